package app.sync2

/**
 * The three shared instances of [ResultState] under the names the e-mail share check compares its
 * answer with (app.share.access.sendAccessEmailSuspend).
 */
object DefaultResultState {
    @JvmField val SuccessState: ResultState = ResultState.successState
    @JvmField val LoadingState: ResultState = ResultState.loadingState
    @JvmField val IdleResultState: ResultState = ResultState.idleResultState
}
