package app.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * [composableContentLambda] as the object its callers build (`ComposableContentLambda(state, 4)`
 * handed to rememberComposableLambda): variant [caseIndex] over [state], run in the caller's
 * composition.
 */
class ComposableContentLambda(
    private val state: MutableState<*>,
    private val caseIndex: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (composableContentLambda(caseIndex, state as MutableState<Any?>) as (Composer, Int) -> Unit)(composer, changed)
    }
}
