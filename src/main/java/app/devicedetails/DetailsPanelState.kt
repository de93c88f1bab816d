package app.devicedetails

/** The anchor a device's details panel rests on; RemoteCommandProvider's kind 1 starts its drag state collapsed. */
enum class DetailsPanelState {
    Collapsed,
}
