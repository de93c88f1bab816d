/*
 * Backs the code entry screen of a lock, with a starting state that holds an empty code and every
 * flag cleared. The screen arguments carry a scenario, and the constructor's branch on it decides
 * how the code starts: left empty for a keypad-only user, loaded by a coroutine for an existing
 * user, or copied from the share access session. The scenario types are Parcelable, which lets
 * them travel in the saved state, and each one writes only its own fields.
 */
package com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.access.share.ShareAccessSessionStore
import app.accessory2.LockControllerRegistry
import kotlinx.coroutines.launch
import app.errors.ErrorMessageResolver
import app.lanlavel.setup.PinEntryState
import app.navigation.ScreenNavigator
import app.lanlavel.state.LanlaVelSetupState
import app.viewmodel.StateViewModel

class LanlaVelSetupCodeViewModel(
    val appNavigator: ScreenNavigator,
    val lockControllerFactory: LockControllerRegistry,
    val dialogManager: UiStateHolder,
    val appResultHolder: LanlaVelSetupState,
    val shareAccessSession: ShareAccessSessionStore,
    val sessionStore: ErrorMessageResolver,
    savedStateHandle: SavedStateHandle,
) : StateViewModel<PinEntryState>(PinEntryState("", false, null, false, false)) {

    val setupScreen: Screen.LanlaVelSetupCode

    /** The screen arguments under the name the screen's buttons (ScreenActions kinds 9, 11) read. */
    val screen: Screen.LanlaVelSetupCode get() = setupScreen

    init {
        // Screen arguments are stored in the saved state by the navigator
        val arguments = savedStateHandle.get<Any>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
            ?: throw NullPointerException(
                "savedStateHandle " + savedStateHandle + " does not have screen arguments " +
                        Screen.LanlaVelSetupCode::class.simpleName
            )
        // A wrong screen type fails here with ClassCastException; the value then stays fixed for
        // the view model's life.
        setupScreen = arguments as Screen.LanlaVelSetupCode
        // Exhaustive because Scenario is sealed, so a new scenario type will not compile until it
        // gets a branch here.
        when (this.setupScreen.scenario) {
            is Scenario.KeypadOnlyUser -> {}
            is Scenario.ExistingUser -> {
                // Not awaited, so the constructor returns before the load finishes and the code
                // starts out empty.
                viewModelScope.launch { loadLanlaVelPinMapping() }
            }
            is Scenario.ShareAccess -> {
                // Only the code is replaced; a null session code becomes the empty string, the
                // same value the state starts with.
                setState(liveState.value.copy(code = shareAccessSession.sessionData.lanlaVelCode ?: ""))
            }
        }
    }

    sealed interface Scenario : Parcelable {
        val username: String?

        class KeypadOnlyUser(override val username: String) : Scenario {
            override fun describeContents() = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(this.username)
            }
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<KeypadOnlyUser> = KeypadOnlyUserCreator()
            }
        }

        class ExistingUser(val type: Byte, val hasPin: Boolean, override val username: String) : Scenario {
            override fun describeContents() = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                // Written in this order, byte, flag as 1 or 0, then name; the CREATOR has to read
                // them back in the same order.
                dest.writeByte(this.type)
                dest.writeInt(if (this.hasPin) 1 else 0)
                dest.writeString(this.username)
            }
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ExistingUser> = ExistingUserCreator()
            }
        }

        class ShareAccess : Scenario {
            /**
             * Always null, while the other two scenarios take a non-null name.
             */
            override val username: String?
                get() = null
            override fun describeContents() = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                // Writes one int and nothing else, as this scenario carries no fields.
                dest.writeInt(1)
            }
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ShareAccess> = ShareAccessCreator()
            }
        }
    }
}
