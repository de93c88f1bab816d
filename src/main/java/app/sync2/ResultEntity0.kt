package app.sync2

/**
 * What a two-factor log-in ends with: [SuccessResult2], [ErrorResult2], or one of the code errors
 * of auth.AuthenticationFailure.
 */
interface ResultEntity0
