/*
 * Runs once a navigation transition has settled, meaning its current and target entries are equal.
 * It then marks every back stack entry's transition complete and drops the stored float values for
 * all entries except the target.
 */
package app.navigation

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import kotlinx.coroutines.CoroutineScope

class StaleEntryCleanup(
    val store: Transition<NavBackStackEntry>,
    val entries: MutableMap<String, Float>,
    val backStack: State<List<NavBackStackEntry>>,
    val navigator: ComposeNavigator
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (store.currentState == store.targetState) {
            for (entry in backStack.value) {
                navigator.onTransitionComplete(entry)
            }
            // Entries other than the target are stale once the transition has settled
            val stale = LinkedHashMap<String, Float>()
            for (entry in entries.entries) {
                if (entry.key != store.targetState.id) {
                    stale[entry.key] = entry.value
                }
            }
            // Removal takes a second pass because removing keys while iterating the same map's
            // entries would break that iteration.
            for (entry in stale.entries) {
                entries.remove(entry.key)
            }
        }
    }
}
