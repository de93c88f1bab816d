package com.bravenex.ralsarix.core.dto.lock

/**
 * The app's stateless no-argument lambdas, picked by [kind] (the screens build them once and keep
 * them in a remembered slot):
 * - 2: a callback that does nothing (the second callback of a fingerprint user row);
 * - 26: the progress of the linear indicator under a setup screen's header (the PIN and progress
 *   screens), a fixed value: the first commit gives none, so the bar is shown full (1f).
 */
class StaticAction(private val kind: Int) : () -> Any {

    override fun invoke(): Any = when (kind) {
        2 -> Unit
        26 -> 1f
        else -> throw IllegalStateException("Unknown static action $kind")
    }
}

/** The progress provider of kind 26 under the name the progress screen builds it by. */
typealias ProgressProvider = StaticAction
