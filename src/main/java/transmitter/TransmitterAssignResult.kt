package transmitter

/**
 * Outcome of assigning a hand transmitter to another lock (the change-button screen's lock list):
 * done, or which step failed - registering it on the lock, synchronizing, a firmware the lock
 * can't pair with, or anything else.
 */
enum class TransmitterAssignResult {
    SUCCESS,
    ERROR_REGISTRATION,
    ERROR_SYNCHRONIZATION,
    ERROR_FIRMWARE_INCOMPATIBLE,
    ERROR,
}
