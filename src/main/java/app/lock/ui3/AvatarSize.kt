package app.lock.ui3

/**
 * Size of a user avatar: REGULAR on the user's own screens, SMALL in lists and rows.
 */
enum class AvatarSize {
    REGULAR,
    SMALL,
}
