package app.lock.ui5

/**
 * The two choices of the "add" step (app.ui.screens.AccessScreenContent): the camera or another
 * device. The step's option buttons set it (FlagToggler kinds 22 and 23 set Other and Camera) and
 * its continue button hands it on (StateValueGetter kind 5).
 */
enum class AccessCategory {
    Other,
    Camera,
}
