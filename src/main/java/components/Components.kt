package components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton as MaterialTextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp

/**
 * The column pieces of the product screens for code written Java-style: the caller's [Composer]
 * and changed flags come last, `mask` marks the parameters left at their defaults. The shapes are
 * those of [Widgets], under the names these screens use.
 */
object Components {

    fun ColumnSpacer(scope: ColumnScope, height: Float, composer: Composer, mask: Int) =
        Widgets.spacer(scope, height, composer, mask)

    fun ColumnSpacer(scope: ColumnScope, height: Dp, composer: Composer, mask: Int) =
        Widgets.show(composer) { Spacer(Modifier.height(height)) }

    fun ColumnHalfSpacer(scope: ColumnScope, composer: Composer, changed: Int) =
        Widgets.smallSpacer(scope, composer, changed)

    fun ColumnWeightSpacer(scope: ColumnScope, weight: Float, composer: Composer, mask: Int) =
        Widgets.fillSpacer(scope, weight, composer, mask)

    fun Headline(
        title: String, modifier: Modifier?, subtitle: String?, icon: Any?, titleStyle: Any?, subtitleStyle: Any?,
        alignment: Int, composer: Composer, changed: Int, mask: Int,
    ) = Widgets.headline(title, modifier, subtitle, icon, titleStyle, subtitleStyle, alignment, composer, changed, mask)

    fun AnnotatedText(
        text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long,
        fontWeight: FontWeight?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        onTextLayout: Any?, style: TextStyle?, inlineContent: Any?, composer: Composer, changed: Int, mask: Int,
    ) = Widgets.annotatedText(
        text, modifier, color, fontSize, letterSpacing, fontWeight, lineHeight, overflow, softWrap, maxLines,
        onTextLayout, style, inlineContent, composer, changed, mask,
    )

    fun StyledText(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
        letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, onTextLayout: Any?, style: TextStyle?, inlineContent: Any?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = Widgets.bodyText(
        text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
        maxLines, onTextLayout, style, inlineContent, composer, changed, changed1, mask,
    )

    /** A full-width text button. */
    fun TextButton(
        text: String, modifier: Modifier?, enabled: Boolean, icon: Any?, containerColor: Long, contentColor: Long,
        disabledContainerColor: Long, disabledContentColor: Long, onClick: () -> Unit,
        composer: Composer, changed: Int, mask: Int,
    ) {
        val isEnabled = Widgets.isDefault(mask, 2) || enabled
        Widgets.show(composer) { MaterialTextButton(onClick, (modifier ?: Modifier).fillMaxWidth(), enabled = isEnabled) { Text(text) } }
    }

    /**
     * A button in [containerColor]/[contentColor] whose middle is [content], with the optional
     * [leadingContent] and [trailingContent] beside it (all composable lambdas).
     */
    fun ContentButton(
        content: Any, modifier: Modifier?, enabledFlag: Any?, leadingContent: Any?, trailingContent: Any?,
        shape: Any?, border: Any?, containerColor: Color, contentColor: Color, padding: Any?, onClick: () -> Unit,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = Widgets.show(composer) {
        Button(
            onClick, (modifier ?: Modifier).fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = containerColor, contentColor = contentColor),
        ) {
            Row(Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
                Widgets.slot(this, leadingContent)
                Widgets.slot(this, content)
                Widgets.slot(this, trailingContent)
            }
        }
    }
}
