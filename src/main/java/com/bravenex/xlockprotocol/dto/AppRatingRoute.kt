package com.bravenex.xlockprotocol.dto

/**
 * The vertical offset of the mount screen's bottom overlay as it slides (MountStateContent builds
 * kind 14 for slideInVertically's initial offset and kind 15 for slideOutVertically's target
 * offset). Both kinds give the overlay's full height: it comes in from just below the bottom edge
 * of the box it is aligned to and leaves the same way.
 */
class AppRatingRoute(@JvmField val kind: Int) : (Int) -> Int {
    override fun invoke(fullHeight: Int): Int = fullHeight
}
