package app.taldezo

/**
 * The view model of the "ensure measured" step (the proceed screen, Screen.EnsureMeasured) under
 * the name its callbacks (app/collection2's NavigationAction kinds 3 and 4) cast it to.
 */
typealias EnsureMeasuredViewModel = ProceedViewModel
