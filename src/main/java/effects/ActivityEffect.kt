package effects

/**
 * The NavHost's side effect that hands the activity its NavController (abus/ui ScreenContent index 2:
 * ActivityEffect(11, activity, navController)) is case 11 of the merged callback group
 * app.collection2.CallbackInvoker (settingsStore.navController and its callback).
 */
typealias ActivityEffect = app.collection2.CallbackInvoker
