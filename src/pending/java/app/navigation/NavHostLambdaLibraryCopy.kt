// Library copy (stays out of the build): navigation-compose NavHostKt AnimatedContent transitionSpec lambda (kind 0: z-index per back-stack entry, ContentTransform) and material3 DateInput text field onValueChange (kind 2: CalendarModel.parse and the date input validator), R8-merged with the permission handler NavHostLambda keeps.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.togetherWith
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import app.ralsarix.ui.m0_2
import app.input2.E_2
import app.input2.I_2
import java.util.Locale

/**
 * Library copy split out of NavHostLambda (stays out of the build): kinds 0 and 2 of the merged class.
 */
class NavHostLambdaLibraryCopy private constructor(
    val kind: Int,
    val values: Any,
    val source: Any?,
    val callback: Any?,
    val state: Any,
    val formatter: Any,
    val extra: State<*>,
    val flag: MutableState<*>
) : (Any) -> Any {
    /**
     * Builds kind 0, the navigation transition function, in which values is a map from back-stack
     * entry id to z-index that is shared across calls.
     */
    constructor(
        values: MutableMap<String, Float>,
        source: ComposeNavigator,
        callback: (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition,
        state: (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition,
        formatter: (AnimatedContentTransitionScope<NavBackStackEntry>) -> SizeTransform?,
        extra: State<List<NavBackStackEntry>>,
        flag: MutableState<Boolean>
    ) : this(
        0, values, source, callback, state, formatter, extra, flag
    )
    /**
     * Builds kind 2, the date text handler. Here flag holds the error message and extra holds the
     * current text field value, and they are passed in a different order from the primary
     * constructor.
     */
    constructor(
        values: I_2,
        flag: MutableState<*>,
        callback: (Long?) -> Unit,
        source: E_2,
        state: Locale,
        formatter: m0_2,
        extra: MutableState<*>
    ) : this(
        2, values, source, callback, state, formatter, extra, flag
    )
    override operator fun invoke(
        p1: Any
    ): Any {
        return when (kind) {
            0 -> {
                val scope = p1 as AnimatedContentTransitionScope<NavBackStackEntry>
                // A transition whose initial entry is no longer in the back-stack list gets no
                // enter or exit animation.
                if ((extra.value as List<*>).contains(scope.initialState)) {
                    val zIndices = values as MutableMap<String, Float>
                    // An entry seen for the first time is stored at 0f. For example, pushing B
                    // from A (z 0) gives B a z-index of 1, and popping back from B gives A a
                    // z-index of 0. A true flag forces the decrement even on a push.
                    var zIndex: Float = zIndices[scope.initialState.id] ?: 0f.also {
                        zIndices[scope.initialState.id] = it
                    }
                    // When initial and target have the same id, the z-index is stored for the
                    // target unchanged.
                    if (scope.targetState.id != scope.initialState.id) {
                        if (!(source as ComposeNavigator).isPop.value && !(flag.value as Boolean)) {
                            zIndex += 1f
                        } else {
                            zIndex -= 1f
                        }
                    }
                    zIndices[scope.targetState.id] = zIndex
                    ContentTransform(
                        (callback as (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition).invoke(scope),
                        (state as (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition).invoke(scope),
                        zIndex,
                        (formatter as (AnimatedContentTransitionScope<NavBackStackEntry>) -> SizeTransform?).invoke(scope)
                    )
                } else {
                    EnterTransition.None togetherWith ExitTransition.None
                }
            }
            else -> {
                val textFieldValue = p1 as TextFieldValue
                val pattern: String = (values as I_2).c
                // Input longer than the pattern, or containing any non-digit, is dropped: the text
                // state is not updated and the callback is not called. With an eight-character
                // pattern, 2024a is rejected.
                if (textFieldValue.text.length <= pattern.length &&
                    textFieldValue.text.all { Character.isDigit(it) }
                ) {
                    (extra as MutableState<TextFieldValue>).value = textFieldValue
                    val trimmed: String = textFieldValue.text.trim()
                    val errorMessage = flag as MutableState<String>
                    val onDateChange = callback as (Long?) -> Unit
                    // Partial input clears the error and reports null; for example, 5 of 8 digits.
                    if (trimmed.isEmpty() || trimmed.length < pattern.length) {
                        errorMessage.value = ""
                        onDateChange.invoke(null)
                    } else {
                        val locale = state as Locale
                        // At full length the text is parsed, and the formatter returns the error
                        // text, which is empty when the date is valid. The callback gets W_3 only
                        // when there is no error and the parse succeeded, and null otherwise.
                        val parsedDate = (source as E_2).c(trimmed, pattern, locale)
                        errorMessage.value = (formatter as m0_2).a(parsedDate, locale)
                        onDateChange.invoke(
                            if (errorMessage.value.isEmpty() && parsedDate != null) parsedDate.W_3 else null
                        )
                    }
                }
                // Kind 2 always returns Unit, including when the input is rejected.
                Unit
            }
        }
    }
}
