package app.formfactor

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.dialog.util.Text

/**
 * Call forms of the Java-shaped wizard pages (WizardPageContent): a [Text] resolved in the
 * caller's composer, and a state's value read by its getter.
 */
fun Text.resolve(composer: Composer): String =
    (@Composable { resolveString() } as (Composer, Int) -> String)(composer, 0)

fun <T> State<T>.getValue(): T = value

private fun Int.isDefault(index: Int) = this and (1 shl index) != 0

/**
 * The wizard pages' spinner: material3's indeterminate CircularProgressIndicator in the caller's
 * composer. [mask] bits 1-5 leave the colour, stroke width, track colour, stroke cap and gap
 * at the library's defaults (the step screen passes only the modifier).
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
fun progressIndicator(
    modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
    composer: Composer, changed: Int, mask: Int,
) = (@Composable {
    CircularProgressIndicator(
        modifier = modifier ?: Modifier,
        color = if (mask.isDefault(1)) ProgressIndicatorDefaults.circularColor else Color(color.toULong()),
        strokeWidth = if (mask.isDefault(2)) ProgressIndicatorDefaults.CircularStrokeWidth else Dp(strokeWidth),
        trackColor = if (mask.isDefault(3)) ProgressIndicatorDefaults.circularIndeterminateTrackColor else Color(trackColor.toULong()),
        strokeCap = if (mask.isDefault(4)) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else if (strokeCap == 1) StrokeCap.Round else if (strokeCap == 2) StrokeCap.Square else StrokeCap.Butt,
        gapSize = if (mask.isDefault(5)) ProgressIndicatorDefaults.CircularIndicatorTrackGapSize else Dp(gapSize),
    )
} as (Composer, Int) -> Unit)(composer, 0)

/**
 * The tutorial pages' pager: foundation's HorizontalPager over [state] in the caller's composer,
 * the pages aligned by [verticalAlignment] and drawn by [pageContent] (a composable lambda taking
 * the pager scope and the page index). The other arguments the call carries are the library's
 * defaults ([mask]), so they are not passed on.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun horizontalPager(
    state: PagerState, modifier: Modifier?, contentPadding: PaddingValues?, pageSize: Any?, pageSpacing: Float,
    verticalAlignment: Alignment.Vertical, flingBehavior: Any?, userScrollEnabled: Boolean, key: Any?,
    pageNestedScrollConnection: Any?, snapPosition: Any?, pageContent: Any, composer: Composer, changed: Int,
    changed1: Int, mask: Int,
) = (@Composable {
    HorizontalPager(
        state = state,
        modifier = modifier ?: Modifier,
        contentPadding = contentPadding ?: PaddingValues(0.dp),
        pageSpacing = if (mask.isDefault(5)) 0.dp else Dp(pageSpacing),
        verticalAlignment = verticalAlignment,
        pageContent = pageContent as @Composable PagerScope.(Int) -> Unit,
    )
} as (Composer, Int) -> Unit)(composer, 0)

/**
 * A tutorial page's title as the pager's top bar shows it: the page's overline (by default the
 * tutorial title), the line above the page's headline.
 */
val com.bravenex.ralsarix.screen.tutorial.TutorialPage.title: Text get() = overline
