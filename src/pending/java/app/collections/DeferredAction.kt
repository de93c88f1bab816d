/*
 * Bundles two disposal actions chosen by kind. Both remove a ScreenObserver from the object
 * returned by first's i(), then act on whatever the shared Ref holds at call time: kind 1 launches
 * a SessionTask for a non-null SessionHolder's view model, and kind 2 releases a non-null
 * DisposeHook. Any other kind does nothing.
 */
package app.collections

import androidx.compose.runtime.E_2
import androidx.lifecycle.W_2
import androidx.lifecycle.v_2
import app.coroutines.CoroutineLauncher
import app.observers.DisposeHook
import app.observers.ScreenObserver
import app.session.SessionHolder
import app.session.SessionTask
import kotlin.jvm.internal.Ref

class DeferredAction(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : E_2 {
    // Runs the cleanup selected by kind.
    override fun a() {
        when (kind) {
            1 -> {
                (first as v_2).i().removeObserver(second as ScreenObserver)
                val holder = (third as Ref.ObjectRef<*>).element as SessionHolder?
                if (holder != null) {
                    val viewModel = holder.viewModel
                    CoroutineLauncher.launch(W_2.i(viewModel), null, SessionTask(viewModel, null), 3)
                }
            }
            2 -> {
                (first as v_2).i().removeObserver(second as ScreenObserver)
                ((third as Ref.ObjectRef<*>).element as DisposeHook?)?.release()
            }
        }
    }
}
