package app.lock.ui3

class PulseCanvas(
    private val fraction: Float,
    private val startColor: Long,
    private val endColor: Long,
    private val drawStyle: P0.h_2
) : Function1<Any?, Any> {
    override fun invoke(arg: Any?): Any {
        val drawScope = arg as P0.d_2
        val scale = O0.s_2.c(1.0f, fraction, 0.82f, 0.18f)
        val fill = P0.g_2.a
        // Both circles share this radius: half of c(d()) times scale. For example, 200 gives 100 ×
        // scale. The drawStyle circle is drawn over the filled one.
        val outerRadius = M0.e_2.c(drawScope.d()) / 2.0f * scale
        P0.d_2.F(drawScope, startColor, outerRadius, 0L, fill, 108)
        val innerRadius = M0.e_2.c(drawScope.d()) / 2.0f * scale
        P0.d_2.F(drawScope, endColor, innerRadius, 0L, drawStyle, 108)
        return Unit
    }
}
