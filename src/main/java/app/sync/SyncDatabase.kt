package app.sync

/**
 * The worker that sends bridge commands through the backend with the JSON codec (SyncWorker's
 * two-value form), under the name the component's bridge binding (98) builds it by.
 */
typealias SyncDatabase = app.ralsarix.sync.SyncWorker
