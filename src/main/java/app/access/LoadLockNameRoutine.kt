package app.access

import app.connection.FlowBuilders

/**
 * The return type is inferred from the first-value call, so it follows that call.
 */
suspend fun InvitationPairingService.loadLockNameRoutine(id: String) =
    FlowBuilders.first(bleScanner.createScanFlow(id))
