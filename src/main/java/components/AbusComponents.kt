package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * The design-system pieces under the names that the lock, bridge and account screens of
 * app.compose.ScreenContentLambda call Java-style: the caller's [Composer] and changed flags come
 * last, `mask` marks the parameters left at their defaults (bit n for value parameter n). The
 * shapes are those of [Widgets]; callbacks come as Function0<*>/Function1<*, *>.
 */
object AbusComponents {

    @Suppress("UNCHECKED_CAST")
    private fun action(f: Function0<*>) = f as () -> Unit

    @Suppress("UNCHECKED_CAST")
    private fun <T> change(f: Function1<*, *>) = f as (T) -> Unit

    /** A gap of [height] dp (16 when left at its default). */
    fun columnSpacer(scope: ColumnScope, height: Float, composer: Composer, mask: Int) =
        Widgets.spacer(scope, height, composer, mask)

    fun smallColumnSpacer(scope: ColumnScope, composer: Composer, changed: Int) =
        Widgets.smallSpacer(scope, composer, changed)

    /** Takes the column's free height ([weight] 1 when left at its default). */
    fun columnWeightSpacer(scope: ColumnScope, weight: Float, composer: Composer, mask: Int) =
        Widgets.fillSpacer(scope, weight, composer, mask)

    /** A horizontal gap of [width] dp (8 when left at its default). */
    fun rowSpacer(scope: RowScope, width: Float, composer: Composer, mask: Int) {
        val gap = if (Widgets.isDefault(mask, 0)) 8f else width
        Widgets.show(composer) { Spacer(Modifier.width(gap.dp)) }
    }

    /** The screen's title with an optional subtitle below it. */
    fun screenHeader(
        title: String, modifier: Modifier?, subtitle: String?, icon: Any?, titleStyle: Any?, subtitleStyle: Any?,
        alignment: Int, composer: Composer, changed: Int, mask: Int,
    ) = Widgets.headline(title, modifier, subtitle, icon, titleStyle, subtitleStyle, alignment, composer, changed, mask)

    fun sectionHeader(modifier: Modifier?, text: String, icon: Any?, uppercase: Boolean, composer: Composer, changed: Int, mask: Int) =
        Widgets.sectionHeader(modifier, text, icon, uppercase, composer, changed, mask)

    fun bodyText(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
        letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, onTextLayout: Any?, style: TextStyle?, inlineContent: Any?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = Widgets.bodyText(
        text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
        maxLines, onTextLayout, style, inlineContent, composer, changed, changed1, mask,
    )

    fun annotatedBodyText(
        text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long,
        fontWeight: FontWeight?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        onTextLayout: Any?, style: TextStyle?, inlineContent: Any?, composer: Composer, changed: Int, mask: Int,
    ) = Widgets.annotatedText(
        text, modifier, color, fontSize, letterSpacing, fontWeight, lineHeight, overflow, softWrap, maxLines,
        onTextLayout, style, inlineContent, composer, changed, mask,
    )

    /** A hint: the icon [iconRes] followed by [text]. */
    fun hintWithIcon(text: String, modifier: Modifier?, iconRes: Int, a: Any?, b: Any?, composer: Composer, changed: Int, mask: Int) =
        Widgets.iconButton(text, modifier, iconRes, a, b, composer, changed, mask)

    /** A hint of styled [text]. */
    fun annotatedHint(
        text: AnnotatedString, modifier: Modifier?, a: Any?, b: Any?, c: Any?, d: Any?,
        composer: Composer, changed: Int, mask: Int,
    ) = Widgets.show(composer) {
        Text(text, (modifier ?: Modifier).padding(vertical = 4.dp), style = MaterialTheme.typography.bodySmall)
    }

    fun divider(modifier: Modifier?, color: Any?, composer: Composer, changed: Int, mask: Int) =
        Widgets.divider(modifier, color, composer, changed, mask)

    fun primaryButton(
        text: String, modifier: Modifier?, enabled: Boolean, icon: Any?, containerColor: Long, contentColor: Long,
        disabledContainerColor: Long, disabledContentColor: Long, onClick: Function0<*>,
        composer: Composer, changed: Int, mask: Int,
    ) = Widgets.primaryButton(
        text, modifier, enabled, icon, containerColor, contentColor, disabledContainerColor, disabledContentColor,
        action(onClick), composer, changed, mask,
    )

    fun secondaryButton(
        text: String, modifier: Modifier?, enabled: Boolean, icon: Any?, containerColor: Long, contentColor: Long,
        disabledContainerColor: Long, disabledContentColor: Long, onClick: Function0<*>,
        composer: Composer, changed: Int, mask: Int,
    ) = Widgets.secondaryButton(
        text, modifier, enabled, icon, containerColor, contentColor, disabledContainerColor, disabledContentColor,
        action(onClick), composer, changed, mask,
    )

    /** A text button; [enabled] is true when left at its default. */
    fun textButton(
        text: String, modifier: Modifier?, enabled: Boolean, icon: Any?, onClick: Function0<*>,
        composer: Composer, changed: Int, mask: Int,
    ) = Widgets.textButton(text, modifier, enabled, 0L, 0L, 0L, 0L, action(onClick), composer, changed, mask)

    /** A row of [title] and its [value] that calls [onClick]; [enabled] (parameter 7) is true by default. */
    fun valueRow(
        title: String, value: String, modifier: Modifier?, a: Any?, b: Any?, c: Any?, d: Any?, enabled: Boolean,
        onClick: Function0<*>, composer: Composer, changed: Int, mask: Int,
    ) {
        val isEnabled = Widgets.isDefault(mask, 7) || enabled
        Widgets.show(composer) {
            Row(
                (modifier ?: Modifier).fillMaxWidth().clickable(enabled = isEnabled, onClick = action(onClick))
                    .padding(vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(title, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
                Text(value, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.primary)
            }
        }
    }

    /** A row that leads to another screen ([onClick]), with an optional [subtitle]; [enabled] is parameter 4. */
    fun navigationRow(
        text: String, modifier: Modifier?, subtitle: String?, icon: Any?, enabled: Boolean, containerColor: Long,
        contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long, onClick: Function0<*>,
        composer: Composer, changed: Int, mask: Int,
    ) {
        val isEnabled = Widgets.isDefault(mask, 4) || enabled
        Widgets.show(composer) {
            Row(
                (modifier ?: Modifier).fillMaxWidth().clickable(enabled = isEnabled, onClick = action(onClick))
                    .padding(vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(Modifier.weight(1f)) {
                    Text(text, style = MaterialTheme.typography.bodyLarge)
                    if (subtitle != null) Text(subtitle, style = MaterialTheme.typography.bodySmall)
                }
                Text("\u203A", style = MaterialTheme.typography.titleLarge)
            }
        }
    }

    /** A switch row with an optional [description]; [enabled] (parameter 4) is true by default. */
    fun switchRow(
        text: String, checked: Boolean, onCheckedChange: Function1<*, *>, description: String?, enabled: Boolean,
        modifier: Modifier?, a: Any?, composer: Composer, changed: Int, mask: Int,
    ) {
        val isEnabled = Widgets.isDefault(mask, 4) || enabled
        Widgets.show(composer) {
            Components.switchRow(text, description, checked, change(onCheckedChange), null, modifier, isEnabled)
        }
    }

    /** The numbered steps of [items] (Strings, or string resource ids), one a line. */
    fun optionList(
        items: Any?, modifier: Modifier?, a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, color: Long, color2: Long,
        f: Any?, g: Any?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = Widgets.show(composer) {
        val list: List<Any?> = when (items) {
            is List<*> -> items
            is Array<*> -> items.toList()
            is IntArray -> items.toList()
            else -> emptyList()
        }
        Column(modifier ?: Modifier) {
            list.forEachIndexed { index, item ->
                val line = if (item is Int) androidx.compose.ui.res.stringResource(item) else item.toString()
                Text("${index + 1}. $line", Modifier.padding(vertical = 4.dp), style = MaterialTheme.typography.bodyMedium)
            }
        }
    }

    /** An input field (the shape of [Widgets.plainInputField]). */
    fun textField(
        value: String, label: String?, onValueChange: Function1<*, *>, modifier: Modifier?, placeholder: String?,
        readOnly: Boolean, b2: Boolean, a1: Any?, a2: Any?, isError: Boolean, errorText: String?, a3: Any?,
        keyboardOptions: androidx.compose.foundation.text.KeyboardOptions?, a4: Any?, singleLine: Boolean, a5: Any?, maxLines: Int,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = Widgets.plainInputField(
        value, label, change(onValueChange), modifier, placeholder, readOnly, b2, a1, a2, isError, errorText, a3,
        keyboardOptions, a4, singleLine, a5, maxLines, composer, changed, changed1, mask,
    )

    /** A labelled input field (the shape of [Widgets.inputField]). */
    fun labeledTextField(
        value: String, label: String?, onValueChange: Function1<*, *>, modifier: Modifier?, placeholder: String?,
        readOnly: Boolean, b2: Boolean, a1: Any?, isError: Boolean, errorText: String?,
        keyboardOptions: androidx.compose.foundation.text.KeyboardOptions?, a2: Any?, b3: Boolean, maxLines: Int, a3: Any?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = Widgets.inputField(
        value, label, change(onValueChange), modifier, placeholder, readOnly, b2, a1, isError, errorText,
        keyboardOptions, a2, b3, maxLines, a3, composer, changed, changed1, mask,
    )

    // The same pieces under the names that app.app.lock.ui.ScreenContentLambda calls them by.

    /** A gap of [height] dp (16 when left at its default). */
    fun spacer(scope: ColumnScope, height: Float, composer: Composer, mask: Int) =
        columnSpacer(scope, height, composer, mask)

    /** Takes all of the column's free height. */
    fun fillSpacer(scope: ColumnScope, composer: Composer, changed: Int) =
        columnWeightSpacer(scope, 1f, composer, 1)

    /** Takes the column's free height ([weight] 1 when left at its default). */
    fun flexibleSpacer(scope: ColumnScope, weight: Float, composer: Composer, mask: Int) =
        columnWeightSpacer(scope, weight, composer, mask)

    /** The screen's title with an optional subtitle (the shape of [screenHeader]). */
    fun headline(
        title: String, modifier: Modifier?, subtitle: String?, icon: Any?, titleStyle: Any?, subtitleStyle: Any?,
        alignment: Int, composer: Composer, changed: Int, mask: Int,
    ) = screenHeader(title, modifier, subtitle, icon, titleStyle, subtitleStyle, alignment, composer, changed, mask)

    /** A hint: the icon [iconRes] (when there is one) followed by [text]. */
    fun infoHint(text: String, modifier: Modifier?, iconRes: Int?, a: Any?, b: Any?, composer: Composer, changed: Int, mask: Int) =
        if (iconRes != null) {
            hintWithIcon(text, modifier, iconRes, a, b, composer, changed, mask)
        } else {
            Widgets.show(composer) {
                Text(text, (modifier ?: Modifier).padding(vertical = 4.dp), style = MaterialTheme.typography.bodySmall)
            }
        }

    /** A button of the screen's main action (the shape of [primaryButton]). */
    fun screenButton(
        text: String, modifier: Modifier?, enabled: Boolean, icon: Any?, containerColor: Long, contentColor: Long,
        disabledContainerColor: Long, disabledContentColor: Long, onClick: Function0<*>,
        composer: Composer, changed: Int, mask: Int,
    ) = primaryButton(
        text, modifier, enabled, icon, containerColor, contentColor, disabledContainerColor, disabledContentColor,
        onClick, composer, changed, mask,
    )

    /** A row of [title] and its optional [subtitle] that calls [onClick]; [enabled] (parameter 7) is true by default. */
    fun listItem(
        title: String, subtitle: String?, a: Any?, b: Any?, c: Any?, style: Any?, d: Any?, enabled: Boolean,
        onClick: Function0<*>, composer: Composer, changed: Int, mask: Int,
    ) {
        val isEnabled = Widgets.isDefault(mask, 7) || enabled
        Widgets.show(composer) {
            Column(
                Modifier.fillMaxWidth().clickable(enabled = isEnabled, onClick = action(onClick)).padding(vertical = 12.dp),
            ) {
                Text(title, style = MaterialTheme.typography.bodyLarge)
                if (subtitle != null) Text(subtitle, style = MaterialTheme.typography.bodySmall)
            }
        }
    }

    /**
     * A section whose [header] row toggles it: [onToggle] gets the new state; the [content] shows
     * only while [expanded]. Both slots are composable lambdas built Java-style.
     */
    fun expandableSection(
        expanded: Boolean, onToggle: Function1<*, *>, modifier: Modifier?, a: Boolean, b: Any?, header: Any?, content: Any?,
        composer: Composer, changed: Int, mask: Int,
    ) = Widgets.show(composer) {
        Column((modifier ?: Modifier).fillMaxWidth()) {
            Row(Modifier.fillMaxWidth().clickable { change<Boolean>(onToggle)(!expanded) }) { Widgets.slot(this, header) }
            if (expanded) Widgets.slot(this, content)
        }
    }

    /** A slider over 0..1 at [value]; [onValueChangeFinished] runs when a drag ends. */
    fun slider(
        value: Float, onValueChange: Function1<*, *>, modifier: Modifier?, onValueChangeFinished: Function0<*>?,
        a: Any?, b: Any?, c: Boolean, composer: Composer, changed: Int, mask: Int,
    ) = Widgets.show(composer) {
        Slider(
            value, change(onValueChange), modifier ?: Modifier,
            onValueChangeFinished = onValueChangeFinished?.let { action(it) },
        )
    }
}
