/*
 * Fills the name and contact fields from the stored settings; without an online account, email and
 * phone become empty strings.
 */
package app.detail

suspend fun loadUserSettings(viewModel: ReportViewModel) {
    val result = viewModel.appSettingsStore.fetchSettings()
    viewModel.setState(
        viewModel.liveState.value.copy(
            name = result.firstName,
            email = result.onlineAccount?.email ?: "",
            phoneNumber = result.onlineAccount?.mobile ?: ""
        )
    )
}
