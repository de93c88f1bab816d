package app.collections

import androidx.compose.runtime.E_2
import androidx.lifecycle.W_2
import androidx.lifecycle.v_2
import app.coroutines.CoroutineLauncher
import app.navcompose.ScreenNavigator
import app.navgraph.NavEntry
import app.navgraph.NavigatorBase
import app.observers.DisposeHook
import app.observers.ScreenObserver
import app.session.SessionHolder
import app.session.SessionTask
import app.snapshot.SnapshotList
import app.util.tree.TreeNode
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
            0 -> {
                val self = first as MapHolder
                val registries = self.registries
                val key = second
                val removed = registries.remove(key)
                val provider = third as KeyedProvider
                // The key is removed from registries either way, but state is saved only when the
                // removed entry is this same provider instance.
                if (removed === provider) {
                    val map = provider.collect()
                    val empty = map.isEmpty()
                    val savedStates = self.savedStates
                    // An empty map drops the saved state for the key rather than storing it.
                    if (empty) savedStates.remove(key) else savedStates[key] = map
                }
            }
            1 -> {
                (first as v_2).i().removeObserver(second as ScreenObserver)
                // The observer is removed first; a null holder skips launching the session task.
                val holder = (third as Ref.ObjectRef<*>).element as SessionHolder?
                if (holder != null) {
                    val viewModel = holder.viewModel
                    CoroutineLauncher.launch(W_2.i(viewModel), null, SessionTask(viewModel, null), 3)
                }
            }
            // A null hook is skipped, but the observer is still removed.
            2 -> {
                (first as v_2).i().removeObserver(second as ScreenObserver)
                ((third as Ref.ObjectRef<*>).element as DisposeHook?)?.release()
            }
            3 -> {
                val navigator: NavigatorBase = first as ScreenNavigator
                val entry = second as NavEntry
                // The entry is marked complete before it leaves the snapshot list.
                navigator.state().markComplete(entry)
                (third as SnapshotList).remove(entry)
            }
            else -> {
                val list = first as SnapshotList
                val key = second
                list.remove(key)
                (third as TreeNode).entries.remove(key)
            }
        }
    }
}
