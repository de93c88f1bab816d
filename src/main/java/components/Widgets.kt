package components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui4.CodeEditor

/**
 * The app's design-system pieces for code written Java-style: each call takes the caller's
 * [Composer] and its changed flags, and `mask` marks the parameters left at their defaults (bit
 * 1 shl n for parameter n). Colours come as packed Long values, 0 meaning "the theme's".
 */
object Widgets {

    /** Runs [content] in the caller's composition. */
    internal fun show(composer: Composer, content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * Runs a slot that Java-style code built as a composable lambda taking [scope]; [Unit] marks a
     * slot without scope. Compose's lambda objects implement every arity, so the scope, not the
     * object's type, tells which form to call.
     */
    @Composable
    internal fun <S> slot(scope: S, content: Any?) {
        @Suppress("UNCHECKED_CAST")
        when {
            // Kotlin's function-type checks count a ComposableLambda as a Function2 alone: it goes through its own invoke.
            scope != Unit && content is androidx.compose.runtime.internal.ComposableLambda -> content.invoke(scope, currentComposer, 0)
            scope != Unit && content is Function3<*, *, *, *> -> (content as (S, Composer, Int) -> Unit)(scope, currentComposer, 0)
            content is Function2<*, *, *> -> (content as (Composer, Int) -> Unit)(currentComposer, 0)
        }
    }

    private fun color(value: Long): Color = if (value == 0L) Color.Unspecified else Color(value.toULong())

    internal fun isDefault(mask: Int, index: Int) = mask and (1 shl index) != 0

    fun smallSpacer(scope: ColumnScope, composer: Composer, changed: Int) =
        show(composer) { Spacer(Modifier.height(8.dp)) }

    /** A gap of [height] dp, 16 when left at its default (bit 0 of [mask]: the receiver has no bit). */
    fun spacer(scope: ColumnScope, height: Float, composer: Composer, mask: Int) {
        val gap = if (isDefault(mask, 0)) 16f else height
        show(composer) { Spacer(Modifier.height(gap.dp)) }
    }

    /** The same gap, given as a theme dimension ([height] in dp). */
    fun spacer(scope: ColumnScope, height: androidx.compose.ui.unit.Dp, composer: Composer, mask: Int) =
        spacer(scope, height.value, composer, mask)

    /** Takes the column's free height ([weight] 1 when left at its default). */
    fun fillSpacer(scope: ColumnScope, weight: Float, composer: Composer, mask: Int) {
        val share = if (isDefault(mask, 0)) 1f else weight
        show(composer) { with(scope) { Spacer(Modifier.weight(share)) } }
    }

    /** A gap of [width] dp in a row, 16 when left at its default (bit 0 of [mask]). */
    fun horizontalSpacer(scope: RowScope, width: Float, composer: Composer, mask: Int) {
        val gap = if (isDefault(mask, 0)) 16f else width
        show(composer) { Spacer(Modifier.width(gap.dp)) }
    }

    /** The small fixed gap between a row's icon and its text. */
    fun fixedSpacer(scope: RowScope, composer: Composer, changed: Int) =
        show(composer) { Spacer(Modifier.width(8.dp)) }

    /**
     * A detail screen: the [toolbar] slot (a composable lambda) on top, then [title] as the screen's
     * headline over [content] (a composable lambda over ColumnScope), scrolling when [scrollable];
     * [onBack], when given, handles the back action. The paddings are dp, 16 when left at their
     * defaults (bits 4 and 5 of [mask]).
     */
    fun screen(
        title: String, modifier: Modifier?, subtitle: String?, toolbar: Any?, horizontalPadding: Float,
        verticalPadding: Float, scrollable: Boolean, centered: Boolean, onBack: (() -> Unit)?, content: Any,
        composer: Composer, changed: Int, mask: Int,
    ) = show(composer) {
        if (onBack != null) androidx.activity.compose.BackHandler(onBack = onBack)
        val horizontal = if (isDefault(mask, 4)) 16f else horizontalPadding
        val vertical = if (isDefault(mask, 5)) 16f else verticalPadding
        Column((modifier ?: Modifier).fillMaxWidth()) {
            slot<ColumnScope>(this, toolbar)
            val body = Modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)
            Column(if (!isDefault(mask, 6) && scrollable) body.verticalScroll(rememberScrollState()) else body) {
                Text(
                    title, Modifier.fillMaxWidth(), style = MaterialTheme.typography.headlineSmall,
                    textAlign = if (centered) TextAlign.Center else null,
                )
                if (subtitle != null) Text(subtitle, style = MaterialTheme.typography.bodyMedium)
                slot<ColumnScope>(this, content)
            }
        }
    }

    /** Fills the place of a missing tile at the end of a row. */
    fun rowFiller(composer: Composer) = show(composer) { Box(Modifier.fillMaxWidth()) }

    fun bodyText(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
        letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, onTextLayout: Any?, style: TextStyle?, inlineContent: Any?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = show(composer) {
        Text(
            text, modifier ?: Modifier, color = color(color), fontWeight = fontWeight, textAlign = textAlign,
            style = style ?: MaterialTheme.typography.bodyMedium,
        )
    }

    fun annotatedText(
        text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long,
        fontWeight: FontWeight?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        onTextLayout: Any?, style: TextStyle?, inlineContent: Any?, composer: Composer, changed: Int, mask: Int,
    ) = show(composer) {
        Text(text, modifier ?: Modifier, color = color(color), fontWeight = fontWeight, style = style ?: MaterialTheme.typography.bodyMedium)
    }

    /** A headline with an optional [subtitle] below it. */
    fun headline(
        title: String, modifier: Modifier?, subtitle: String?, icon: Any?, titleStyle: Any?, subtitleStyle: Any?,
        alignment: Int, composer: Composer, changed: Int, mask: Int,
    ) = show(composer) {
        Column((modifier ?: Modifier).fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(title, style = MaterialTheme.typography.headlineSmall, textAlign = TextAlign.Center)
            if (subtitle != null) {
                Text(subtitle, style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
            }
        }
    }

    /** The title of a group of rows. */
    fun sectionHeader(modifier: Modifier?, text: String, icon: Any?, uppercase: Boolean, composer: Composer, changed: Int, mask: Int) =
        show(composer) {
            Text(
                if (uppercase) text.uppercase() else text, (modifier ?: Modifier).padding(vertical = 8.dp),
                style = MaterialTheme.typography.titleSmall, color = MaterialTheme.colorScheme.primary,
            )
        }

    /** A label with its value below it. */
    fun labeledValue(
        label: String, value: String, modifier: Modifier?, a: Any?, b: Any?, c: Any?, d: Any?,
        composer: Composer, changed: Int, mask: Int,
    ) = show(composer) {
        Column((modifier ?: Modifier).padding(vertical = 4.dp)) {
            Text(label, style = MaterialTheme.typography.labelMedium)
            Text(value, style = MaterialTheme.typography.bodyLarge)
        }
    }

    /** A hint: the icon [iconRes] followed by [text]. */
    fun iconButton(text: String, modifier: Modifier?, iconRes: Int, a: Any?, b: Any?, composer: Composer, changed: Int, mask: Int) =
        show(composer) {
            Row(modifier ?: Modifier, verticalAlignment = Alignment.CenterVertically) {
                Icon(painterResource(iconRes), contentDescription = null, Modifier.size(24.dp), tint = MaterialTheme.colorScheme.primary)
                Text(text, Modifier.padding(start = 8.dp), style = MaterialTheme.typography.bodySmall)
            }
        }

    fun divider(modifier: Modifier?, color: Any?, composer: Composer, changed: Int, mask: Int) =
        show(composer) { HorizontalDivider(modifier ?: Modifier) }

    fun primaryButton(
        text: String, modifier: Modifier?, enabled: Boolean, icon: Any?, containerColor: Long, contentColor: Long,
        disabledContainerColor: Long, disabledContentColor: Long, onClick: () -> Unit,
        composer: Composer, changed: Int, mask: Int,
    ) {
        val isEnabled = isDefault(mask, 2) || enabled
        show(composer) { Button(onClick, (modifier ?: Modifier).fillMaxWidth(), enabled = isEnabled) { Text(text) } }
    }

    fun secondaryButton(
        text: String, modifier: Modifier?, enabled: Boolean, icon: Any?, containerColor: Long, contentColor: Long,
        disabledContainerColor: Long, disabledContentColor: Long, onClick: () -> Unit,
        composer: Composer, changed: Int, mask: Int,
    ) {
        val isEnabled = isDefault(mask, 2) || enabled
        show(composer) { OutlinedButton(onClick, (modifier ?: Modifier).fillMaxWidth(), enabled = isEnabled) { Text(text) } }
    }

    fun textButton(
        text: String, modifier: Modifier?, enabled: Boolean, containerColor: Long, contentColor: Long,
        disabledContainerColor: Long, disabledContentColor: Long, onClick: () -> Unit,
        composer: Composer, changed: Int, mask: Int,
    ) {
        val isEnabled = isDefault(mask, 2) || enabled
        show(composer) { TextButton(onClick, modifier ?: Modifier, enabled = isEnabled) { Text(text) } }
    }

    /** A button whose [content] slot (a composable lambda over RowScope) draws its inside. */
    fun contentButton(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, icon: Any?, containerColor: Long,
        contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long, content: Any,
        composer: Composer, changed: Int, mask: Int,
    ) {
        val isEnabled = isDefault(mask, 2) || enabled
        show(composer) { Button(onClick, modifier ?: Modifier, enabled = isEnabled) { slot<RowScope>(this, content) } }
    }

    /** A sheet: [content] over [buttons], both composable lambdas over ColumnScope. */
    fun sheetLayout(content: Any, title: Any?, icon: Any?, buttons: Any, composer: Composer, changed: Int, mask: Int) =
        show(composer) {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                slot<ColumnScope>(this, content)
                slot<ColumnScope>(this, buttons)
            }
        }

    /** A code field of [minLength] to [maxLength] characters ([keyboardType] as CodeEditor takes it). */
    fun codeInput(
        code: String, onChange: (String) -> Unit, modifier: Modifier?, minLength: Int, maxLength: Int,
        keyboardType: Int, singleLine: Boolean, errorText: CharSequence?, composer: Composer, changed: Int, mask: Int,
    ) = show(composer) {
        CodeEditor(code, onChange, modifier ?: Modifier, minLength, maxLength, keyboardType, supportingText = errorText)
    }

    @Composable
    private fun field(
        value: String, label: String?, onValueChange: (String) -> Unit, modifier: Modifier?, placeholder: String?,
        isError: Boolean, errorText: String?, keyboardOptions: KeyboardOptions?, singleLine: Boolean,
    ) {
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = (modifier ?: Modifier).fillMaxWidth(),
            label = label?.let { { Text(it) } },
            placeholder = placeholder?.let { { Text(it) } },
            isError = isError,
            supportingText = errorText?.takeIf { isError }?.let { { Text(it) } },
            keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
            singleLine = singleLine,
        )
    }

    fun plainInputField(
        value: String, label: String?, onValueChange: (String) -> Unit, modifier: Modifier?, placeholder: String?,
        readOnly: Boolean, b2: Boolean, a1: Any?, a2: Any?, isError: Boolean, errorText: String?, a3: Any?,
        keyboardOptions: KeyboardOptions?, a4: Any?, singleLine: Boolean, a5: Any?, maxLines: Int,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = show(composer) { field(value, label, onValueChange, modifier, placeholder, isError, errorText, keyboardOptions, singleLine) }

    fun valueInputField(
        value: String, label: String?, onValueChange: (String) -> Unit, modifier: Modifier?, placeholder: String?,
        readOnly: Boolean, b2: Boolean, a1: Any?, a2: Any?, isError: Boolean, errorText: String?, a3: Any?,
        keyboardOptions: KeyboardOptions?, a4: Any?, singleLine: Boolean, a5: Any?, maxLines: Int,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = show(composer) { field(value, label, onValueChange, modifier, placeholder, isError, errorText, keyboardOptions, singleLine) }

    /**
     * The same field over a [TextFieldValue] (text with its selection), as abus/ui ScreenContent's
     * e-mail form keeps it; [errorText] shows while [isError].
     */
    fun valueInputField(
        value: androidx.compose.ui.text.input.TextFieldValue, label: String?,
        onValueChange: (androidx.compose.ui.text.input.TextFieldValue) -> Unit, modifier: Modifier?, placeholder: String?,
        readOnly: Boolean, b2: Boolean, a1: Any?, a2: Any?, isError: Boolean, errorText: CharSequence?, a3: Any?,
        keyboardOptions: KeyboardOptions?, a4: Any?, singleLine: Boolean, a5: Any?, maxLines: Int,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = show(composer) {
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = (modifier ?: Modifier).fillMaxWidth(),
            label = label?.let { { Text(it) } },
            placeholder = placeholder?.let { { Text(it) } },
            isError = isError,
            supportingText = errorText?.takeIf { isError }?.let { { if (it is AnnotatedString) Text(it) else Text(it.toString()) } },
            keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
            singleLine = singleLine,
        )
    }

    fun inputField(
        value: String, label: String?, onValueChange: (String) -> Unit, modifier: Modifier?, placeholder: String?,
        readOnly: Boolean, b2: Boolean, a1: Any?, isError: Boolean, errorText: String?,
        keyboardOptions: KeyboardOptions?, a2: Any?, b3: Boolean, maxLines: Int, a3: Any?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = show(composer) { field(value, label, onValueChange, modifier, placeholder, isError, errorText, keyboardOptions, true) }
}
