/*
 * Bundled image whose resource id is passed to the painter as its model.
 */
package com.bravenex.ralsarix.dto

data class DefaultAccountImage(
    val resource: Int,
    val name: String,
) : AccountImage {
    override val modelForPainter: Int
        get() = resource
}
