package help

/**
 * The location receiver under the name abus/ui ScreenContent's branch 1 casts it to: the location-off
 * sheet of the mounting wizard (WizardInfoScreenKt passes its LocationStateReceiver).
 */
typealias HelpSheet = app.location2.LocationStateReceiver
