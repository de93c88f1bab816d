package app.ui4

class DoubleRingDraw(
    @JvmField val backgroundColor: Long,
    @JvmField val strokeCap: Int,
    @JvmField val progress: () -> Float,
    @JvmField val progressColor: Long
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val drawScope = p1 as P0.d_2
        // Height is the low 32 bits of the packed size
        val size = Float.fromBits((drawScope.d() and 0xffffffffL).toInt())
        val backgroundColor = this.backgroundColor
        val strokeCap = this.strokeCap
        // The track is drawn first at fraction 1, then the progress fraction over it. Reversing
        // the order would hide the progress.
        ProgressBars.drawBar(drawScope, 1f, backgroundColor, size, strokeCap)
        ProgressBars.drawBar(
            drawScope,
            this.progress(),
            this.progressColor,
            size,
            strokeCap
        )
        return Unit
    }
}
