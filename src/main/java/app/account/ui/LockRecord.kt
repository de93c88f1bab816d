/*
 * Holds six read-only properties; serial, createdAt, monitoringMode and buildVersion may be null,
 * and equality is by identity.
 */
package app.account.ui

import app.camera.ui.ConnectionType
import app.camera.session.AuthorizationState

class LockRecord(
    val id: String,
    val name: String,
    val serial: ByteArray?,
    val createdAt: Long?,
    val monitoringMode: AuthorizationState?,
    val buildVersion: ConnectionType?
)
