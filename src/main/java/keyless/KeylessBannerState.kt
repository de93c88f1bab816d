package keyless

/**
 * State of the keyless in-app banner: whether it is shown. KeylessBannerViewModel loads it from the
 * app settings (showKeylessInAppBanner) and writes it back when the banner is closed.
 */
data class KeylessBannerState(val showBanner: Boolean)
