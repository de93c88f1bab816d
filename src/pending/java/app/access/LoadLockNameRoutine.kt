package app.access

import Ed.w

/**
 * The return type is inferred from w.o, so it follows that call.
 */
suspend fun InvitationPairingService.loadLockNameRoutine(id: String) =
    w.o(bleScanner.observe(id))
