package app.access

import com.bravenex.ralsarix.core.database.DeviceId
import app.sync2.AcceptInvitationJob
import app.sync2.InvitationAcceptor
import com.bravenex.ralsarix.core.dto.Invitation

/**
 * A successful invitation pairing as pairInvitationContinuation publishes it: the device the
 * invitation gave access to, with the app user's first name ([FoundResult]).
 */
fun App(userName: String, id: DeviceId, name: String, hasAccess: Boolean): FoundResult =
    FoundResult(userName, id, name, hasAccess)

/** The activation screen's state ([AccessActivateState]) under the name the setup screen takes it by. */
typealias SetupProperties = AccessActivateState

/** The pairing's result as the setup screen's picture takes it: null while the search runs. */
typealias LoadDevicesTask = LookupResult?

/** The product picture in the named form the setup screen passes ([boxSize] is the height fraction). */
@androidx.compose.runtime.Composable
fun LockImage(resId: Int, contentScale: androidx.compose.ui.layout.ContentScale, boxSize: Float) =
    app.lock.ui5.LockImage(resId, contentScale, boxSize)

/**
 * Accepts an invitation from the accept screen: the job asks the backend for an email invitation's
 * data and decodes it ([InvitationAcceptor.acceptInvitation]); a manual invitation goes to code
 * entry.
 */
suspend fun InvitationAcceptor.acceptInvitation(invitation: Invitation) =
    AcceptInvitationJob(invitation, this).run()
