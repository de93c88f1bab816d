package app.sync2

/** What a log-in ends with: [AccountSuccessResult], [TwoFactorRequirement] or [ThrowableErrorState]. */
interface AccountResult
