package logging

/**
 * The app's log calls (app.logging.LogCalls, over Timber) under the name app.dispatch.DispatchFunction
 * imports them by: `Logging.tree.tag("X")` then `tree.log("...")`.
 */
typealias Logging = app.logging.LogCalls
