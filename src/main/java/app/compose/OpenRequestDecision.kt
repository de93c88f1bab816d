package app.compose

/**
 * What KeylessOpenController.evaluateOpenRequest decided for one open request of the lock, in the
 * order its checks run; isAllowedToOpen turns it into the answer sent to the lock.
 */
enum class OpenRequestDecision {
    MuteAlarm,
    ForcedOpen,
    AppPinSet,
    KeylessDisabled,
    TooFarAway,
    Open,
    InRangeNotEnabled,
    OutOfRange,
    OutOfRangeNotEnabled,
}
