package app.login

/**
 * The login screen state
 *
 * @param email the email
 * @param password the password
 * @param isLoading the loading status
 */
data class LoginState(
    val email: String,
    val password: String,
    val isLoading: Boolean
)
