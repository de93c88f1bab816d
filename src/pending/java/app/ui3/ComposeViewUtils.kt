// Library copy (stays out of the build): savedstate's View.findViewTreeSavedStateRegistryOwner (getViewOwner: SyncStateHolder is SavedStateRegistryOwner) and foundation's default-text Paragraph measure (createParagraph, unitDensity); nothing calls them
package app.ui3

import android.view.View
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import com.bravenex.ralsarix.R
import app.sync.state.SyncStateHolder

/**
 * Density with a scale of one for both pixels and fonts.
 */
fun unitDensity(): Density = Density(1f, 1f)

/**
 * No spans or placeholders are used. Text past maxLines is clipped with no ellipsis.
 */
fun createParagraph(
    text: String,
    style: TextStyle,
    constraints: Constraints,
    density: Density,
    fontFamilyResolver: FontFamily.Resolver,
    maxLines: Int,
): Paragraph = Paragraph(
    text = text,
    style = style,
    constraints = constraints,
    density = density,
    fontFamilyResolver = fontFamilyResolver,
    spanStyles = emptyList(),
    placeholders = emptyList(),
    maxLines = maxLines,
    overflow = TextOverflow.Clip,
)

/**
 * Walks from this view up through its parents and returns the first SyncStateHolder tagged on any
 * of them. The walk stops at the first parent that is not a View. Returns null when no view
 * carries the tag.
 */
fun View.getViewOwner(): SyncStateHolder? = generateSequence(this) { it.parent as? View }
    .mapNotNull {
        // A tag of any other type is skipped, not treated as a match.
        it.getTag(R.id.sync_state_holder) as? SyncStateHolder
    }
    .firstOrNull()
