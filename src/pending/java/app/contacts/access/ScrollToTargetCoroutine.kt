package app.contacts.access

import androidx.compose.runtime.State
import kotlin.math.sign
import kotlinx.coroutines.delay

internal  suspend fun scrollToTarget(offsetState: State<AccessoryUiState>, target: Float, controller: ScrollAnimator, steps: Int){
    var delayTime = 300L
    // Keeps stepping until target lies between the item's top and top plus height.
    while (target < offsetState.value.top || target > offsetState.value.top + offsetState.value.height){
        val direction = sign(target - offsetState.value.top)
        controller.animateTo(steps, controller.currentOffset() + direction * steps)
        // Stops once a step overshoots, so the loop cannot oscillate.
        if (direction != sign(target - offsetState.value.top)) break
        delay(delayTime)
        delayTime = 100
    }
}
