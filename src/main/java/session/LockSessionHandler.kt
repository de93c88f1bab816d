package session

/**
 * What the lock session snapshots are handed to (ScanResultHandler kind 2, `onSessionData`): the
 * device sync component, which pushes each snapshot of its lock to the backend.
 */
typealias LockSessionHandler = app.sync.DeviceSyncViewModel
