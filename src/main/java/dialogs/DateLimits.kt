package dialogs

/**
 * The date picker's selectable dates for a date request, as the dialog host (app/ui3/DialogScreens)
 * names them: up to today, or any date when the request's muted flag lifts the limit.
 */
typealias DateLimits = app.navigation.destinations.ValidityChecker
