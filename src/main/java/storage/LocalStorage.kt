package storage

/**
 * The store of the access users' settings under the name the access user screen injects it by: the
 * remote access of a user is changed through it (SyncWorker.changeRemoteAccess), as the bridge's
 * remote access screen does.
 */
typealias LocalStorage = app.ralsarix.sync.SyncWorker
