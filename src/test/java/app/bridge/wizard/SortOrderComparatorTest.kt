package app.bridge.wizard

import com.bravenex.ralsarix.core.database.AccessUserId
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SortOrderComparatorTest {

    private fun user(name: String, isMe: Boolean) =
        RemoteAccessUser(AccessUserId(name), name, name.take(1), true, isMe, false)

    @Test
    fun remoteAccessUsersSortByNameOrWithTheCurrentUserFirst() {
        val users = listOf(user("Carla", false), user("Anna", false), user("Ben", true))

        assertEquals(listOf("Anna", "Ben", "Carla"), users.sortedWith(SortOrderComparator(0)).map { it.displayName })
        assertEquals("Ben", users.sortedWith(SortOrderComparator(1)).first().displayName)
    }
}
