package app.lock.ui

/** The lock screen's logs, newest first (LogTimestampComparator). */
typealias AccessUserLogTimestampComparator = LogTimestampComparator
