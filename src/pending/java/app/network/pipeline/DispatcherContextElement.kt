// Library copy (stays out of the build): Apollo runtime's ConcurrencyInfo (ExecutionContext element with the dispatcher and scope).
package app.network.pipeline

import app.coroutines.CoroutineScopeHolder
import app.graphql.model.ContextElement
import app.graphql.model.ContextKey
import kotlinx.coroutines.CoroutineDispatcher

class DispatcherContextElement(
    val dispatcher: CoroutineDispatcher,
    val handler: CoroutineScopeHolder?,
) : ContextElement {
    /**
     * The companion is the lookup key, so a context holds at most one such element.
     */
    companion object Key : ContextKey<DispatcherContextElement> {
    }

    override val key: ContextKey<*>
        get() = Key
}
