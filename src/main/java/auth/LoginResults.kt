package auth

/*
 * The outcomes of LoginUseCase.login under the names the login form's request effect
 * (LoginRequestEffect) tells them apart by: logged in with the account, accepted with a second
 * factor still to enter, or failed with its exception.
 */
typealias LoginSuccess = app.sync2.AccountSuccessResult
typealias LoginAccepted = app.sync2.TwoFactorRequirement
typealias LoginFailure = app.sync2.ThrowableErrorState
