// Library copy (stays out of the build): material3 SnackbarHost's FadeInFadeOutWithScale onAnimationFinish lambda (androidx.compose.material3.FadeInFadeOutState: items.removeAll { it.key == key }; scope?.invalidate())
package app.recalibrate

import material.FadeItemKey
import material.FadeState
import predicate.ItemPredicate

/**
 * Case 23 of ScreenActionLambda, moved here unchanged: it is material3's snackbar fade lambda, not app code.
 */
private class ScreenActionLambdaLibraryCases(val kind: Int, val target: Any?, val argument: Any?) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            23 -> {
                val connectedLockDevice = argument as FadeState
                val oldConnectedLockDevice = connectedLockDevice.currentKey
                val previousConnectedLockDevice = target as FadeItemKey
                // Nothing happens when the given key is still the current one. Otherwise every
                // item matching it is removed, and the scope is invalidated.
                if (previousConnectedLockDevice != oldConnectedLockDevice) {
                    connectedLockDevice.items.removeAll(ItemPredicate(8, previousConnectedLockDevice))
                    // Invalidate the recompose scope so the removal is picked up
                    val recomposeScope = connectedLockDevice.scope
                    // Both the scope and its b member may be null, and either one being null skips
                    // the invalidation.
                    if (recomposeScope != null) {
                        val oldContactsUseCase = recomposeScope.b
                        if (oldContactsUseCase != null) {
                            oldContactsUseCase.q(recomposeScope, null)
                        }
                    }
                }
            }
        }
        return Unit
    }
}
