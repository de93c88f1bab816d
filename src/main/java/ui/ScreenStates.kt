package ui

/**
 * The steps of the lost-lock screen (LockScreenViewModel): nothing started yet, connecting to the
 * lock, connected, waiting for the lock, the reset running, and done. While one of the middle four
 * holds, leaving the screen asks for confirmation.
 */
enum class ScreenStates { Initial, Connecting, Connected, Waiting, Running, Done }
