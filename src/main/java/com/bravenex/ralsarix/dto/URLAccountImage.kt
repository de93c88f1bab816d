/*
 * Wraps a URL string as an AccountImage that hands the URL to the painter.
 */
package com.bravenex.ralsarix.dto

class URLAccountImage(val url: String): AccountImage {
    override val modelForPainter: String
        get() = url
}
