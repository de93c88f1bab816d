package com.bravenex.ralsarix.screen.tutorial.cylinder

/**
 * Cylinder model picked in the cylinder tutorial; it decides which outside lengths are accepted
 * and which pictures the selection cards show.
 */
enum class CylinderType {
    CYLINDER31,
    CYLINDER21,
}
