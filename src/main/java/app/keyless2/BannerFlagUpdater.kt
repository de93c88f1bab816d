/*
 * Saves the banner flag to the settings store, then copies it into the view model's live state.
 */
package app.keyless2

internal suspend fun KeylessBannerViewModel.updateBannerFlag(show: Boolean) {
    appSettingsStore.updateSettings { settings ->
        settings.copy(showKeylessInAppBanner = show)
    }
    setState(liveState.value.copy(showBanner = show))
}
