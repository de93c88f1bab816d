package com.bravenex.ralsarix.screen.tutorial.cylinder

/**
 * Cylinder model picked in the cylinder tutorial; it decides which outside lengths are accepted
 * and which pictures the selection cards show.
 */
enum class CylinderType {
    CYLINDER31,
    CYLINDER21;

    /**
     * The names the tutorial's callers use (as app.onboarding2.CardItem): the short cylinder is the
     * one whose outside length is 29..43 mm, the long one 44..58 mm (CylinderTutorialState).
     */
    companion object {
        val ShortCylinder = CYLINDER31
        val LongCylinder = CYLINDER21
    }
}
