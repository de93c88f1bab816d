package app.taldezo

/**
 * The success screen's view model under the name its callers use: ScreenLambda.java hands a
 * DeviceViewModel to AuthScreens.showProceedScreen, which takes a [GenericSuccessViewModel], and
 * CallbackInvoker's kind 3 navigates home through its navigator.
 */
typealias DeviceViewModel = GenericSuccessViewModel
