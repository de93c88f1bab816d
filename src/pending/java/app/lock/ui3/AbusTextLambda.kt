/*
 * Draws one of many text variants in a composable slot, with kind choosing the variant. invoke
 * gets the slot scope, the composer and change flags. Every branch except 5 runs its content only
 * when the flags or the composer's skipping state call for it; otherwise it calls skipToGroupEnd
 * to keep the previous output. The scope is typed Any and only branch 3 uses it. Variants include
 * plain or full-width text, uppercase centred text, a headline with subtitle, an icon with text,
 * schedule edit content and a status Page for non-blank text. Any kind not listed gets a labelled
 * value column.
 */
package app.lock.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.screens.Page
import app.ui.screens.StatusScreenContent
import app.ui.screens2.ScheduleEditMode
import app.ui.theme.LocalDimensions
import app.ui.theme.primaryColor
import app.ui4.ColumnSpacer
import app.ui4.HeadlineWithSubtitle
import app.ui4.RowSpacer
import app.ui4.StyledText
import com.bravenex.ralsarix.R
import java.util.Locale

// Text content shared by several Abus components; [kind] selects the variant.
class AbusTextLambda(
    private val text: String,
    private val kind: Int
) : Function3<Any, Composer, Int, Unit> {

    @Composable
    override fun invoke(scope: Any, composer: Composer, flags: Int) {
        // Several kinds, such as 0, 2, 4, 6, 12, 13, 16 and 17, draw the same plain Text. They
        // differ only in the number callers pass.
        when (kind) {
            0 -> {
                // Same skip rule as the other branches. Flags masked with 0x11 equal to 16 while
                // skipping jumps to the group end, and any other value, for example 17 or 0, draws
                // the text.
                if ((flags and 0x11) != 16 || !composer.skipping) {
                    Text(text = text)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                if ((flags and 0x11) != 16 || !composer.skipping) {
                    Text(
                        text = text,
                        modifier = Modifier.fillMaxWidth()
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                if ((flags and 0x11) != 16 || !composer.skipping) {
                    Text(text = text)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                // Kind 3 requires the caller to pass a RowScope, because the cast throws for any
                // other scope.
                val rowScope = scope as RowScope
                // Recompose when the row scope changed
                val dirty = if ((flags and 6) == 0) flags or (if (composer.changed(rowScope)) 4 else 2) else flags
                // dirty adds 4 when the row scope changed, else 2. Flags 16 with an unchanged
                // scope become 18, which masks to 18 and skips while the composer is skipping. A
                // changed scope gives 20, which masks to 16 and redraws.
                if ((dirty and 0x13) != 18 || !composer.skipping) {
                    rowScope.ColumnSpacer(LocalDimensions.current.spacingSmall)
                    Text(
                        text = text,
                        color = MaterialTheme.colorScheme.primaryColor(),
                        style = MaterialTheme.typography.bodyMedium
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                if ((flags and 0x11) != 16 || !composer.skipping) {
                    Text(text = text)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                // Kind 5 has no skip check, so it emits the headline and spacer on every call
                // whatever the flags are.
                Column {
                    HeadlineWithSubtitle(
                        title = stringResource(2131820660),
                        message = text
                    )
                    RowSpacer()
                }
            }
            6 -> {
                if ((flags and 0x11) != 16 || !composer.skipping) {
                    Text(text = text)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // These kinds uppercase the text with the device's default locale, so the letters
            // produced follow that locale's case rules.
            7, 8, 9, 10, 11 -> {
                if ((flags and 0x11) != 16 || !composer.skipping) {
                    Text(
                        text = text.uppercase(Locale.getDefault()),
                        textAlign = TextAlign.Center
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            12 -> {
                if ((flags and 0x11) != 16 || !composer.skipping) {
                    Text(text = text)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            13 -> {
                if ((flags and 0x11) != 16 || !composer.skipping) {
                    Text(text = text)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            14 -> {
                if ((flags and 0x11) != 16 || !composer.skipping) {
                    // Blank text, including an empty string or only spaces, falls back to a
                    // full-width Text. Any other text opens a Page with status content.
                    if (text.isBlank()) {
                        Text(
                            text = text,
                            modifier = Modifier.fillMaxWidth()
                        )
                    } else {
                        // Kinds 14 and 15 differ only in the second argument passed to
                        // StatusScreenContent, which is 2 here and 3 below.
                        Page(content = StatusScreenContent(text, 2))
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            15 -> {
                if ((flags and 0x11) != 16 || !composer.skipping) {
                    if (text.isBlank()) {
                        Text(
                            text = text,
                            modifier = Modifier.fillMaxWidth()
                        )
                    } else {
                        Page(content = StatusScreenContent(text, 3))
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            16 -> {
                if ((flags and 0x11) != 16 || !composer.skipping) {
                    Text(text = text)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            17 -> {
                if ((flags and 0x11) != 16 || !composer.skipping) {
                    Text(text = text)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            18 -> {
                // Icon followed by the text
                if ((flags and 0x11) != 16 || !composer.skipping) {
                    Icon(
                        painterResource(R.drawable.ic_settings),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp)
                    )
                    Text(text = text)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            19 -> {
                if ((flags and 0x11) != 16 || !composer.skipping) {
                    // Kinds 19 and 20 both hand the text to ScheduleEditMode unchanged.
                    ScheduleEditMode(text)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            20 -> {
                if ((flags and 0x11) != 16 || !composer.skipping) {
                    ScheduleEditMode(text)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Label above the value
                if ((flags and 0x11) != 16 || !composer.skipping) {
                    // Any kind outside 0 to 20, such as 21 or a negative number, lands here.
                    // Vertical padding is half of spacingMedium, so a spacingMedium of 16.dp gives
                    // 8.dp above and below.
                    Column(
                        modifier = Modifier.padding(
                            horizontal = 50.dp,
                            vertical = LocalDimensions.current.spacingMedium / 2
                        ),
                        verticalArrangement = Arrangement.Bottom,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        StyledText(
                            text = stringResource(2131821859),
                            color = MaterialTheme.colorScheme.onSurface
                        )
                        RowSpacer(4.dp)
                        // The value is drawn in headlineLarge under the fixed label, with a 4.dp
                        // gap between them.
                        StyledText(
                            text = text,
                            modifier = Modifier,
                            color = MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.headlineLarge
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
