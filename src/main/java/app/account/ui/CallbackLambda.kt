/*
 * Packs four unrelated callbacks into one function object, picked by caseId: an index-to-key
 * lambda for lazy lists (0), a navigation options block (4), an index-to-value mapper (8) and a
 * pointer-offset handler (18). captured and argument are cast to a different type in each case.
 * Any other caseId throws IllegalArgumentException.
 */
package app.account.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder

class CallbackLambda(
    val caseId: Int,
    val captured: Any?,
    val argument: Any?,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            0 -> {
                // The key comes from captured(i, argument[i]); an index outside the list throws
                // IndexOutOfBoundsException.
                val i = (p1 as Number).toInt()
                val obj0 = i
                val obj1 = (argument as List<*>)[i]
                return (captured as (Any?, Any?) -> Any?).invoke(obj0, obj1)
            }

            4 -> {
                val options = p1 as NavOptionsBuilder
                // Both animations are set before any pop-up target is chosen, so they apply
                // whichever way the walk below ends.
                options.anim {
                    enter = 0
                    exit = 0
                }
                val node = captured as NavDestination
                // Only a NavGraph node walks its parents. Any other node leaves options as set
                // above.
                if (node is NavGraph) {
                    // hierarchy yields the graph itself first, then each parent out to the root.
                    // Example: for graph G inside root R, with the current destination D inside G,
                    // neither G nor R equals D, so the loop ends by popping up to the start
                    // destination, inclusive.
                    val iterator = node.hierarchy.iterator()
                    while (true) {
                        val controller = argument as NavController
                        // No parent matches the current destination: pop up to the graph's start.
                        if (!iterator.hasNext()) {
                            val graph = controller.graph
                            options.popUpTo(graph.findStartDestination().id) { inclusive = true }
                            break
                        }
                        val parent = iterator.next()
                        val current = controller.currentBackStackEntry
                        // A match leaves the pop-up target and inclusive untouched.
                        if (parent == current?.destination) {
                            break
                        }
                    }
                }
                return Unit
            }

            8 -> {
                val index = (p1 as Number).toInt()
                val item = (argument as List<*>)[index]
                // Maps index to captured(argument[index]), so a lazy list can derive a per-item
                // value.
                return (captured as (Any?) -> Any?).invoke(item)
            }

            18 -> {
                val position = p1 as Offset
                (captured as () -> Any?).invoke()
                val offset = Offset(position.x, position.y)
                (argument as MutableState<Any?>).value = offset
                return Unit
            }

            else -> throw IllegalArgumentException("caseId $caseId")
        }
    }
}
