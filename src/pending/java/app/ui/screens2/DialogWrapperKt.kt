package app.ui.screens2

import androidx.compose.runtime.Composer
import okhttp3.Protocol
import java.io.IOException

/**
 * Shows content through BasicDialog with fixed DialogProperties.
 */
fun ModalDialog(
    onDismissRequest: Function0<Unit>,
    content: ComposableLambda,
    composer: Composer?, i: Int
) {
    var i2: Int
    val startRestartGroup = composer!!.startRestartGroup(-1024436734)
    if ((i and 6) == 0) {
        i2 =
            (if (startRestartGroup.changedInstance(onDismissRequest)) 4 else 2) or i
    } else {
        i2 = i
    }
    if ((i and 48) == 0) {
        i2 =
            i2 or (if (startRestartGroup.changedInstance(content)) 32 else 16)
    }
    if ((i2 and 19) == 18 && startRestartGroup.skipping) {
        startRestartGroup.skipToGroupEnd()
    } else {
        // onDismissRequest's bits (mask 14) pass through. Content's bits shift from slot 1 into
        // BasicDialog's third slot (mask 896). The properties slot is left zero, so BasicDialog
        // probes it.
        BasicDialog(
            onDismissRequest, DialogProperties(
                false,
                true, 0.0f, 55
            ),
            content,
            startRestartGroup,
            i2 and 14 or (i2 shl 3 and 896),
            0
        )
    }
    val endRestartGroup = startRestartGroup.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope(ScreenContentUpdate(onDismissRequest, content, i, 9))
    }
}

/**
 * Matching is exact and case-sensitive. Any other string, including "HTTP/1.1", throws
 * IOException.
 */
@Throws(IOException::class)
internal fun parseProtocol(protocol: String): Protocol {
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
