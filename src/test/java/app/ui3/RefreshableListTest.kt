package app.ui3

import app.compose.renderTexts
import app.lock.logs.LogsState
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.dto.LockUser
import com.bravenex.ralsarix.core.dto.lock.EveroxDto
import com.bravenex.xlockprotocol.dto.XLUserFlags
import com.bravenex.xlockprotocol.dto.XLUserLevel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RefreshableListTest {

    @Test
    fun theLogListLoadsMoreWhenItsEndIsShown() {
        val lock = EveroxDto(
            LockId("lock-1"), "Front door", false, null, null, 80, null, null, null, null, null, false, 0.5f, null,
            LockUser(1, "anna", byteArrayOf(1), ByteArray(10), XLUserLevel.Owner, XLUserFlags(0), 4, "XX02010000"),
            false, false, null, false, null, false, null, null, null, null, null, false,
        )
        var loads = 0
        renderTexts { ListScreen(LogsState(emptyList(), lock, isRefreshing = false, isLoading = false), {}, { loads++ }) }
        assertEquals(1, loads)
    }
}
