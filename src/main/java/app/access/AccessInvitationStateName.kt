package app.access

/** The code-entry screen's state (State, in AccessInvitationState.kt) under the name its screen imports. */
typealias AccessInvitationState = State
