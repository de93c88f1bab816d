package app.auth.reset

/** Why the security code of a password reset was not accepted. */
enum class SecurityCodeError {
    InvalidCode,
    CheckInternet,
}
