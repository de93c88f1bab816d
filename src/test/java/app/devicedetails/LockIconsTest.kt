package app.devicedetails

import com.bravenex.xlock.dto.LockState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LockIconsTest {

    @Test
    fun markerIconFollowsStateAndConnection() {
        assertEquals(2131231244, LockIcons.iconResourceFor(true, LockState.Open))
        assertEquals(2131231242, LockIcons.iconResourceFor(false, LockState.Open))
        assertEquals(2131231239, LockIcons.iconResourceFor(true, LockState.Detached.BothRemoved))
        // disconnected Unlocked and the disconnected fallback share one icon
        assertEquals(2131231241, LockIcons.iconResourceFor(false, LockState.Unlocked))
        assertEquals(2131231241, LockIcons.iconResourceFor(false, null))
        assertEquals(2131231237, LockIcons.iconResourceFor(true, LockState.Locked))
    }
}
