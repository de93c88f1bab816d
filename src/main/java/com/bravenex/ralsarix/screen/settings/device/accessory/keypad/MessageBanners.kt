package com.bravenex.ralsarix.screen.settings.device.accessory.keypad

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The keypad set-up's message banner, in the explicit-composer form its Java screen calls (KeypadSetupCodeScreenKt). */
object MessageBanners {
    /**
     * A banner filled with [containerColor] (a packed colour; 0 leaves it transparent) in [shape],
     * padded by [padding]: [icon] then [text], both composable lambdas of (Composer, Int); the
     * other slots are unused.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun ShowMessage(
        text: Any, modifier: Modifier?, a1: Any?, icon: Any?, a2: Any?, a3: Any?, padding: PaddingValues?,
        containerColor: Long, contentColor: Long, shape: Shape?, border: Any?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) {
        (@Composable {
            Surface(
                (modifier ?: Modifier).fillMaxWidth(),
                shape = shape ?: RectangleShape,
                color = if (containerColor == 0L) Color.Transparent else Color(containerColor.toULong()),
            ) {
                Row(Modifier.padding(padding ?: PaddingValues(16.dp)), verticalAlignment = Alignment.CenterVertically) {
                    (icon as? (Composer, Int) -> Unit)?.invoke(currentComposer, 0)
                    Spacer(Modifier.width(12.dp))
                    (text as (Composer, Int) -> Unit).invoke(currentComposer, 0)
                }
            }
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
