package app.lock.ui3

/**
 * Fills the drawing area with [brush]. With [kind] 0 the content is drawn first and the
 * brush on top of it; every other kind draws the brush behind.
 */
class DrawBehindBrush(private val brush: N0.B_2, private val kind: Int) : Function1<Any?, Any> {
    override fun invoke(arg: Any?): Any {
        when (kind) {
            0 -> {
                val contentScope = arg as ui.layout.node.I_2
                // The content is drawn first so the brush paints over it. Moving this call after A
                // would put the brush behind the content.
                contentScope.a()
                P0.d_2.A(contentScope, brush, 0L, 0L, 0.0f, null, 62)
            }
            else -> {
                val drawScope = arg as P0.d_2
                // Only the draw scope is needed here, since nothing else is drawn.
                P0.d_2.A(drawScope, brush, 0L, 0L, 0.0f, null, 126)
            }
        }
        return Unit
    }
}
