/*
 * Holds the feedback form's text, e-mail, reply choice and sent flag; toString prints every field.
 */
package app.backstack

data class FeedbackState(
    val feedback: String = "",
    val email: String = "",
    val reply: Boolean = false,
    val feedbackSent: Boolean = false
) {
    override fun toString(): String =
        "State(feedback=$feedback, email=$email, reply=$reply, feedbackSent=$feedbackSent)"
}
