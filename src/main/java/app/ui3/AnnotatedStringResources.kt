/*
 * Turns string resources into Compose AnnotatedStrings that keep the resource's styling. The
 * variant with arguments round-trips the styled text through HTML so format arguments can be
 * inserted without losing spans. Both variants pass their text to toAnnotatedString, which copies
 * the characters and maps each Android span to a SpanStyle. Both remember the result per resource
 * id, and per arguments where given.
 */
package app.ui3

import android.graphics.Typeface
import android.text.Html
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.UnderlineSpan
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration

@Composable
fun annotatedStringResource(@StringRes id: Int): AnnotatedString {
    // Reading the configuration recomposes this on configuration changes
    LocalConfiguration.current
    val resources = LocalContext.current.resources
    // getText, unlike getString, keeps the resource's spans, which gives toAnnotatedString styles
    // to map.
    return remember(id) { toAnnotatedString(text = resources.getText(id)) }
}

@Composable
fun annotatedStringResourceWithArgs(@StringRes id: Int, vararg formatArgs: Any): AnnotatedString {
    // Reading the configuration recomposes this on configuration changes
    LocalConfiguration.current
    val resources = LocalContext.current.resources
    return remember(id, formatArgs) {
        val displayText = try {
            // toHtml writes the spans as tags around the text, so the styling survives
            // String.format as plain markup while the format placeholders stay ordinary
            // characters.
            val textWithHtml = Html.toHtml(
                SpannedString(
                    resources.getText(id)
                ),
                Html.TO_HTML_PARAGRAPH_LINES_INDIVIDUAL
            )
            // String arguments are HTML-escaped so markup characters in them show literally: an
            // argument a<b becomes a&lt;b, and fromHtml turns it back into a<b instead of reading
            // a tag. Other argument types go in unchanged.
            val sanitizedArgs = formatArgs.map {
                if (it is String) TextUtils.htmlEncode(it) else it
            }.toTypedArray()
            // Formatting uses the default locale; a placeholder with no matching argument throws
            // and ends in the catch below.
            val replacedText = String.format(textWithHtml, *sanitizedArgs)
            // fromHtml turns the tags back into spans over the formatted text.
            val spanned = Html.fromHtml(
                replacedText,
                Html.FROM_HTML_MODE_COMPACT
            )
            // trim removes leading and trailing whitespace, such as line breaks the paragraph
            // markup produces.
            spanned.trim()
        } catch (e: Exception) {
            // Any failure is rethrown with the resource name and the arguments in its message,
            // keeping the original exception as the cause.
            throw Exception(
                "Failed to retrieve ${resources.getResourceName(id)} string with arguments ${
                    formatArgs.joinToString(
                        ", "
                    ) { "$it" }
                }", e
            )
        }
        toAnnotatedString(text = displayText)
    }
}

/**
 * Appends the text unchanged so each span's start and end offsets still hold in the new string,
 * then adds one style per span over that range.
 */
private fun toAnnotatedString(text: CharSequence): AnnotatedString {
    if (text is Spanned) {
        return buildAnnotatedString {
            append(text.toString())
            // Any::class.java matches every span type; overlapping spans each add their own style.
            text.getSpans(0, text.length, Any::class.java).forEach { span ->
                val start = text.getSpanStart(span)
                val end = text.getSpanEnd(span)
                // A StyleSpan whose style is none of the four Typeface values adds nothing; a
                // ForegroundColorSpan's Int is ARGB, so 0xFFFF0000 gives opaque red; an unlisted
                // span type adds an empty SpanStyle that leaves the look unchanged.
                when (span) {
                    is StyleSpan -> when (span.style) {
                        Typeface.NORMAL -> addStyle(
                            SpanStyle(
                                fontWeight = FontWeight.Normal,
                                fontStyle = FontStyle.Normal,
                            ),
                            start,
                            end,
                        )

                        Typeface.BOLD -> addStyle(
                            SpanStyle(
                                fontWeight = FontWeight.Bold,
                                fontStyle = FontStyle.Normal,
                            ),
                            start,
                            end,
                        )

                        Typeface.ITALIC -> addStyle(
                            SpanStyle(
                                fontWeight = FontWeight.Normal,
                                fontStyle = FontStyle.Italic,
                            ),
                            start,
                            end,
                        )

                        Typeface.BOLD_ITALIC -> addStyle(
                            SpanStyle(
                                fontWeight = FontWeight.Bold,
                                fontStyle = FontStyle.Italic,
                            ),
                            start,
                            end,
                        )
                    }

                    is StrikethroughSpan -> addStyle(
                        style = SpanStyle(textDecoration = TextDecoration.LineThrough),
                        start = start,
                        end = end,
                    )

                    is UnderlineSpan -> addStyle(
                        style = SpanStyle(textDecoration = TextDecoration.Underline),
                        start = start,
                        end = end,
                    )

                    is SuperscriptSpan -> addStyle(
                        style = SpanStyle(baselineShift = BaselineShift.Superscript),
                        start = start,
                        end = end,
                    )

                    is SubscriptSpan -> addStyle(
                        style = SpanStyle(baselineShift = BaselineShift.Subscript),
                        start = start,
                        end = end,
                    )

                    is ForegroundColorSpan -> addStyle(
                        style = SpanStyle(color = Color(span.foregroundColor)),
                        start = start,
                        end = end
                    )

                    else -> addStyle(
                        style = SpanStyle(),
                        start = start,
                        end = end,
                    )
                }
            }
        }
    } else {
        // Text without spans becomes an unstyled AnnotatedString with the same characters.
        return AnnotatedString(text.toString())
    }
}
