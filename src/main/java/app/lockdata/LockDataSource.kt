package app.lockdata

/** The lock data contract (app.datasource.LockDataSource) under the package the device details screen imports it from, as lockdata.LockDataSource names it. */
typealias LockDataSource = app.datasource.LockDataSource
