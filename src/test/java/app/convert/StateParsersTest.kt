/*
 * Checks StateParsers, which turns stored names back into LockState objects and ShareState values.
 */
package app.convert

import com.bravenex.ralsarix.core.dto.ShareState
import com.bravenex.xlock.dto.LockState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StateParsersTest {

    @Test
    fun storedLockStateNamesComeBackAsTheirStates() {
        // A nested state is written with its parent's name, joined by a dot.
        assertSame(LockState.Detached.Inserted, StateParsers.parseLockState("Detached.Inserted"))
        assertSame(LockState.OpenAndLocked, StateParsers.parseLockState("OpenAndLocked"))
        // A name that differs in case gives Undefined instead of throwing.
        assertSame(LockState.Undefined, StateParsers.parseLockState("locked"))
    }

    @Test
    fun shareStatesAcceptOnlyLowerAndCapitalizedNames() {
        // Lower-case and capitalized names both parse.
        assertEquals(ShareState.Pending, StateParsers.parseShareState("pending"))
        assertEquals(ShareState.Accepted, StateParsers.parseShareState("Accepted"))
        // An all-caps name is not recognised and falls through to Expired.
        assertEquals(ShareState.Expired, StateParsers.parseShareState("ACCEPTED"))
        // null input gives null and not a default state.
        assertNull(StateParsers.parseShareState(null))
    }
}
