/*
 * Sealed type whose variants each expose one model object, typed Any.
 */
package com.bravenex.ralsarix.dto

sealed interface AccountImage {
    val modelForPainter: Any
}
