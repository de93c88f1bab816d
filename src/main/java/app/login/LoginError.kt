package app.login

/**
 * Why a log-in step failed: a wrong or expired code, a session that ran out, no connection
 * (code entry), or the verification answer of the backend (unauthorized, unstable connection,
 * anything else).
 */
enum class LoginError {
    InvalidCode,
    SessionExpired,
    CheckInternet,
    UNAUTHORIZED,
    CONNECTION_UNSTABLE,
    UNKNOWN,
}
