package app.recalibrate

/**
 * The user's answer on the mount step: mount the lock now, or skip mounting.
 */
enum class MountChoice {
    Mount,
    Skip,
}
