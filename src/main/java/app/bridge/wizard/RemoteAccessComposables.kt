package app.bridge.wizard

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.R

/*
 * The pieces of the remote access step (RemoteAccessContent, UsersWithAccess, UserItem) under the
 * names that step calls them by.
 */

/** The texts of the remote access step, each a string resource. */
internal enum class LocaleRes(@StringRes val id: Int) {
    BridgeReplaceTitle(R.string.allow_remote_access),
    UnlockLockLabel(R.string.remote_access_unlock_lock_label),
    None(R.string.none),
    RemoteAccessSelectAll(R.string.select_all),
    RemoteAccessDeselectAll(R.string.deselect_all);

    /** This text as the start of a text built from several parts. */
    val text: LocaleText get() = LocaleText(listOf(this))
}

/** A text built from string resources and plain strings, read in the composition. */
internal class LocaleText(private val parts: List<Any>) {
    fun append(text: String) = LocaleText(parts + text)
    fun append(text: LocaleRes) = LocaleText(parts + text)

    @Composable
    fun resolve(): String = buildString {
        parts.forEach { append(if (it is LocaleRes) stringResource(it.id) else it as String) }
    }
}

/** The top bar that shows only a title. */
@Composable
internal fun TopBarTitleOnly(title: LocaleRes) = components.TopBar(title = { Text(stringResource(title.id)) })

/** The bar under the step's content: its continue button, enabled by [continueEnabled]. */
@Composable
internal fun ColumnScope.TransactionProgressBottomBar(continueEnabled: Boolean, onContinueClick: () -> Unit) =
    components.PrimaryButton(
        text = stringResource(R.string.continue_),
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        enabled = continueEnabled,
        onClick = onContinueClick,
    )

/** The lock ([productBox]) beside its keypad ([productPad]), with [lockLabel] below them. */
@Composable
internal fun TransactionTouchPad(
    productBox: @Composable () -> Unit,
    productPad: @Composable () -> Unit,
    lockLabel: @Composable () -> Unit,
) = Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        productBox()
        productPad()
    }
    Spacer(Modifier.size(8.dp))
    lockLabel()
}

/** The lock, drawn as a framed box with the lock's name in it. */
@Composable
internal fun UnlockLabeledLockBox(lockName: String) =
    Box(
        Modifier.border(2.dp, MaterialTheme.colorScheme.outline, RoundedCornerShape(8.dp)).padding(16.dp),
        contentAlignment = Alignment.Center,
    ) { Text(lockName) }

/** The lock's keypad, drawn as one solid shape. */
@Composable
internal fun UnlockLockKeypad() =
    Box(Modifier.size(48.dp).background(MaterialTheme.colorScheme.primary, RoundedCornerShape(8.dp)))

/** A text of medium emphasis. */
@Composable
internal fun MediumText(text: LocaleRes) = Text(stringResource(text.id), style = MaterialTheme.typography.titleMedium)

/** Margins of [margin] on both sides. */
internal fun Modifier.HorizontalMargins(margin: Dp): Modifier = padding(horizontal = margin)

/** The gap above and below a block of a column. */
internal fun Modifier.ColumnSpacer(): Modifier = padding(vertical = 16.dp)

/** The gap between two items of a row. */
@Composable
internal fun RowScope.ColumnSpacer() = Spacer(Modifier.width(16.dp))

/** [block] applied to this modifier only while [condition] holds. */
internal inline fun Modifier.switch(condition: Boolean, block: Modifier.() -> Modifier): Modifier =
    if (condition) block() else this

/** The app's colour scheme. */
internal val colorScheme: ColorScheme
    @Composable get() = MaterialTheme.colorScheme

/** A colour as the picker's background lists carry it: its packed value, bit for bit. */
internal fun Color.toDouble(): Double = Double.fromBits(value.toLong())

private fun colorOf(packed: Double) = Color(packed.toRawBits().toULong())

/** The options of the picker: ZERO is shown with [title1], ONE with [title2]; N is neither. */
internal enum class OptionSet { N, ONE, ZERO }

/** The two titles of the picker's options. */
internal class OptionSho4100ViewModelToken(val title1: LocaleText, val title2: LocaleRes)

/** The text styles of the picker's option labels. */
internal enum class OptionColumnLabelTextStyle {
    HeadlineBase;

    val textStyle: TextStyle
        @Composable get() = MaterialTheme.typography.titleMedium
}

/**
 * Two options, one row each; the option equal to [pickerState] takes the positive colours, the
 * other one the negative colours (the first colour of each background list). A tap reports the
 * option to [onClick].
 */
@Composable
internal fun OptionsPicker(
    pickerState: OptionSet,
    modifier: Modifier,
    options: OptionSho4100ViewModelToken,
    style: OptionColumnLabelTextStyle,
    positiveContentColor: Color,
    positiveBackgroundColors: DoubleArray,
    negativeContentColor: Color,
    negativeBackgroundColors: DoubleArray,
    alignment: Alignment,
    onClick: (OptionSet) -> Unit,
) = Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
    listOf(OptionSet.ZERO to options.title1.resolve(), OptionSet.ONE to stringResource(options.title2.id)).forEach { (option, title) ->
        val selected = option == pickerState
        val background = if (selected) positiveBackgroundColors else negativeBackgroundColors
        Box(
            Modifier
                .fillMaxWidth()
                .background(background.firstOrNull()?.let(::colorOf) ?: Color.Transparent, RoundedCornerShape(8.dp))
                .clickable { onClick(option) }
                .padding(16.dp),
            contentAlignment = alignment,
        ) {
            Text(title, style = style.textStyle, color = if (selected) positiveContentColor else negativeContentColor)
        }
    }
}
