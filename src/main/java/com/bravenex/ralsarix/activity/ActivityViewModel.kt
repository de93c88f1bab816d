/*
 * Turns an incoming Intent's link data or extras into one ParseIntentResult case and keeps it in
 * the SavedStateHandle under "linkInvitation", so it survives process recreation. parseIntent
 * checks the link cases in a fixed order: invitation, PIN reset code, account activation, then
 * password reset. After that it falls back to a backend alarm payload, and finally to Empty.
 * handleParsedIntent later runs a handler on a result in viewModelScope and marks it consumed
 * afterwards, while storeIntent(null) clears the stored value.
 */
package com.bravenex.ralsarix.activity

import app.errors.ErrorMessageResolver
import app.navigation.ScreenNavigator
import app.settings.SettingsRepository
import app.sync2.InvitationAcceptor
import app.sync2.LoginUseCase
import app.sync2.LogoutUseCase
import app.sync2.PinManager

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bravenex.ralsarix.core.dto.AlarmNotificationPayload
import com.bravenex.ralsarix.core.dto.ManualInvitation
import com.bravenex.ralsarix.core.dto.ShareId
import com.bravenex.ralsarix.manager.UiStateHolder

import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

import timber.log.Timber

class ActivityViewModel(
    @JvmField val navigatorDeps: InvitationAcceptor,
    @JvmField val appNavigator: ScreenNavigator,
    @JvmField val dialogManager: UiStateHolder,
    @JvmField val appSettingsStore: SettingsRepository,
    @JvmField val logoutUseCase: LogoutUseCase,
    @JvmField val sessionStore: LoginUseCase,
    @JvmField val state: SavedStateHandle,
    @JvmField val intentStore: PinManager,
    @JvmField val analyticsTracker: ErrorMessageResolver,
) : ViewModel() {

    companion object

    /** The saved state under the name the intent handlers read the stored link by ("linkInvitation"). */
    val savedState: SavedStateHandle get() = state

    /** The error mapper under the name the PIN reset link's handler shows its errors with. */
    val errorResolver: ErrorMessageResolver get() = analyticsTracker

    /**
     * A null intent leaves the stored result untouched, while any other intent overwrites it, even
     * with Empty.
     */
    fun parseIntent(intent: Intent?) {
        if (intent == null) return

        // Links pointing at an offline share are not treated as invitations.
        val offlineShareInvitation = intent.data?.let { uri ->
            val sender = uri.getQueryParameter("sender")
            val share = uri.getQueryParameter("data")
            val isOfflineShareCode = uri.pathSegments.contains("offlineshare")
            // Both the sender and data parameters are needed; for example, ?sender=a&data=b under
            // an "offlineshare" path gives null and falls through to the later checks.
            if (sender != null && share != null && !isOfflineShareCode) {
                ManualInvitation(sender, ShareId(share))
            } else null
        }
        val imageCode = intent.data?.getQueryParameter("code")
        val activationCode = intent.data?.getQueryParameter("mail")
        // Both codes come from the same mail parameter, so only the path segment picks activation
        // or reset, and "activate" is tested first.
        val resetPwdCode = intent.data?.getQueryParameter("mail")

        // A code parameter is checked before mail, so a link carrying both becomes ResetPin.
        val parseResult = if (offlineShareInvitation != null) {
            ParseIntentResult.Invitation(offlineShareInvitation)
        } else if (imageCode != null) {
            ParseIntentResult.ResetPin(imageCode)
        } else if (activationCode != null && intent.data?.pathSegments?.contains("activate") == true) {
            ParseIntentResult.CreatePassword(activationCode)
        } else if (resetPwdCode != null && intent.data?.pathSegments?.contains("passwordreset") == true) {
            ParseIntentResult.PasswordReset(resetPwdCode)
        } else {
            // Extras are tried only when no link case matched: a typed parcelable under this key
            // goes first, then parsing of the raw bundle.
            val payload = intent.getParcelableExtra<AlarmNotificationPayload>("backend_notification_payload")
                ?: AlarmNotificationPayload.parseFromBundle(intent.extras)
            if (payload != null) {
                ParseIntentResult.BackendAlarmNotification(payload)
            } else ParseIntentResult.Empty
        }
        // Marked unconsumed so the stored result reads as pending until handleParsedIntent
        // finishes with it.
        parseResult.consumed = false

        Timber.d("Parsed intent: ${parseResult.javaClass.simpleName}")
        storeIntent(parseResult)
    }

    fun storeIntent(result: ParseIntentResult?) {
        if (result == null) {
            // Passing null drops the key, so a later read finds no stored result.
            state.remove<ParseIntentResult>("linkInvitation")
        } else {
            state["linkInvitation"] = result
        }
    }

    fun handleParsedIntent(parsedIntent: ParseIntentResult, fromStoredState: Boolean) {
        viewModelScope.launch {
            parseIntentHandler(parsedIntent, fromStoredState)
            // Set only after the handler's suspend work returns; if viewModelScope is cancelled
            // first, it stays false.
            parsedIntent.consumed = true
        }
    }

    /**
     * Parcelable so that each case can be written into the SavedStateHandle.
     */
    sealed class ParseIntentResult : Parcelable {
        @JvmField
        var consumed = false

        object Empty : ParseIntentResult() {
            override fun describeContents() = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                // A placeholder int keeps writes balanced with the single readInt in CREATOR,
                // which always returns the same singleton.
                dest.writeInt(1)
            }

            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<Empty> {
                override fun createFromParcel(source: Parcel): Empty {
                    source.readInt()
                    return Empty
                }

                override fun newArray(size: Int): Array<Empty?> {
                    return arrayOfNulls(size)
                }
            }
        }

        @Parcelize
        data class PasswordReset(
            val email: String,
        ) : ParseIntentResult()

        @Parcelize
        data class CreatePassword(
            val email: String,
        ) : ParseIntentResult()

        @Parcelize
        data class Invitation(
            val invitation: com.bravenex.ralsarix.core.dto.Invitation,
        ) : ParseIntentResult()

        @Parcelize
        data class ResetPin(val code: String) : ParseIntentResult()

        @Parcelize
        data class BackendAlarmNotification(
            val payload: AlarmNotificationPayload,
        ) : ParseIntentResult()
    }

}
