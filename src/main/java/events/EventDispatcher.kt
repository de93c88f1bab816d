package events

/** The app's event history under the name LockViewModel gives it (AppComponent aliases it the same way). */
typealias EventDispatcher = app.events.EventHistory
