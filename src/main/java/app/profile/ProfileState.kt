package app.profile

/**
 * The profile picture's display state, as app.dispatch.DispatchFunction's drawing case reads it:
 * with [improveContrast] set, a dark gradient is drawn over the picture so that text on it stays
 * readable.
 */
class ProfileState(
    @JvmField val improveContrast: Boolean,
)
