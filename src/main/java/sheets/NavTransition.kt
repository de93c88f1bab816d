package sheets

/**
 * The NavHost transitions of the app's navigation graph (abus/ui ScreenContent index 2) are the
 * fade-and-slide cases 13 to 16 of the merged lambda group app.compose.LambdaSwitchFunction:
 * 13 enter, 14 exit, 15 pop enter, 16 pop exit.
 */
typealias NavTransition = app.compose.LambdaSwitchFunction
