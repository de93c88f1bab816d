/*
 * Builds the lambdas that animated content calls with its current target state. The PIN, reset and
 * verification factories wrap a step body in surfaceFrame with a step title, and both title and
 * body get the same Boolean flag, so they change together. The two ColumnScope factories choose
 * their content by the ordinal of a KeypadStep or LanlaVelStep. The first ordinal shows an info
 * row, the second shows nothing, and the third lists code users with edit and delete callbacks for
 * each row. The state and callbacks are captured when a factory is called, and enabledState.value
 * is read each time the content is composed.
 */
package app.abuse.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.dto.LanlaVelCodeUser
import com.bravenex.ralsarix.dto.KeypadCodeMapping
import app.ui3.KeyInfoRow
import app.ui4.RowSpacer
import app.ui4.UppercaseText
import app.ui4.surfaceFrame
import header.PinStepTitle
import header.ResetPinStepTitle
import header.VerificationStepTitle
import app.lanlavel.setup.CodeUserRow
import app.lanlavel.setup.LanlaVelState3
import lanlavel.LanlaVelStep
import app.keypad.KeypadState2
import keypad.KeypadStep
import app.registration.VerificationState

/**
 * Animated content for the PIN entry steps, switching on whether the confirmation is shown.
 */
fun pinStepContent(
    onBack: () -> Unit,
    state: PinState,
    onPinChange: (String) -> Unit,
    onRepeatedPinChange: (String) -> Unit,
    onConfirm: () -> Unit,
): @Composable AnimatedContentScope.(Boolean) -> Unit = { showConfirmation ->
    surfaceFrame(title = { PinStepTitle(showConfirmation) }) {
        // The callbacks pass through unchanged, and showConfirmation comes first, so the body
        // shows the same step as the title.
        PinStepBody(showConfirmation, onBack, state, onPinChange, onRepeatedPinChange, onConfirm)
    }
}

/**
 * Animated content for the PIN reset steps, switching on whether the confirmation is shown.
 */
fun resetPinStepContent(
    onBack: () -> Unit,
    state: PinResetState,
    onPinChange: (String) -> Unit,
    onRepeatedPinChange: (String) -> Unit,
    onConfirm: () -> Unit,
): @Composable AnimatedContentScope.(Boolean) -> Unit = { showConfirmation ->
    surfaceFrame(title = { ResetPinStepTitle(showConfirmation) }) {
        // Uses the same argument order as the PIN variant, but passes a PinResetState to
        // ResetPinStepBody.
        ResetPinStepBody(showConfirmation, onBack, state, onPinChange, onRepeatedPinChange, onConfirm)
    }
}

/**
 * Animated content for the verification steps, switching on whether the confirmation is shown.
 */
fun verificationStepContent(
    state: VerificationState,
    onBack: () -> Unit,
    onCodeChange: (String) -> Unit,
    onConfirm: () -> Unit,
    onResend: () -> Unit,
): @Composable AnimatedContentScope.(Boolean) -> Unit = { showConfirmation ->
    surfaceFrame(title = { VerificationStepTitle(showConfirmation) }) {
        // Here the state goes before the flag, unlike the two PIN bodies.
        VerificationStepBody(state, showConfirmation, onBack, onCodeChange, onConfirm, onResend)
    }
}

/**
 * Animated content listing the keypad code mappings for the current step.
 */
fun ColumnScope.keypadCodesContent(
    state: KeypadState2,
    onEdit: (KeypadCodeMapping) -> Unit,
    onDelete: (KeypadCodeMapping) -> Unit,
    enabledState: State<Boolean>,
): @Composable AnimatedContentScope.(KeypadStep) -> Unit = { animatedState ->
    when (animatedState.ordinal) {
        // Branches are picked by KeypadStep ordinal, so reordering that enum's constants changes
        // which content each step shows.
        0 -> {
            RowSpacer(24.dp)
            KeyInfoRow(2131231284, stringResource(2131821056), stringResource(2131821965))
            RowSpacer(24.dp)
        }

        // Ordinal 1 shows no content, so the animation moves to an empty area.
        1 -> {}

        2 -> Column {
            UppercaseText(text = stringResource(2131821978))
            RowSpacer(24.dp)
            for (mapping in state.codeUsers) {
                // Keying remember on the callback and the mapping keeps the same lambda across
                // recompositions. A changed mapping or callback builds a new one.
                val onEditMapping = remember(onEdit, mapping) { { onEdit(mapping) } }
                val onDeleteMapping = remember(onDelete, mapping) { { onDelete(mapping) } }
                // enabledState.value is read here, so a change to it recomposes every row.
                CodeUserRow(mapping, false, onEditMapping, onDeleteMapping, enabledState.value)
            }
        }

        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Animated content listing the key garage code users for the current step.
 */
fun ColumnScope.lanlaVelCodesContent(
    state: LanlaVelState3,
    onEdit: (LanlaVelCodeUser) -> Unit,
    onDelete: (LanlaVelCodeUser) -> Unit,
    enabledState: State<Boolean>,
): @Composable AnimatedContentScope.(LanlaVelStep) -> Unit = { animatedState ->
    when (animatedState.ordinal) {
        // Branches follow LanlaVelStep declaration order, with the same ordinal rule as the
        // keypad content.
        0 -> {
            RowSpacer(24.dp)
            // Uses the same icon and first string as the keypad branch. Only the third string
            // resource differs.
            KeyInfoRow(2131231284, stringResource(2131821056), stringResource(2131820664))
            RowSpacer(24.dp)
        }

        1 -> {}

        2 -> Column {
            UppercaseText(text = stringResource(2131821978))
            RowSpacer(24.dp)
            // An empty codeUsers list shows only the heading and its spacer.
            for (user in state.codeUsers) {
                // Uses the same remember keying as the keypad rows, keyed on the callback and the
                // user.
                val onEditUser = remember(onEdit, user) { { onEdit(user) } }
                val onDeleteUser = remember(onDelete, user) { { onDelete(user) } }
                CodeUserRow(user, false, onEditUser, onDeleteUser, enabledState.value)
            }
        }

        else -> throw NoWhenBranchMatchedException()
    }
}
