package app.taldezo

suspend fun FirstNameLoadingCoroutine(viewModel: CylinderTrialRunViewModel) {
    val settings = viewModel.settingsStore.fetchSettings()
    var state = viewModel.state.value
    // Builds on the state current after the suspending fetch, so a lock update that came in
    // meanwhile is kept.
    state.copy(username = settings.firstName)
        .also { viewModel.updateState(it) }
}
