package app.access

/**
 * State of the access activation screen: the result of the invitation pairing (a [FoundResult] or
 * a [NotFoundResult]), or null while none arrived. The pairing routine sets it as resultState
 * (pairInvitationContinuation), the setup screen reads it as its task, and the screen's start action
 * (ActionLambda kind 17) starts pairing only while it is null.
 */
data class AccessActivateState(val resultState: LookupResult?) {
    /** The result as the setup screen (SetupScreens.SetupScreen) reads it. */
    val task: LookupResult? get() = resultState

    /** The result as the screen's start action checks it: null until the pairing has ended. */
    val error: LookupResult? get() = resultState
}
