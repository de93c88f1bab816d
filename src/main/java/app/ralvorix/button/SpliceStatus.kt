package app.ralvorix.button

/**
 * What the lock button shows: the lock's state, a running command or sync, monitoring and alarm
 * states, or why it can't be used.
 */
enum class SpliceStatus {
    Undefined,
    Locked,
    Unlocked,
    Open,
    OpenAndLocked,
    Busy,
    Pending,
    Syncing,
    Monitoring,
    Alarm,
    LocalAlarm,
    BackendAlarm,
    Error,
    Offline,
    Detached
}
