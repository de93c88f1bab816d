package app.compose

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * A flow built over [source]; the kind [kind] picks what it makes of it. Kind 3 (LockEventCollector):
 * [source] is a view's interactions and [extra] the list of its presses still held; each press adds
 * to the list, its release or cancel takes it out, and after each interaction the flow emits whether
 * a press is still held. Kind 6 (AccessoryRepository.allAccessories): [source] holds four flows and
 * [extra] their merge (MergeFourListsSuspend); the flow emits the merge of their latest values.
 */
class FunctionWrapper(
    private val kind: Int,
    private val source: Any?,
    private val extra: Any?,
) : Flow<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            // The keyless controller's signal samples (KeylessViewModel), handed on as they come.
            0 -> (source as Flow<Any?>).collect { collector.emit(it) }
            3 -> {
                val presses = extra as MutableList<Interaction>
                (source as Flow<Interaction>).collect { interaction ->
                    when (interaction) {
                        is PressInteraction.Press -> presses.add(interaction)
                        is PressInteraction.Release -> presses.remove(interaction.press)
                        is PressInteraction.Cancel -> presses.remove(interaction.press)
                    }
                    collector.emit(presses.isNotEmpty())
                }
            }
            6 -> (source as Array<Flow<Any?>>).let { flows ->
                combine(flows[0], flows[1], flows[2], flows[3], extra as suspend (Any?, Any?, Any?, Any?) -> Any?).collect(collector)
            }
            else -> throw IllegalArgumentException("FunctionWrapper kind $kind")
        }
    }
}
