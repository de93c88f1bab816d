package app.access

/**
 * Outcome of pairing an invitation (InvitationPairingService): Success with the paired device, or
 * ErrorResult with the cause.
 */
interface AccessResult
