package com.bravenex.ralsarix.core.dto.lock

/**
 * Fixed values the screens remember as lambdas, picked by [kind] (one class for several merged
 * lambdas). 26: the step progress of the share-access flow's contact choice, a quarter of the way
 * (the flow's schedule step stands at a half).
 */
class LockLambdas(private val kind: Int) : () -> Float {
    override fun invoke(): Float = when (kind) {
        26 -> 0.25f
        else -> throw IllegalStateException("Unknown lock lambda $kind")
    }
}
