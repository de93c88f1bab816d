package app.camera

/**
 * Stores an error message to display to the user.
 *
 * @property message The raw message.
 * @property title The optional title to display with the message.
 */
data class DisplayableError(
    val message: String,
    val title: String? = null,
)
