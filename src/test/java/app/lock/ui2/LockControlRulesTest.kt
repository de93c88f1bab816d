/*
 * Pins three small lock-screen rules through their callable objects. LockStateDispatcher picks one
 * of four callbacks with the priority locked, then warning, then ready, then other.
 * CountdownAction turns progress into whole seconds or hands a duration to a callback.
 * EdgeDrawLambda, depending on its first argument, either compares a time gap or stamps
 * infoStreamViewedTimestamp into AppSettings.
 */
package app.lock.ui2

import androidx.compose.animation.core.Animatable
import com.bravenex.ralsarix.core.dto.AppSettings
import com.bravenex.xlock.dto.LockState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LockControlRulesTest {

    /**
     * Each callback overwrites picked, so the returned string names the branch that ran, and an
     * empty string means none ran.
     */
    private fun dispatch(ignoreUndefined: Boolean, state: LockState, locked: Boolean, alert: Boolean): String {
        var picked = ""
        LockStateDispatcher(ignoreUndefined, state, locked, { picked = "locked" }, alert, { picked = "warning" },
            { picked = "ready" }, { picked = "other" })()
        return picked
    }

    @Test
    fun lockedWinsOverAlertAndAlertOverReady() {
        assertEquals("locked", dispatch(true, LockState.Undefined, locked = true, alert = true))
        assertEquals("warning", dispatch(true, LockState.Undefined, locked = false, alert = true))
        // ready: the flag is set or the state is defined
        assertEquals("other", dispatch(false, LockState.Undefined, locked = false, alert = false))
        assertEquals("ready", dispatch(true, LockState.Open, locked = false, alert = false))
        assertEquals("ready", dispatch(false, LockState.Open, locked = false, alert = false))
    }

    @Test
    fun countdownShowsWholeSecondsRoundedUp() {
        // 0.25 of 10 000 ms is 2 500 ms, and rounding up gives the expected 3 seconds; zero
        // progress gives 0.
        assertEquals(3, CountdownAction(10_000, Animatable(0.25f), 0)())
        assertEquals(0, CountdownAction(10_000, Animatable(0f), 1)())
        var handed = 0L
        // With only a duration and a callback, the action passes the duration through unchanged.
        CountdownAction(4_000) { ms: Long -> handed = ms }()
        assertEquals(4_000L, handed)
    }

    @Test
    fun infoStreamCountsAsViewedOnlyAfterThirtySeconds() {
        // With a reference of 10 000 ms, 40 001 passes and 40 000 fails, so the gap must be
        // strictly more than 30 000 ms.
        assertEquals(true, EdgeDrawLambda(2, 40_001)(10_000L))
        assertEquals(false, EdgeDrawLambda(2, 40_000)(10_000L))
        // With first argument 3, the lambda takes AppSettings and returns it with the given value
        // as infoStreamViewedTimestamp.
        assertEquals(1_234L, (EdgeDrawLambda(3, 1_234)(AppSettings()) as AppSettings).infoStreamViewedTimestamp)
    }
}
