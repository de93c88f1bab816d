/*
 * When called as a no-argument function, returns a value chosen by the fixed index: a Float, a
 * ScrollbarStyle or a new Compose text state. Any other index yields 0.6f.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bravenex.ralsarix.core.dto.lock

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import app.contacts.access.ScrollbarStyle

// Returns the serializer or default value selected by index.
class SerializerSupplier(val index: Int) : () -> Any {

    override fun invoke(): Any {
        @Suppress("IMPLICIT_CAST_TO_ANY")
        return when (index) {
            0x1A -> 0.9f
            0x1B -> ScrollbarStyle(
                16,
                8,
                RoundedCornerShape(4),
                Color.Black.copy(alpha = 0.12f),
                Color.Black.copy(alpha = 0.5f)
            )

            // Each call creates a separate state holder starting at "", so two callers never share
            // the same text.
            0x1C -> mutableStateOf("")
            else -> 0.6f
        }
    }
}
