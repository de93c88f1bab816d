package app.camera.session

/** When the camera records: never, always, on its own schedule, or on motion, alarm or a face. */
enum class RecordMode {
    OFF,
    ON,
    AUTO,
    MOTION,
    ALARM,
    FACE,
}
