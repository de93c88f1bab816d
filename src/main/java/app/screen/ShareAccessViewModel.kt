/*
 * Exposes the session, navigation, dialog, error and repository dependencies that createDummyUser
 * uses. It keeps a UsernameState that starts with an empty name. canManage and sessionId are read
 * once from the session when the view model is built.
 */
package app.screen

import app.navigation.ScreenNavigator
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.screen.access.share.ShareAccessSessionStore
import app.crashlytics.CrashlyticsController
import app.errors.ErrorMessageResolver
import app.lanlavel.state.LanlaVelSetupState
import app.viewmodel.StateViewModel

class ShareAccessViewModel constructor(
    val shareAccessSession: ShareAccessSessionStore,
    val appNavigator: ScreenNavigator,
    val appResultHolder: LanlaVelSetupState,
    val dialogManager: UiStateHolder,
    val errorMapper: ErrorMessageResolver,
    val dummyUserRepository: CrashlyticsController,
) : StateViewModel<UsernameState>(UsernameState("")) {

    @JvmField val canManage = shareAccessSession.sessionData.isAdmin
    @JvmField val sessionId: String = shareAccessSession.getSessionId().value

    /** The contact form's state (the typed user name), as ContactFormScreen collects it from Java. */
    @JvmField val contactFormState = stateFlow
}
