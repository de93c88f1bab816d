/*
 * Formats a camera DID for display as it is typed, upper-casing it and inserting dashes. It also
 * maps cursor positions between the raw and the shown text so editing stays aligned.
 */
package app.camera3

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Shows a camera DID upper-cased with dashes after its 4th and 10th
 * characters and maps cursor offsets between the raw and the formatted text.
 */
class DidFormatter : VisualTransformation, OffsetMapping {
    override fun filter(text: AnnotatedString): TransformedText {
        // The shown text is the formatDid result, and a fresh DidFormatter serves as the offset
        // mapping.
        val trimmed = formatDid(text.text)
        return TransformedText(
            AnnotatedString(trimmed),
            DidFormatter(),
        )
    }

    /**
     * With "ABCD-123456-EF" shown, offset 5 (just after the first dash) maps back to raw 4, and
     * offset 12 maps to 10.
     */
    override fun transformedToOriginal(offset: Int): Int = when {
        offset <= 4 -> offset
        offset <= 11 -> offset - 1
        else -> offset - 2
    }

    /**
     * Raw offsets 4 to 9 shift by one for the first dash, and offsets from 10 on shift by two, so
     * raw 10 maps to 12.
     */
    override fun originalToTransformed(offset: Int): Int = when {
        offset < 4 -> offset
        offset < 10 -> offset + 1
        else -> offset + 2
    }

    /** Strips non-alphanumerics and inserts `-` after positions 4 and 10 (1-based), then upper-cases. */
    fun formatDid(didValue: String): String {
        val filteredStr = didValue.filter { it.isLetterOrDigit() }
        // Fewer than four alphanumerics are only upper-cased, with no dash.
        if (filteredStr.length >= 4) {
            val sb = StringBuilder()
            sb.append(filteredStr.take(4).uppercase())
            sb.append("-")
            // With exactly four characters the result ends in a trailing dash, so "abcd" becomes
            // "ABCD-".
            if (filteredStr.length > 4)
                sb.append(
                    filteredStr.substring(
                        4,
                        minOf(filteredStr.length, 10),
                    ).uppercase(),
                )
            // The second dash appears once ten characters are present, so "abcd123456" gives
            // "ABCD-123456-".
            if (filteredStr.length >= 10)
                sb.append("-")
            if (filteredStr.length > 10)
                sb.append(
                    filteredStr.substring(10).uppercase(),
                )
            return sb.toString()
        }
        return filteredStr.uppercase()
    }
}
