package app.ui4

/**
 * Type 0 strokes one path twice with animated vertical shifts. Other types draw baseWave only when
 * wave is non-null.
 */
class WaveCanvasDraw(
    @JvmField val wave: Any?,
    @JvmField val baseWave: Any?,
    @JvmField val color: Long,
    @JvmField val type: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (this.type) {
            0 -> {
                val color = this.color
                val drawScope = p1 as P0.d_2
                val strokeWidthX = drawScope.v(2)

                P0.d_2.F(drawScope, N0.s_2.c, 0f, 0L, null, 126)
                // Points sit at fractions of the size. For 100 by 100 the path runs (30,30), then
                // (50,50), then (70,30).
                val path = N0.k_2.a()

                // Size is packed as two float bit patterns: width in the high 32 bits, height in the low 32 bits
                path.e(
                    Float.fromBits((drawScope.d() shr 32).toInt()) * 0.3f,
                    Float.fromBits((drawScope.d() and 0xffffffffL).toInt()) * 0.3f
                )
                path.d(
                    Float.fromBits((drawScope.d() shr 32).toInt()) * 0.5f,
                    Float.fromBits((drawScope.d() and 0xffffffffL).toInt()) * 0.5f
                )
                path.d(
                    Float.fromBits((drawScope.d() shr 32).toInt()) * 0.7f,
                    Float.fromBits((drawScope.d() and 0xffffffffL).toInt()) * 0.3f
                )

                // The shift is 10% of the height times the wave value. A height of 200 with value
                // 0.5 gives 10.
                val animatedOffsetY = Float.fromBits((drawScope.d() and 0xffffffffL).toInt()) * 0.1f *
                        ((this.wave as X.H_2<*>).value as Number).toFloat()

                (drawScope.E().U as Va.c_2).F(0.0f, animatedOffsetY)
                // The finally block undoes the shift, so a failed draw cannot move later drawing.
                try {
                    P0.d_2.C(
                        drawScope,
                        path,
                        color,
                        0f,
                        P0.h_2(
                            strokeWidthX,
                            0f,
                            0,
                            0,
                            null,
                            30
                        ),
                        52
                    )
                } finally {
                    (drawScope.E().U as Va.c_2).F(-0.0f, -animatedOffsetY)
                }

                val baseHeightY = Float.fromBits((drawScope.d() and 0xffffffffL).toInt()) * 0.1f
                // The second stroke sits three stroke widths lower, plus the baseWave value times
                // 10% of the height. Width 4, height 200 and value 1 give 12 + 20 = 32.
                val animatedBaseYOffset = 3 * strokeWidthX +
                        ((this.baseWave as X.H_2<*>).value as Number).toFloat() * baseHeightY

                (drawScope.E().U as Va.c_2).F(0.0f, animatedBaseYOffset)
                try {
                    P0.d_2.C(
                        drawScope,
                        path,
                        N0.s_2.b(0.5f, color),
                        0f,
                        P0.h_2(
                            strokeWidthX,
                            0f,
                            0,
                            0,
                            null,
                            30
                        ),
                        52
                    )
                } finally {
                    (drawScope.E().U as Va.c_2).F(-0.0f, -animatedBaseYOffset)
                }
            }

            else -> {
                val layoutModifier = p1 as ui.layout.node.I_2

                // While wave is null, both the call and the draw are skipped.
                if ((this.wave as d1.u_2?) != null) {
                    layoutModifier.a()
                    P0.d_2.C(
                        layoutModifier,
                        this.baseWave as N0.h_2,
                        this.color,
                        0f,
                        null,
                        60
                    )
                }
            }
        }
        return Unit
    }
}
