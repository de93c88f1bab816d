package app.ui4

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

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

/** A headline with an optional subtitle below it, both in the theme's styles unless given colours. */
@Composable
@JvmName("HeadlineWithSubtitle")
fun HeadlineWithSubtitle(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    titleColor: Color = Color.Unspecified,
    subtitleColor: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    subtitleMaxLines: Int = Int.MAX_VALUE,
    titleStyle: TextStyle? = null,
) {
    Column(modifier) {
        Text(title, color = titleColor, textAlign = textAlign, style = titleStyle ?: MaterialTheme.typography.headlineMedium)
        if (subtitle != null) {
            Spacer(Modifier.height(8.dp))
            Text(
                subtitle,
                color = subtitleColor,
                textAlign = textAlign,
                maxLines = subtitleMaxLines,
                style = MaterialTheme.typography.bodyLarge,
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
