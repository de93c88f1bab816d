package app.lock.ui2

/** LockWidget's restart lambda, under the name LockWidget builds it by. */
typealias LockWidgetScope = LockStateScreenLambda
