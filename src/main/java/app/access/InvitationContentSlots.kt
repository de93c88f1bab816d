/*
 * Supplies the picture and body slots of the accept-invitation screen as objects called with a
 * Composer and changed flags. Each class wraps a parameterless @Composable lambda, casts it to
 * (Composer, Int) -> Unit and calls it with the composer and flags it was given, so the slot draws
 * into the caller's composition. ProductIconContent shows the product icon for a serial.
 * AccessContentLambda shows the invitation text, the accept button or a progress indicator, and a
 * close button.
 */
package app.access

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.productui.productIconRes
import com.bravenex.xlockprotocol.dto.XLSerial

// The slots of the accept-invitation screen (AcceptInvitationScreenKt.InvitationContent).

/** The picture slot: the icon of the invited lock's product (ProductIcon, from its serial). */
class ProductIconContent(private val serial: String) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (@Composable {
            ProductIcon(serial)
        } as (Composer, Int) -> Unit)(composer, changed)
    }
}

/**
 * The body slot: the invitation's text, the accept button ([onAccept]; a progress indicator in its
 * place while [isLoading]) and the close button ([onClose]).
 */
class AccessContentLambda(
    @Suppress("unused") private val serial: String,
    private val isLoading: Boolean,
    private val onAccept: () -> Unit,
    private val onClose: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The values are fixed when the object is built, so showing a new isLoading takes a new
        // instance.
        @Suppress("UNCHECKED_CAST")
        (@Composable { Content() } as (Composer, Int) -> Unit)(composer, changed)
    }

    @Composable
    private fun Content() {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(stringResource(2131821337))
            // While loading, the indicator takes the button's place, so onAccept cannot be tapped
            // again until isLoading is false. The close button below stays in both states.
            if (isLoading) {
                CircularProgressIndicator(Modifier.padding(top = 16.dp))
            } else {
                Button(onClick = onAccept, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
                    Text(stringResource(2131820788))
                }
            }
            TextButton(onClick = onClose, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(2131820826))
            }
        }
    }
}
