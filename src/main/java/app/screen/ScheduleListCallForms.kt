package app.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.ui3.DigitCodecRow

/*
 * The app.ui4 call forms under the argument names that ScheduleListContent2 passes them by. The
 * names are the caller's; each parameter stands at the position of the Java-style form it is
 * handed to (so `subtitle` is the modifier slot, `width`/`height`/`defaults` the changed flags and
 * the default mask), and each call runs in the caller's composer.
 */

internal fun RowSpacer(modifier: ColumnScope, height: Float, composer: Composer, changed: Int) =
    app.ui4.RowSpacer(modifier, height, composer, changed)

internal fun ColumnHalfSpacer(modifier: ColumnScope, composer: Composer, changed: Int) =
    app.ui4.ColumnHalfSpacer(modifier, composer, changed)

internal fun ColumnWeightSpacer(modifier: ColumnScope, height: Float, composer: Composer, changed: Int) =
    app.ui4.ColumnWeightSpacer(modifier, height, composer, changed)

internal fun HeadlineWithSubtitle(
    title: String, subtitle: Modifier?, header: String?, headerColor: TextStyle?, subtitleColor: TextStyle?,
    headerContent: TextAlign?, subtitleMaxLines: Int, composer: Composer, changed: Int, width: Int,
) = app.ui4.HeadlineWithSubtitle(
    title, subtitle, header, headerColor, subtitleColor, headerContent, subtitleMaxLines, composer, changed, width,
)

internal fun StyledText(
    text: String, subtitle: Modifier?, color: Long, backgroundColor: Long, textAlign: FontWeight?, fontSize: Long,
    fontStyle: TextAlign?, fontWeight: Long, maxLines: Int, zoomOnClick: Boolean, minLines: Int, onTextLayout: Any?,
    style: TextStyle?, textDecoration: Any?, composer: Composer, changed: Int, width: Int, height: Int,
) = app.ui4.StyledText(
    text, subtitle, color, backgroundColor, textAlign, fontSize, fontStyle, fontWeight, maxLines, zoomOnClick,
    minLines, onTextLayout, style, textDecoration, composer, changed, width, height,
)

internal fun TextActionButton(
    title: String, subtitle: Modifier?, fillWidth: Boolean, iconResource: TextAlign?, height: Long, padding: Long,
    width: Long, contentColor: Long, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int,
) = app.ui4.TextActionButton(
    title, subtitle, fillWidth, iconResource, height, padding, width, contentColor, onClick, composer, changed, defaults,
)

internal fun TextButton(
    label: String, subtitle: Modifier?, isEnabled: Boolean, iconResource: TextAlign?, backgroundColor: Long,
    textColor: Long, width: Long, contentColor: Long, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int,
) = app.ui4.TextButton(
    label, subtitle, isEnabled, iconResource, backgroundColor, textColor, width, contentColor, onClick, composer, changed, defaults,
)

/** A schedule's row (its name over its days and times), composed in the caller's [composer]. */
internal fun DigitCodecRow.NameDetailsRow(name: String, details: String, onClick: () -> Unit, composer: Composer, changed: Int) {
    @Suppress("UNCHECKED_CAST")
    (@Composable { NameDetailsRow(name, details, onClick) } as (Composer, Int) -> Unit)(composer, 0)
}
