/*
 * Reads the stored banner setting and copies it into the view model's state.
 */
package app.keyless2

internal suspend fun KeylessBannerViewModel.loadBannerSettings() {
    val current = liveState.value
    val settings = appSettingsStore.fetchSettings()
    setState(current.copy(showBanner = settings.showKeylessInAppBanner))
}
