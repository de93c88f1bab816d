package app.lock.ui3

import app.mapping.DataMappers
import ui.theme.ColorPalette

class GradientCacheDraw(private val active: Boolean, private val highlighted: Boolean) : Function1<Any?, Any> {
    override fun invoke(arg: Any?): Any {
        val cacheScope = arg as K0.e_2
        val end = 1.0f
        val start = 0.0f
        val backgroundBrush: N0.B_2
        // The highlighted stops need both flags. Either flag alone falls back to the background
        // stops.
        if (active && highlighted) {
            // The stop offsets must rise from 0 to 1. The middle stop sits near the centre.
            backgroundBrush = DataMappers.brushFromColorStops(
                arrayOf(
                    Pair(start, N0.s_2(N0.I_2.e(4278764174L))),
                    Pair(0.48431998f, N0.s_2(ColorPalette.accent)),
                    Pair(end, N0.s_2(N0.I_2.e(4278248576L)))
                )
            )
        } else {
            backgroundBrush = DataMappers.brushFromColorStops(
                arrayOf(
                    Pair(start, N0.s_2(N0.I_2.e(4278364671L))),
                    Pair(0.51976f, N0.s_2(ColorPalette.background)),
                    Pair(end, N0.s_2(N0.I_2.e(4278221304L)))
                )
            )
        }
        // The brush is built once here and handed to kind 0, which draws the content first and the
        // brush over it.
        return cacheScope.c(DrawBehindBrush(backgroundBrush, 0))
    }
}
