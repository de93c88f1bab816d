package app.sync2

/** The session data cleaner whose stores ClearDatabaseJob clears. */
typealias SyncContext = cleanup.DataCleaner
