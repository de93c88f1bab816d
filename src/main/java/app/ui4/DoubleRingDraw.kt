/*
 * Draws a full-length track in backgroundColor and then a bar filled to progress() in
 * progressColor, both through drawBar with the same height and stroke cap; the track comes first
 * so the progress bar paints over it.
 */
package app.ui4

class DoubleRingDraw(
    @JvmField val backgroundColor: Long,
    @JvmField val strokeCap: Int,
    @JvmField val progress: () -> Float,
    @JvmField val progressColor: Long
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val drawScope = p1 as androidx.compose.ui.graphics.drawscope.DrawScope
        // Height is the low 32 bits of the packed size
        val size = drawScope.size.height
        val backgroundColor = this.backgroundColor
        val strokeCap = this.strokeCap
        drawBar(drawScope, 1f, backgroundColor, size, strokeCap)
        drawBar(
            drawScope,
            this.progress(),
            this.progressColor,
            size,
            strokeCap
        )
        return Unit
    }
}
