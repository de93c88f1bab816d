@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.tokens

import androidx.compose.material3.tokens.ShapeKeyTokens

/** The material3 shape tokens the screens' surfaces take. */
object ShapeTokens {
    /** A dialog surface's shape (material3 AlertDialog's container shape). */
    internal val surfaceShape: ShapeKeyTokens get() = ShapeKeyTokens.CornerExtraLarge
}
