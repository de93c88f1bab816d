package app.callback

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/** Passes the current value of [state] to [action]. */
class ValueCallback(
    @JvmField val action: Function1<Any?, Unit>,
    @JvmField val state: Ref.ObjectRef<Any?>,
    @JvmField val variant: Int,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Reads element when invoked, so an assignment made after construction is still seen.
        val unsafeCast = state.element
        action.invoke(unsafeCast)
    }
}
