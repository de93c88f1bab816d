package keypad

/**
 * The view model of the manual share's last step, which shows the keypad code to pass on, under
 * the name the merged accessory actions read it by (accessory.ui2.AccessoryActionLambda kind 19,
 * built by app.screen.KeylessSettings.ProceedScreen with that step's ShareAccessManualViewModel:
 * shares the code, then returns to the device details).
 */
typealias KeypadCodeViewModel = app.screen.ShareAccessManualViewModel
