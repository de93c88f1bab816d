// Library copy (stays out of the build): dispose actions merged by R8 into app/collections/DeferredAction: kind 0 = compose-runtime-saveable SaveableStateHolderImpl's SaveableStateProvider onDispose, kind 3 = navigation-compose's onDispose that marks a back-stack entry's transition complete, default = the snapshot list/tree removal; the lines are moved unchanged.
package app.collections

import app.navcompose.ScreenNavigator
import app.navgraph.NavEntry
import app.navgraph.NavigatorBase
import app.snapshot.SnapshotList
import app.util.tree.TreeNode

internal class DeferredActionLibraryCopy(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) {
    fun a() {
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
