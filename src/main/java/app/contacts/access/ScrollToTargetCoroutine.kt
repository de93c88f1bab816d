/*
 * Steps toward a target in fixed pixel amounts until it lies between scrollOffset and scrollOffset
 * plus clampedOffset. The first pause is 300 ms and later pauses are 100 ms.
 */
package app.contacts.access

import androidx.compose.runtime.State
import kotlin.math.sign
import kotlinx.coroutines.delay

internal  suspend fun scrollToTarget(offsetState: State<ScrollLayoutInfo>, target: Float, controller: ScrollAnimator, steps: Int){
    var delayTime = 300L
    while (target < offsetState.value.scrollOffset() || target > offsetState.value.scrollOffset() + offsetState.value.clampedOffset()){
        val direction = sign(target - offsetState.value.scrollOffset())
        controller.animateTo(steps, controller.currentOffset() + direction * steps)
        // A flipped sign means the step went past the target, so stopping here avoids bouncing
        // back and forth around it.
        if (direction != sign(target - offsetState.value.scrollOffset())) break
        delay(delayTime)
        delayTime = 100
    }
}
