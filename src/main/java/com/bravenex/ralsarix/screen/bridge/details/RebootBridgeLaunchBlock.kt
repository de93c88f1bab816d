package com.bravenex.ralsarix.screen.bridge.details

import kotlinx.coroutines.CoroutineScope

/**
 * The reboot request as a block to launch in the view model's scope (the retry of a failed
 * reboot): runs [rebootBridgeCoroutine] for [model]. [completion] is the unused continuation slot
 * of the launch call form, always null.
 */
internal class RebootBridgeCoroutine(
    private val model: BridgeRebootViewModel,
    @Suppress("unused") private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        rebootBridgeCoroutine(model)
    }
}
