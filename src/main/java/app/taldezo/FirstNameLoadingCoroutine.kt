package app.taldezo

suspend fun FirstNameLoadingCoroutine(viewModel: CylinderTrialRunViewModel) {
    var state = viewModel.state.value
    val settings = viewModel.settingsStore.fetchSettings()
    // Builds on the state read before the suspending fetch, not on the state current after it.
    state.copy(username = settings.firstName)
        .also { viewModel.updateState(it) }
}
