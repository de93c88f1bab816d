package app.abus.ui

/**
 * The context actions picked by id ([ActionHandler]: 0 opens the app's settings) under the name the
 * wizard's permission result builds them by.
 */
typealias ContextAction = ActionHandler
