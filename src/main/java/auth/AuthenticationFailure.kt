package auth

import app.sync2.ErrorResult2
import app.sync2.ResultEntity0
import app.sync2.SuccessResult2

/** The two-factor code errors the backend reports: UNKNOWN_CODE and CODE_EXPIRED. */
enum class AuthenticationFailure : ResultEntity0 {
    InvalidCode,
    SessionExpired,
}

/** A two-factor log-in that succeeded with the account. */
typealias SuccessResult = SuccessResult2

/** A two-factor log-in that failed with an exception. */
typealias ApiFailure = ErrorResult2
