package unit

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.Density

/**
 * The IntOffset of a packed value, x in the high 32 bits and y in the low 32 bits (the packing
 * ActionDispatchLambda kind 20 builds for the scrollbar thumb's offset).
 */
fun PixelOffset(packed: Long): IntOffset = IntOffset((packed shr 32).toInt(), packed.toInt())
