package app.ui4

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Brush
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.background
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.HorizontalDivider

/*
 * The app's shared building blocks: the gaps between the rows of a screen's column, its text button
 * and its headline. The JvmName keeps the names callable from the screens written in Java.
 */

/** The gap between two rows of a screen's column. */
@Composable
@JvmName("RowSpacer")
fun ColumnScope.RowSpacer(height: Dp = 16.dp) {
    Spacer(Modifier.height(height))
}

/** RowSpacer of the scope given first, its height in dp as a plain number (the settings sections). */
@Composable
fun RowSpacer(columnScope: ColumnScope, height: Int) = columnScope.RowSpacer(height.dp)

/** The larger gap between two sections of a screen's column. */
@Composable
@JvmName("ColumnSpacer")
fun ColumnScope.ColumnSpacer(height: Dp = 24.dp) {
    Spacer(Modifier.height(height))
}

/** Half the gap of RowSpacer, between items that belong together. */
@Composable
fun ColumnScope.ColumnHalfSpacer() {
    Spacer(Modifier.height(8.dp))
}

/** Takes the column's remaining height, so what follows sits at the bottom of the screen. */
@Composable
fun ColumnScope.ColumnWeightSpacer(weight: Float = 1f) {
    Spacer(Modifier.weight(weight))
}

/**
 * A full-width text button. The four colours fall back to the theme's where they are unspecified;
 * a disabled button ignores clicks.
 */
@Composable
@JvmName("TextButton")
fun TextButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    textAlign: TextAlign? = null,
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    disabledContainerColor: Color = Color.Unspecified,
    disabledContentColor: Color = Color.Unspecified,
    onClick: () -> Unit,
) {
    val defaults = ButtonDefaults.textButtonColors()
    androidx.compose.material3.TextButton(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
        colors = ButtonDefaults.textButtonColors(
            containerColor = containerColor.takeOrElse { defaults.containerColor },
            contentColor = contentColor.takeOrElse { defaults.contentColor },
            disabledContainerColor = disabledContainerColor.takeOrElse { defaults.disabledContainerColor },
            disabledContentColor = disabledContentColor.takeOrElse { defaults.disabledContentColor },
        ),
    ) {
        Text(text, textAlign = textAlign)
    }
}

/**
 * A text button that keeps the filled button's content padding (a secondary action under a form,
 * e.g. the access screen's). A disabled button ignores clicks.
 */
@Composable
fun PaddedTextButton(text: String, modifier: Modifier = Modifier, enabled: Boolean = true, onClick: () -> Unit) {
    androidx.compose.material3.TextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        contentPadding = ButtonDefaults.ContentPadding,
    ) {
        Text(text)
    }
}

/** The gap between two items of a row. */
@Composable
@JvmName("HorizontalSpacer")
fun RowScope.HorizontalSpacer(width: Dp = 16.dp) {
    Spacer(Modifier.width(width))
}

/**
 * A screen's main action: a full-width filled button in the theme's primary colour, with the same
 * parameters as TextButton.
 */
@Composable
@JvmName("TextActionButton")
fun TextActionButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    textAlign: TextAlign? = null,
    containerColor: Color = Color.Unspecified,
    textColor: Color = Color.Unspecified,
    disabledContainerColor: Color = Color.Unspecified,
    disabledContentColor: Color = Color.Unspecified,
    onClick: () -> Unit,
) {
    val defaults = ButtonDefaults.buttonColors()
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            containerColor = containerColor.takeOrElse { defaults.containerColor },
            contentColor = textColor.takeOrElse { defaults.contentColor },
            disabledContainerColor = disabledContainerColor.takeOrElse { defaults.disabledContainerColor },
            disabledContentColor = disabledContentColor.takeOrElse { defaults.disabledContentColor },
        ),
    ) {
        Text(text, textAlign = textAlign)
    }
}

/** The filled main button of a screen; the same button as TextActionButton. */
@Composable
@JvmName("PrimaryButton")
fun PrimaryButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    textAlign: TextAlign? = null,
    containerColor: Color = Color.Unspecified,
    textColor: Color = Color.Unspecified,
    disabledContainerColor: Color = Color.Unspecified,
    disabledContentColor: Color = Color.Unspecified,
    onClick: () -> Unit,
) = TextActionButton(
    text, modifier, enabled, textAlign, containerColor, textColor, disabledContainerColor, disabledContentColor, onClick,
)

/** A paragraph of body text in the theme's body style. */
@Composable
@JvmName("BodyText")
fun BodyText(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: TextAlign? = null) {
    Text(text, modifier, color = color, textAlign = textAlign, style = MaterialTheme.typography.bodyLarge)
}

/** A section label, shown in capitals in the theme's label style, inside the given padding. */
@Composable
fun UppercaseText(modifier: Modifier = Modifier, text: String, padding: PaddingValues = PaddingValues(0.dp)) {
    Text(text.uppercase(), modifier.padding(padding), style = MaterialTheme.typography.labelLarge)
}

/** Takes the row's remaining width, so what follows sits at the end of the row. */
@Composable
fun RowScope.WeightSpacer(weight: Float = 1f) {
    Spacer(Modifier.weight(weight))
}

/**
 * A headline with an optional subtitle below it, both in the theme's styles unless given styles.
 * The parameters are those the Java-style callers pass: title, modifier, subtitle, the two text
 * styles, the alignment of both and the subtitle's line limit.
 */
@Composable
@JvmName("HeadlineWithSubtitle")
fun HeadlineWithSubtitle(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    titleStyle: TextStyle? = null,
    subtitleStyle: TextStyle? = null,
    textAlign: TextAlign? = null,
    subtitleMaxLines: Int = Int.MAX_VALUE,
) {
    Column(modifier) {
        Text(title, textAlign = textAlign, style = titleStyle ?: MaterialTheme.typography.headlineMedium)
        if (subtitle != null) {
            Spacer(Modifier.height(8.dp))
            Text(
                subtitle,
                textAlign = textAlign,
                maxLines = subtitleMaxLines,
                style = subtitleStyle ?: MaterialTheme.typography.bodyLarge,
            )
        }
    }
}

/**
 * A message with its icon in front: the given icon content, else the drawable iconRes, else none.
 * An optional title stands above the message; with onClick the whole row is clickable.
 */
@Composable
@JvmName("ShowMessageWithIcon")
fun ShowMessageWithIcon(
    message: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    title: String? = null,
    iconRes: Int? = null,
    icon: (@Composable () -> Unit)? = null,
    iconDescription: String? = null,
    onClick: (() -> Unit)? = null,
) {
    Row(
        modifier.fillMaxWidth().then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        when {
            icon != null -> icon()
            iconRes != null -> Image(painterResource(iconRes), iconDescription)
        }
        if (icon != null || iconRes != null) Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            if (title != null) Text(title, color = color, style = MaterialTheme.typography.titleSmall)
            Text(message, color = color, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/**
 * A highlighted notice, such as a page's warning: the text on the banner colour, with an optional
 * icon after it.
 */
@Composable
@JvmName("MessageBanner")
fun MessageBanner(
    message: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.errorContainer,
    contentColor: Color = MaterialTheme.colorScheme.onErrorContainer,
    trailingIcon: (@Composable () -> Unit)? = null,
    style: TextStyle = MaterialTheme.typography.bodyMedium,
) = Surface(modifier.fillMaxWidth(), shape = RoundedCornerShape(8.dp), color = color, contentColor = contentColor) {
    Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(message, Modifier.weight(1f), style = style)
        if (trailingIcon != null) {
            Spacer(Modifier.width(12.dp))
            trailingIcon()
        }
    }
}

/**
 * A screen's headline block: the optional icon, the title and below it the subtitle and the
 * description, then the content; all padded horizontally by horizontalPadding.
 */
@Composable
@JvmName("HeadlineBlock")
fun HeadlineBlock(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    icon: (@Composable () -> Unit)? = null,
    horizontalPadding: Dp = 0.dp,
    centered: Boolean = false,
    scrollable: Boolean = false,
    description: String? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    val alignment = if (centered) Alignment.CenterHorizontally else Alignment.Start
    val scroll = if (scrollable) Modifier.verticalScroll(rememberScrollState()) else Modifier
    Column(modifier.fillMaxWidth().then(scroll).padding(horizontal = horizontalPadding), horizontalAlignment = alignment) {
        if (icon != null) {
            icon()
            Spacer(Modifier.height(16.dp))
        }
        Text(title, style = MaterialTheme.typography.headlineMedium, textAlign = if (centered) TextAlign.Center else null)
        for (line in listOfNotNull(subtitle, description)) {
            Spacer(Modifier.height(8.dp))
            Text(line, style = MaterialTheme.typography.bodyLarge, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        Spacer(Modifier.height(24.dp))
        content()
    }
}

/**
 * A titled section: a header row with the title and the actions after it, on the background
 * brush when one is given, then the content inside contentPadding. expanded shows the title in
 * the large headline style; selected draws the header in the primary colour.
 */
@Composable
@JvmName("titledHeader")
fun titledHeader(
    title: String,
    modifier: Modifier = Modifier,
    background: Brush? = null,
    actions: (@Composable RowScope.() -> Unit)? = null,
    startPadding: Dp = 16.dp,
    endPadding: Dp = 16.dp,
    selected: Boolean = false,
    expanded: Boolean = false,
    contentPadding: PaddingValues? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(modifier.fillMaxWidth()) {
        val rowModifier = if (background != null) Modifier.background(background) else Modifier
        Row(
            rowModifier.fillMaxWidth().padding(start = startPadding, end = endPadding, top = 8.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                title,
                Modifier.weight(1f),
                color = if (selected) MaterialTheme.colorScheme.primary else Color.Unspecified,
                style = if (expanded) MaterialTheme.typography.headlineMedium else MaterialTheme.typography.titleLarge,
            )
            if (actions != null) actions()
        }
        Column(Modifier.fillMaxWidth().padding(contentPadding ?: PaddingValues(0.dp)), content = content)
    }
}

/** The help action of a header: an info icon button. */
@Composable
@JvmName("HelpIconButton")
fun HelpIconButton(onClick: () -> Unit, modifier: Modifier = Modifier) = IconButton(onClick = onClick, modifier = modifier) {
    Icon(Icons.Filled.Info, contentDescription = null)
}

/** The line under a list row. */
@Composable
@JvmName("ListDivider")
fun ListDivider(modifier: Modifier = Modifier) = HorizontalDivider(modifier)

/**
 * A screen's frame, for code written Java-style with an explicit composer: [topBar] above the
 * [content] column, which scrolls when [scrollable] and keeps the two paddings in dp, on the
 * theme's background. Both slots are composable lambdas, over
 * ColumnScope or without a receiver. [onBack], when given, takes the system back action.
 */
fun surfaceFrame(
    modifier: Modifier?, topBar: Any?, horizontalPadding: Float, verticalPadding: Float,
    scrollable: Boolean, flag2: Boolean, flag3: Boolean, onBack: (() -> Unit)?, content: Any,
    composer: androidx.compose.runtime.Composer, changed: Int, mask: Int,
) {
    components.Widgets.show(composer) {
        if (onBack != null) androidx.activity.compose.BackHandler(onBack = onBack)
        Surface(modifier = (modifier ?: Modifier).then(Modifier.fillMaxWidth()), color = MaterialTheme.colorScheme.background) {
            Column {
                components.Widgets.slot(this, topBar)
                val scroll = if (scrollable || mask and 16 != 0) Modifier.verticalScroll(rememberScrollState()) else Modifier
                val hPad = if (mask and 4 != 0) 0f else horizontalPadding
                val vPad = if (mask and 8 != 0) 0f else verticalPadding
                Column(Modifier.weight(1f).then(scroll).padding(horizontal = hPad.dp, vertical = vPad.dp)) {
                    components.Widgets.slot(this, content)
                }
            }
        }
    }
}

/**
 * A filled button for code written Java-style (the finger scanner's security levels): [content] (a
 * composable lambda) inside, [onClick] run when tapped while [enabled]. Bits 2 to 5 of [mask] leave
 * [modifier] and the three style parameters at their defaults; the style parameters are not used.
 */
@Suppress("UNUSED_PARAMETER")
fun clickableButton(
    enabled: Boolean, onClick: () -> Unit, modifier: Modifier?, outlined: Boolean, border: Any?, colors: Any?,
    content: Any, composer: androidx.compose.runtime.Composer, changed: Int, mask: Int,
) {
    components.Widgets.show(composer) {
        Button(onClick = onClick, modifier = (modifier ?: Modifier).fillMaxWidth(), enabled = enabled) {
            components.Widgets.slot(Unit, content)
        }
    }
}

/**
 * The same screen frame for Kotlin callers: [topBar], [header] and [title] above the [content]
 * column, [bottomBar] below it, on the theme's background. The column scrolls when [scrollable] and
 * keeps [contentPadding] dp at its sides. [onBack], when given, takes the system back action.
 */
@Composable
fun surfaceFrame(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    header: @Composable () -> Unit = {},
    title: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    contentPadding: Int = 16,
    scrollable: Boolean = true,
    onBack: (() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    if (onBack != null) androidx.activity.compose.BackHandler(onBack = onBack)
    Surface(modifier = modifier.fillMaxWidth(), color = MaterialTheme.colorScheme.background) {
        Column {
            topBar()
            header()
            title()
            val scroll = if (scrollable) Modifier.verticalScroll(rememberScrollState()) else Modifier
            Column(Modifier.weight(1f).then(scroll).padding(horizontal = contentPadding.dp), content = content)
            bottomBar()
        }
    }
}

/**
 * A list screen under its headline: the optional header content, the title and subtitle, a gap of
 * middlePadding, then the list items; topPadding and bottomPadding pad the list's ends, such as
 * room for a button over its end (DeviceTypeItem, ReportsComponents, RefreshableList).
 */
@Composable
@JvmName("HeadlineScaffold")
fun HeadlineScaffold(
    title: String,
    subtitle: String? = null,
    header: (@Composable () -> Unit)? = null,
    topPadding: Dp = 0.dp,
    middlePadding: Dp = 16.dp,
    bottomPadding: Dp = 0.dp,
    centered: Boolean = false,
    content: LazyListScope.() -> Unit,
) {
    LazyColumn(
        Modifier.fillMaxSize(),
        contentPadding = PaddingValues(top = topPadding, bottom = bottomPadding),
        horizontalAlignment = if (centered) Alignment.CenterHorizontally else Alignment.Start,
    ) {
        item {
            header?.invoke()
            HeadlineWithSubtitle(title, subtitle = subtitle, textAlign = if (centered) TextAlign.Center else null)
            Spacer(Modifier.height(middlePadding))
        }
        content()
    }
}

/** A button's label (app.lock.ui.ComposeDrawLambda 2): [text] in the content colour, faded while the button is disabled. */
@Composable
fun buttonLabel(text: String, enabled: Boolean) =
    Text(text, color = androidx.compose.material3.LocalContentColor.current.copy(alpha = if (enabled) 1f else 0.38f))

/**
 * [titledHeader] in the call form of code written Java-style (ContactFormScreen): the caller's
 * composer, its changed flags and `mask` (bit 1 shl n: parameter n left at its default); the
 * [actions] and [content] slots are composable lambda objects, over the header row and the column.
 */
@JvmName("titledHeader")
fun titledHeader(
    title: String, modifier: Modifier?, background: Brush?, actions: Any?, startPadding: Float, endPadding: Float,
    selected: Boolean, expanded: Boolean, contentPadding: PaddingValues?, content: Any,
    composer: androidx.compose.runtime.Composer, changed: Int, mask: Int,
) = components.Widgets.show(composer) {
    titledHeader(
        title = title,
        modifier = modifier ?: Modifier,
        background = background,
        actions = actions?.let { slot -> { components.Widgets.slot(this, slot) } },
        startPadding = if (mask and 16 != 0) 16.dp else startPadding.dp,
        endPadding = if (mask and 32 != 0) 16.dp else endPadding.dp,
        selected = selected,
        expanded = expanded,
        contentPadding = contentPadding,
    ) { components.Widgets.slot(this, content) }
}

/**
 * The screen headline block ([HeadlineBlock]) in the call form of code written Java-style
 * (LockDetailsScreenKt): the caller's composer, its changed flags and `mask` (bit 1 shl n:
 * parameter n left at its default); [icon] and [content] are composable lambda objects, the content
 * over the block's column.
 */
fun scaffoldWithTitle(
    title: String, modifier: Modifier?, subtitle: String?, icon: Any?, horizontalPadding: Float, centered: Boolean,
    scrollable: Boolean, description: String?, content: Any,
    composer: androidx.compose.runtime.Composer, changed: Int, mask: Int,
) = components.Widgets.show(composer) {
    HeadlineBlock(
        title = title,
        modifier = modifier ?: Modifier,
        subtitle = subtitle,
        icon = icon?.let { slot -> { components.Widgets.slot(Unit, slot) } },
        horizontalPadding = horizontalPadding.dp,
        centered = centered,
        scrollable = scrollable,
        description = description,
    ) { components.Widgets.slot(this, content) }
}
