package app.image

// LIBRARY COPY, stays out of the build: coil-compose 2.x coil.compose.ConstraintsSizeResolver.size()
// (snapshotFlow { constraints }.mapNotNull { it.toSizeOrNull() }: zero constraints give no size, an
// unbounded axis is Dimension.Undefined), merged by the minifier into FlowMapper as kind 0. Lines
// moved unchanged from FlowMapper.kt; the app reaches it only through coil's own resolver.
import app.dimension.PxDimension
import app.dimension.Size2
import app.dimension.UndefinedDimension
import androidx.compose.ui.unit.Constraints
import kotlinx.coroutines.flow.FlowCollector

class ConstraintsSizeFlowStep(
    val collector: FlowCollector<Any?>,
    val caseIndex: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                // Zero constraints emit nothing. Otherwise each bounded axis takes its max in
                // pixels and an unbounded one becomes undefined. For example, bounded width 300
                // with unbounded height gives Size2(PxDimension(300), UndefinedDimension).
                val value = value as Constraints
                val size = when {
                    value.isZero -> null
                    else -> Size2(
                        width = when {
                            value.hasBoundedWidth -> PxDimension(value.maxWidth)
                            else -> UndefinedDimension
                        },
                        height = when {
                            value.hasBoundedHeight -> PxDimension(value.maxHeight)
                            else -> UndefinedDimension
                        },
                    )
                }
                size?.let {
                    collector.emit(it)
                }
            }
        }
    }
}
