package com.bravenex.ralsarix.screen.wizard.bordo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.R
import components.Widgets

/**
 * The column of the finger-selection screen (SelectFingerprintFingerLayout's content2): the chosen
 * hand and finger as rows that open their selection dialogs ([dialogState] for the hand,
 * [dialogState2] for the finger; a row shows "-" until something is chosen), then proceed, enabled
 * once both are chosen, and cancel.
 */
class ScreenContentLambda(
    private val selectedHand: String?,
    private val selectedFinger: String?,
    // Either function type: the Java-style caller hands kotlin.jvm.functions.Function0 values.
    private val onProceedClicked: Any,
    private val onCancelClicked: Any,
    private val dialogState: MutableState<Boolean>,
    private val dialogState2: MutableState<Boolean>,
) : (ColumnScope, Composer, Int) -> Unit {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = Widgets.show(composer) { Content() }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Content() {
        SelectionRow(selectedHand) { dialogState.value = true }
        HorizontalDivider()
        SelectionRow(selectedFinger) { dialogState2.value = true }
        HorizontalDivider()
        Spacer(Modifier.height(24.dp))
        Button(
            onClick = { (onProceedClicked as () -> Any?)() },
            enabled = selectedHand != null && selectedFinger != null,
            modifier = Modifier.fillMaxWidth(),
        ) { Text(stringResource(R.string.action_continue)) }
        TextButton(onClick = { (onCancelClicked as () -> Any?)() }, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.cancel)) }
    }

    @Composable
    private fun SelectionRow(value: String?, onClick: () -> Unit) {
        Text(
            value ?: "-",
            style = MaterialTheme.typography.bodyLarge,
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 16.dp),
        )
    }
}
