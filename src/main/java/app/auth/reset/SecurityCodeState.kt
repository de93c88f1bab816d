/*
 * Holds the security-code screen's email, entered code, loading flag and optional error.
 */
package app.auth.reset

internal data class SecurityCodeState(
    val email: String,
    val code: String,
    val isLoading: Boolean,
    val error: SecurityCodeError?
) {
    override fun toString(): String =
        "State(email=$email, code=$code, isLoading=$isLoading, error=$error)"
}
