package util

/**
 * The navigation bar's visibility state under the name ActionDispatchLambda (kind 1) hands to the
 * NavigationTracker it registers on the nav controller.
 */
typealias SmartX770ACreator = app.util2.NavigationState
