package lockdata

/**
 * The lock screen's two optional dependencies under the names LockViewModel imports: the lock
 * DAO contract of stored lock times, and the share-access opener that the dependency graph hands
 * in at this position (DeviceDetailsViewModelFactory).
 */
typealias LockDataSource = app.datasource.LockDataSource
typealias LockActionHandler = app.sync2.ShareAccessUseCase
