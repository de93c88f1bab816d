package app.registration

/**
 * The confirm-email screen's state: the code typed so far, and the code to preview with whether
 * the preview shows.
 */
data class VerificationState(
    val previewCode: String?,
    val code: String,
    val showPreview: Boolean,
)
