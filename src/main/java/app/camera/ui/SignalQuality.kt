package app.camera.ui

/**
 * How good a camera's signal is, as its info pill grades the level the session reports
 * (CameraInfoPillContent kind 2: below 3 or unknown poor, 3 normal, above good). The pill's text is
 * picked by position, so the order stays.
 */
enum class SignalQuality {
    Poor,
    Normal,
    Good,
}
