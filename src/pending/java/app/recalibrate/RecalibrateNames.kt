package app.recalibrate

/** The host that the recalibration jobs (StartCalibrationJob, ConfirmOpenReferenceJob...) run on. */
typealias DeviceRepository = RecalibrateViewModel

/** The view model whose button ScreenActions kind 4 handles (the jobs are launched with it). */
typealias LockSetupViewModel = RecalibrateViewModel

/** The screen argument's recalibrate flag under the name RecalibrateViewModel's initial state reads. */
internal val com.bravenex.ralsarix.navigation.Screen.Fca4100Recalibrate.reCalibrate: Boolean
    get() = recalibrate
