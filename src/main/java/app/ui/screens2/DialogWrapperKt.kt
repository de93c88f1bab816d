/*
 * Shows composable content in a dialog whose width is not fixed by the platform, under two names
 * that call the same code. It also maps exact protocol strings to OkHttp Protocol values and
 * throws IOException for anything else.
 */
@file:JvmName("DialogWrapperKt")

package app.ui.screens2

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import okhttp3.Protocol
import java.io.IOException

@Composable
fun ModalDialog(
    onDismissRequest: Function0<Unit>,
    content: @Composable () -> Unit,
) {
    // usePlatformDefaultWidth = false lets the content, not the platform's default dialog width,
    // set how wide the dialog is.
    Dialog(onDismissRequest, DialogProperties(usePlatformDefaultWidth = false), content)
}

/** [ModalDialog] under the name the mounting wizard's Java screens call it by (WizardInfoScreenKt). */
@Composable
fun DialogWrapper(
    onDismissRequest: Function0<Unit>,
    content: @Composable () -> Unit,
) = ModalDialog(onDismissRequest, content)

@Throws(IOException::class)
internal fun parseProtocol(protocol: String): Protocol {
    // Each comparison is exact and case-sensitive, so "HTTP/1.1" or a value with spaces around it
    // falls through to the IOException.
    if (protocol.equals("http/1.0")) {
        return Protocol.HTTP_1_0
    }
    if (protocol.equals("http/1.1")) {
        return Protocol.HTTP_1_1
    }
    if (protocol.equals("h2_prior_knowledge")) {
        return Protocol.H2_PRIOR_KNOWLEDGE
    }
    if (protocol.equals("h2")) {
        return Protocol.HTTP_2
    }
    if (protocol.equals("spdy/3.1")) {
        return Protocol.SPDY_3
    }
    if (protocol.equals("quic")) {
        return Protocol.QUIC
    }
    throw IOException("Unexpected protocol: $protocol")
}
