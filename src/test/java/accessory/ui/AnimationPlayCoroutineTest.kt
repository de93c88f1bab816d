/*
 * Checks which animate calls AnimationPlayCoroutine makes for two states by giving it a recording
 * animatable. RecordingAnimatable passes every member to a real LottieAnimatable except animate.
 * That override only records the iteration count, the start frame of a frame clip and the
 * cancellation behavior, and plays nothing. A plain ProductSelectionState gives one endless loop.
 * A Connected state gives one single pass, then an endless loop that starts at frame 45.
 */
package accessory.ui

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieCancellationBehavior
import com.airbnb.lottie.compose.LottieClipSpec
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.dto.accessory.Keypad
import com.bravenex.xlockprotocol.dto.XLUserLevel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnimationPlayCoroutineTest {

    private class RecordingAnimatable(inner: LottieAnimatable = LottieAnimatable()) : LottieAnimatable by inner {
        /**
         * One entry per animate call, in call order: iterations, start frame of a Frame clip (or
         * null), and cancellation behavior.
         */
        val calls = mutableListOf<Triple<Int, Int?, LottieCancellationBehavior>>()

        override suspend fun animate(
            composition: LottieComposition?,
            iteration: Int,
            iterations: Int,
            reverseOnRepeat: Boolean,
            speed: Float,
            clipSpec: LottieClipSpec?,
            initialProgress: Float,
            continueFromPreviousAnimate: Boolean,
            cancellationBehavior: LottieCancellationBehavior,
            ignoreSystemAnimationsDisabled: Boolean,
            useCompositionFrameRate: Boolean,
        ) {
            // A null clip and any clip that is not LottieClipSpec.Frame both record null, so the
            // searching case only shows that no frame clip was used.
            calls += Triple(iterations, (clipSpec as? LottieClipSpec.Frame)?.min, cancellationBehavior)
        }
    }

    @Test
    fun pairingAnimationLoopsUntilConnectedThenPlaysOnceAndLoopsTheTail() = runBlocking {
        val searching = RecordingAnimatable()
        AnimationPlayCoroutine(object : ProductSelectionState {}, searching, LottieComposition())
        // Int.MAX_VALUE is Lottie's repeat-forever count. Immediately lets the searching loop stop
        // mid-pass.
        assertEquals(listOf(Triple(Int.MAX_VALUE, null, LottieCancellationBehavior.Immediately)), searching.calls)

        // The keypad's fields matter only as the payload of Connected.
        val accessory = Keypad(
            AccessoryId("k1"), "XX02020000", LockId("lock"), 1, 1, 1, "k1", ByteArray(0), ByteArray(0),
            isConnected = true, crc = null, hasQrCode = false, userLevel = XLUserLevel.Owner,
            acousticSignal = null, displayLightTime = null, language = null,
        )
        val connected = RecordingAnimatable()
        AnimationPlayCoroutine(Connected(accessory), connected, LottieComposition())
        // Both calls use OnIterationFinish, so a cancel lets the current pass end. The tail loop
        // starts at frame 45 instead of replaying the intro.
        assertEquals(
            listOf(
                Triple(1, null, LottieCancellationBehavior.OnIterationFinish),
                Triple(Int.MAX_VALUE, 45, LottieCancellationBehavior.OnIterationFinish),
            ),
            connected.calls,
        )
    }
}
