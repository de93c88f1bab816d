package app.resetlock

/**
 * The step that the lock-reset screen's status button shows (LockControlContent): the lock can be
 * opened (no state yet, or unlocked), it is open, or it is locked.
 */
enum class ChildDevice {
    Opening,
    Opened,
    Locked,
}
