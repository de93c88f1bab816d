package app.registration

/**
 * The confirm-email screen's state: the code typed so far, and the code to preview with whether
 * the preview shows; isFinished once the typed code was accepted (the screen then offers to go on).
 */
data class VerificationState(
    val previewCode: String?,
    val code: String,
    val showPreview: Boolean,
    val isFinished: Boolean = false,
    /** Whether the code was sent (the verification animation plays once then, and loops before). */
    val codeSent: Boolean = false,
    /** Why the last check of the code failed; null while there is no error. */
    val error: app.login.LoginError? = null,
)
