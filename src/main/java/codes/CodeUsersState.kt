package codes

/**
 * The key garage's code users screen state under the name the screen content (app.abuse.ui
 * ScreenLambda) reads it by: the lock, the user being edited, the code users and the loading flag
 * ([app.lanlavel.setup.LanlaVelState3], which LanlaVelCodesContent shows).
 */
typealias CodeUsersState = app.lanlavel.setup.LanlaVelState3

/** The edit/delete click of the shown code user: hands the state's current user to the callback. */
typealias CodeUserAction = app.lanlavel.setup.LanlaVelCodeUserAction
