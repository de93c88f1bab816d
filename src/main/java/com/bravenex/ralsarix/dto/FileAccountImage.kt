/*
 * File-based image whose path string is passed to the painter as its model.
 */
package com.bravenex.ralsarix.dto

data class FileAccountImage(
    val path: String,
) : AccountImage {
    override val modelForPainter: String
        get() = path
}
