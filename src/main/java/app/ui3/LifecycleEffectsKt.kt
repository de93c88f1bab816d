/*
 * Defines Modifier.clickable, which wraps onClick in an AbusInfoContent factory and passes it to
 * composed, so the modifier is built where it is used.
 */
@file:JvmName("LifecycleEffectsKt")

package app.ui3

import app.abuse.ui.AbusInfoContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.composed
import androidx.compose.ui.Modifier as UiModifier

fun UiModifier.clickable(onClick: () -> Unit): UiModifier {
    @Suppress("UNCHECKED_CAST")
    return composed(factory = AbusInfoContent(true, onClick, 7) as @Composable UiModifier.() -> UiModifier)
}
