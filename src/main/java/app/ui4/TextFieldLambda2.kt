/*
 * Acts as one untyped function object that either trims text field edits or builds an
 * AnimatedContent transition, depending on which constructor built it. Both constructors set
 * variant and write their arguments into the same shared fields. invoke casts the fields back by
 * variant, so each cast must match the slot its constructor filled.
 */
package app.ui4

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.animation.EnterTransition
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.TextToolbar
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import app.state.ScreenState

// Variant 0 handles text field value changes, variant 1 builds a content transition.
class TextFieldLambda2 : (Any?) -> Any? {
    /**
     * Only 0 selects the text branch, and any other value takes the transition branch.
     */
    private val variant: Int
    private val primary: Any?
    private val secondary: Any?
    private val tertiary: Any?
    private val amount: Int
    private val quaternary: Any?

    constructor(
        slideSpec: FiniteAnimationSpec<IntOffset>,
        fadeInSpec: FiniteAnimationSpec<Float>,
        fadeOutSpec: FiniteAnimationSpec<Float>,
        offset: Int,
        sizeSpec: FiniteAnimationSpec<IntSize>
    ) : super() {
        variant = 1
        primary = slideSpec
        secondary = fadeInSpec
        tertiary = fadeOutSpec
        amount = offset
        quaternary = sizeSpec
    }

    constructor(
        clipboard: TextToolbar,
        length: Int,
        onValueChange: (String) -> Unit,
        textState: MutableState<TextFieldValue>,
        lastEdited: MutableState<String>
    ) : super() {
        // Here amount is the maximum text length, and quaternary holds the last text reported to
        // onValueChange.
        variant = 0
        primary = clipboard
        amount = length
        secondary = onValueChange
        tertiary = textState
        quaternary = lastEdited
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                val params = p1 as TextFieldValue
                (primary as TextToolbar).hide()
                val text = params.annotatedString.text
                val updatedText = text.take(amount)
                val newLength = updatedText.length
                // The trimmed text always gets a collapsed selection at its end. For example,
                // amount 4 and input "12345" store "1234" with the cursor at 4.
                val trimmedParams = params.copy(updatedText, TextRange(newLength, newLength))
                (tertiary as MutableState<TextFieldValue>).value = trimmedParams
                val lastEdited = quaternary as MutableState<String>
                val unchanged = lastEdited.value == updatedText
                lastEdited.value = updatedText
                // The callback fires only when the trimmed text differs from the last one
                // reported, so a rejected extra character or a cursor move does not repeat it.
                if (!unchanged) {
                    (secondary as (String) -> Unit)(updatedText)
                }
                return Unit
            }

            else -> {
                val direction = ((p1 as AnimatedContentTransitionScope<*>).targetState as ScreenState).direction
                val slideSpec = primary as FiniteAnimationSpec<IntOffset>
                val fadeInSpec = secondary as FiniteAnimationSpec<Float>
                val fadeOutSpec = tertiary as FiniteAnimationSpec<Float>
                val offset = amount
                // For direction 1, new content enters from a full width to the right and old
                // content leaves toward offset pixels. Any other direction enters from offset and
                // leaves a full width to the right.
                val transition: ContentTransform = if (direction == 1) {
                    (slideInHorizontally(slideSpec) { it } + fadeIn(fadeInSpec)) togetherWith
                        (fadeOut(fadeOutSpec) + slideOutHorizontally(slideSpec) { offset })
                } else {
                    (slideInHorizontally(slideSpec) { offset } + fadeIn(fadeInSpec)) togetherWith
                        (slideOutHorizontally(slideSpec) { it } + fadeOut(fadeOutSpec))
                }
                val sizeSpec = quaternary as FiniteAnimationSpec<IntSize>
                // The size change is clipped and always uses sizeSpec, whatever the start and end
                // sizes.
                return with(p1 as AnimatedContentTransitionScope<*>) { transition using SizeTransform(clip = true) { _, _ -> sizeSpec } }
            }
        }
    }
}
