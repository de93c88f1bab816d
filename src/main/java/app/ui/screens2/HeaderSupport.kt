/*
 * Provides a list-selection dialog, with an adapter for callers that supply the composer and
 * change bits explicitly. It also provides helpers that build okhttp Headers from alternating
 * name/value strings. headersOf copies and trims the strings, validates each pair with checkName
 * and checkValue, then hands the copy to okhttp. The dialog and header parts share no state.
 */
package app.ui.screens2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import okhttp3.Headers
import androidx.compose.material3.MaterialTheme
import ui.theme.ColorPalette
import ui.theme.titleStyle
import okhttp3.internal.format
import okhttp3.internal.isSensitiveHeader

object HeaderSupport {
    /**
     * SelectionDialog in the call form of the Java-style screens (SelectFingerprintFingerKt): the
     * string items, the selection callback and the dismiss action as compiled lambdas, run in the
     * caller's composer; content null (default bit 8) keeps the default item text.
     */
    @JvmStatic
    fun SelectionDialog(
        dismissAction: kotlin.jvm.functions.Function0<Unit>,
        title: String,
        items: List<*>,
        @Suppress("UNUSED_PARAMETER") content: Any?,
        onItemSelected: kotlin.jvm.functions.Function1<String, Unit>,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        @Suppress("UNUSED_PARAMETER") defaults: Int
    ) {
        (@Composable {
            // The adapter wraps the Function0 and Function1 arguments in plain lambdas and casts
            // each selected item to String. Because of that cast, items given through this path
            // must be strings.
            SelectionDialog(
                onDismissRequest = { dismissAction.invoke() },
                title = title,
                items = items.map { it as Any },
                onItemSelected = { onItemSelected.invoke(it as String) }
            )
        } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed)
    }

    @Composable
    fun SelectionDialog(
        onDismissRequest: () -> Unit,
        title: String,
        items: List<Any>,
        content: @Composable (Any) -> Unit = { item -> Text(item.toString()) },
        onItemSelected: (Any?) -> Unit
    ) {
        ModalDialog(onDismissRequest) {
            // Clipping and background use the same 12dp rounded shape, so the content and its
            // background share corners.
            Column(
                    modifier = Modifier.Companion
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .background(ColorPalette.background, RoundedCornerShape(12.dp))
                    .padding(8.dp)
            ) {
                Text(title, style = MaterialTheme.typography.titleStyle(), modifier = Modifier.align(Alignment.CenterHorizontally))
                Spacer(modifier = Modifier.height(8.dp))
                LazyColumn {
                    // Each item sits in a clickable Box. A click reports the item and then
                    // dismisses the dialog, so callers need not close it themselves.
                    items(items) { item ->
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { onItemSelected(item); onDismissRequest() }
                        ) {
                            // The content slot draws the item; by default it shows
                            // item.toString().
                            content(item)
                        }
                        // This spacer follows every item, including the last.
                        Spacer(modifier = Modifier.height(8.dp))
                    }
                }
            }
        }
    }

    /**
     * Returns headers for the alternating header names and values. There must be an even number of
     * arguments, and they must alternate between header names and values.
     */
    fun headersOf(vararg namesAndValues: String): Headers {
        // An odd count is rejected before any copying; for example, a single "Accept" has size 1.
        if (namesAndValues.size % 2 != 0) {
            throw IllegalArgumentException("Expected alternating header names and values")
        }

        // Trimming works on a clone, so the caller's array is left unchanged.
        @Suppress("UNCHECKED_CAST")
        val namesNamesAndValues = namesAndValues.clone() as Array<String>
        for (i in namesNamesAndValues.indices) {
            requireNotNull(namesNamesAndValues[i]) { "Headers cannot be null" }
            // Surrounding whitespace is removed before validation; for example, " Accept " becomes
            // "Accept".
            namesNamesAndValues[i] = namesNamesAndValues[i].trim()
        }

        // Check for malformed headers
        val headerLen = namesAndValues.size
        // Stepping by 2 visits the name indices 0, 2, 4 and so on. Because the size is even, i + 1
        // is always a valid value index.
        for (i in 0..<headerLen step 2) {
            val name = namesNamesAndValues[i]
            val value = namesNamesAndValues[i + 1]
            checkName(name)
            checkValue(value, name)
        }

        return Headers.headersOf(*namesNamesAndValues)
    }

    /**
     * A name must be non-empty and contain only visible ASCII from '!' (0x21) to '~' (0x7e). Space
     * and DEL are rejected, so "X Key" fails at index 1.
     */
    fun checkName(name: String) {
        require(name.isNotEmpty()) { "name is empty" }
        for (i in name.indices) {
            val c: Char = name[i]
            require(!(c < '!' || c >= '\u007f')) {
                // %#04x prints the code with a 0x prefix padded to four characters, for example
                // 0x20 for a space.
                format("Unexpected char %#04x at %d in header name: %s", c.code, i, name)
            }
        }
    }

    /**
     * A value may be empty. Tab and 0x20–0x7e are allowed; other control characters and anything
     * from 0x7f up, including all non-ASCII text, are rejected.
     */
    fun checkValue(value: String, name: String) {
        for (i in value.indices) {
            val c: Char = value[i]
            require(!(c <= '\u001f' && c != '\t' || c >= '\u007f')) {
                // The offending value is added to the message only when okhttp's isSensitiveHeader
                // does not flag the name, which keeps such values out of exception text.
                format("Unexpected char %#04x at %d in %s value", c.code, i, name) +
                        if (isSensitiveHeader(name)) "" else ": $value"
            }
        }
    }
}
