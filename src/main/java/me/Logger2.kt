package me

/** The app's log calls (app.logging.LogCalls, each through Timber) under the name the invitation pairing imports them by. */
typealias Logger2 = app.logging.LogCalls
