package app.recalibrate

/** The host that the recalibration jobs (StartCalibrationJob, ConfirmOpenReferenceJob...) run on. */
typealias DeviceRepository = RecalibrateViewModel

/** The view model whose button ScreenActions kind 4 handles (the jobs are launched with it). */
typealias LockSetupViewModel = RecalibrateViewModel
