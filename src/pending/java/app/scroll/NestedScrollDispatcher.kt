// Library copy (stays out of the build): Compose ui androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher (dispatchPreFling/dispatchPostFling, coroutineScope check message).
package app.scroll

import app.unit.AccessoryUiState
import kotlinx.coroutines.CoroutineScope
import ui.layout.node.ViewOwnerAccess

/**
 * Hands fling velocities to the nearest attached ancestor of a registered node and wraps what it
 * reports as consumed.
 */
class NestedScrollDispatcher {
    var parent: DetachedCompanion? = null
    /**
     * Receives post-flings only when no attached ancestor is found.
     */
    var fallback: DetachedCompanion? = null

    // nearest ancestor of the registered node, only while that node is attached
    private val parentNode: DetachedCompanion?
        get() = parent?.let {
            if (it.isAttached) ViewOwnerAccess.findNearestAncestor(it) as DetachedCompanion? else null
        }

    suspend fun dispatchPostFling(
        velocityX: Long,
        velocityY: Long
    ): AccessoryUiState {

        // parentNode is recomputed on each read, so the ancestor lookup runs again in the branch
        // it picks.
        val parentConsumed = when (parentNode) {
            // A missing receiver or a null result counts as 0L consumed.
            null -> fallback?.onPostFling(velocityX, velocityY)?.packedValue ?: 0L
            else -> parentNode?.onPostFling(velocityX, velocityY)?.packedValue ?: 0L
        }


        return AccessoryUiState(parentConsumed)
    }

    suspend fun dispatchPreFling(velocity: Long): AccessoryUiState {
        // Pre-flings have no fallback: without an attached ancestor they report 0L.
        val preScroll = parentNode?.onPreFling(velocity)?.packedValue ?: 0L

        return AccessoryUiState(preScroll)
    }

    var coroutineScope: CoroutineScope? = null
    /**
     * By default reads coroutineScope, so replacing this lambda changes where coroutineScopeN
     * looks.
     */
    var scopeProvider: () -> CoroutineScope? = {
        coroutineScope
    }

    /**
     * Throws IllegalStateException with this message when the provider returns null.
     */
    val coroutineScopeN: CoroutineScope
        get() = checkNotNull(scopeProvider()) {
            "in order to access nested coroutine scope you need to attach" +
                    " dispatcher to the `Modifier.nestedScroll` first."
        }
}
