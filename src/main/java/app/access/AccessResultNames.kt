package app.access

import com.bravenex.ralsarix.core.database.DeviceId
import app.sync2.AcceptInvitationJob
import app.sync2.InvitationAcceptor
import com.bravenex.ralsarix.core.dto.Invitation
import com.bravenex.ralsarix.navigation.Screen
import app.sync2.InvitationSuccess
import com.bravenex.xlockprotocol.dto.XLInvitation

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

/** The decoded invitation of a successful decode, under the name the code-entry routine reads it by. */
val InvitationSuccess.invitation: XLInvitation get() = xlInvitation

/**
 * The activation screen in the named form the code-entry routine builds it: [shareInfo] is the
 * invitation the code was entered for (the screen's `invitation`).
 */
fun Screen.Companion.GetAccessActivate(xlInvitation: XLInvitation, shareInfo: Invitation) =
    Screen.GetAccessActivate(xlInvitation, shareInfo)

/**
 * The setup screen's title slot (SetupScreens.SetupScreen): the first commit's
 * app.compose.ScreenContentLambda2 kind 9, run in the current composition — the top bar below the
 * status bar while the pairing has found nothing yet, and no bar once a device is found.
 */
@androidx.compose.runtime.Composable
fun SetupTitle(task: LoadDevicesTask) {
    app.compose.ScreenContentLambda2(9, task).invoke(androidx.compose.runtime.currentComposer, 0)
}

