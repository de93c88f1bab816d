package app.bridge.wizard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.ContentScale

/**
 * app.lock.ui5's LockImage in the call form of the Java-style slots ([OnboardingSlots]): the
 * caller's [Composer] and changed flags come last; [mask] bit 1 leaves the content scale (Fit) and
 * bit 2 the height fraction (0.7) at their defaults.
 */
fun LockImage(resId: Int, contentScale: ContentScale?, fraction: Float, composer: Composer, changed: Int, mask: Int) {
    val scale = if (mask and 2 != 0) ContentScale.Fit else contentScale ?: ContentScale.Fit
    val heightFraction = if (mask and 4 != 0) 0.7f else fraction
    @Suppress("UNCHECKED_CAST")
    (@Composable { app.lock.ui5.LockImage(resId, scale, heightFraction) } as (Composer, Int) -> Unit)(composer, 0)
}
