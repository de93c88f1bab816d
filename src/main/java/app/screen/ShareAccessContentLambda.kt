/*
 * Renders two share-access composable bodies from one function object, chosen by index. Index 0
 * shows access details built from session Data: the keypad code, the finger scanner's fingerprints
 * and five click callbacks. Index 1 shows a login form with a headline, username and password
 * fields, and a Continue button. The slot fields are untyped and each branch casts them to what it
 * expects, so the constructor's argument order decides what each slot holds.
 */
package app.screen

import androidx.compose.runtime.Composable

import androidx.compose.runtime.Composer
import app.bridge.admin.ConnectMode
import androidx.compose.foundation.layout.ColumnScope
import app.ui.screens2.ShareAccessScreens
import androidx.compose.ui.res.stringResource
import app.text.KeyboardOptionsCalls as TextFieldOptions
import app.ui4.ColumnSpacer as ColumnEndSpacer
import app.ui4.ColumnSpacer
import app.ui4.ColumnWeightSpacer
import app.ui4.EditableField
import app.ui4.HeadlineWithSubtitle
import app.ui4.TextButton
import app.ui4.TextFieldWithDefaults
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.screen.access.share.ShareAccessSession.Data

/**
 * A wrong type in any slot for the chosen index fails with a ClassCastException at composition
 * time, not at construction.
 */
class ShareAccessContentLambda(
    val payload: Any,
    val enabled: Boolean,
    val onPrimary: Any,
    val onSecondary: Any,
    val handler: Function<*>,
    val hint: Any,
    val onDismiss: Any,
    val index: Int
) : Function3<Any, Composer, Int, Unit> {

    /**
     * The login-form constructor stores values in these slots: connectMode in payload, onContinue
     * in onPrimary, username in onSecondary, onUsernameChange in handler, password in hint,
     * onPasswordChange in onDismiss, and index 1.
     */
    constructor(
        connectMode: ConnectMode,
        username: String,
        onUsernameChange: (String) -> Unit,
        password: String,
        onPasswordChange: (String) -> Unit,
        enabled: Boolean,
        onContinue: () -> Unit
    ) : this(connectMode, enabled, onContinue, username, onUsernameChange, password, onPasswordChange, 1)

    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        when (index) {
            0 -> {
                // In this branch payload must be Data and all five callback slots must be () ->
                // Unit.
                val data = payload as Data
                val keypad = data.keypad
                val code = if (keypad != null) keypad.code else null
                val fingerScanner = data.fingerScanner
                var fingerprints = if (fingerScanner != null) fingerScanner.fingerprints else null
                // A missing keypad yields a null code, and a missing finger scanner yields an
                // empty list, so accessDetailsContent always receives a non-null list.
                if (fingerprints == null) {
                    fingerprints = emptyList()
                }
                val enabledCallback = enabled
                val onPrimaryCallback = onPrimary
                val onSecondaryCallback = onSecondary
                val handlerCallback = handler
                val hintCallback = hint
                val onDismissCallback = onDismiss
                ShareAccessScreens.accessDetailsContent(
                    code, fingerprints, enabledCallback,
                    onPrimaryCallback as Function0<Unit>,
                    onSecondaryCallback as Function0<Unit>,
                    handlerCallback as Function0<Unit>,
                    hintCallback as Function0<Unit>,
                    onDismissCallback as Function0<Unit>,
                    composer,
                    0
                )
            }
            1 -> {
                val columnScope = scope as ColumnScope
                var i = changed
                // When the caller has not given the scope's change state in bits 0x06, the
                // composer is asked and 0x04 (changed) or 0x02 (same) is set.
                if ((changed and 0x06) == 0) {
                    i = changed or if (composer.changed(columnScope)) 0x04 else 0x02
                }
                // The body is skipped only when the masked bits equal 0x12 and the composer is
                // skipping. For example, changed 0x10 with an unchanged scope gives i = 0x12, so
                // the body is skipped. With changed 0, i = 0x02, so the body recomposes.
                if ((i and 0x13) != 0x12 || !composer.skipping) {
                    val connectMode = payload as ConnectMode
                    // The title uses txt_username_password only for ConnectMode.FillPassword;
                    // every other mode gets txt_username_e_mail.
                    val title = (@Composable { stringResource(
                        if (connectMode == ConnectMode.FillPassword) R.string.txt_username_password
                        else R.string.txt_username_e_mail
                        ) } as (Composer, Int) -> String)(composer, 0
                    )
                    HeadlineWithSubtitle(
                        title, null,
                        (@Composable { stringResource(R.string.txt_please_login_view) } as (Composer, Int) -> String)(composer, 0),
                        null, null, null, 0, composer, 0, 0x7A
                    )
                    ColumnSpacer(columnScope, 24, composer, 0)
                    val usernameLabel = (@Composable { stringResource(R.string.txt_e_mail) } as (Composer, Int) -> String)(composer, 0)
                    val usernameState = TextFieldOptions(0, 1, 6, 0x70)
                    // The username comes from onSecondary and edits are reported through the
                    // handler slot.
                    EditableField(
                        onSecondary as String, usernameLabel, handler as Function1<String, Unit>,
                        null, null, false, false, null, null, false, null, null,
                        usernameState, null, false, null, 0, composer, 0, 196608, 1015800
                    )
                    val passwordLabel = (@Composable { stringResource(R.string.txt_password_title) } as (Composer, Int) -> String)(composer, 0)
                    // The password comes from the hint slot and edits go to the onDismiss slot.
                    TextFieldWithDefaults(
                        hint as String, passwordLabel,
                        onDismiss as Function1<String, Unit>,
                        null, null, false, false, null, false, null, null, null, false, 0, null,
                        composer, 0, 0, 65528
                    )
                    ColumnWeightSpacer(columnScope, 0f, composer, 1)
                    ColumnEndSpacer(columnScope, 0f, composer, 1)
                    // Continue follows the enabled flag and calls onPrimary.
                    TextButton(
                        (@Composable { stringResource(R.string.txt_continue) } as (Composer, Int) -> String)(composer, 0),
                        null, enabled, null, 0L, 0L, 0L, 0L,
                        onPrimary as Function0<Unit>,
                        composer, 0, 0xFA
                    )
                } else {
                    // The composable output from the last run is kept.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
