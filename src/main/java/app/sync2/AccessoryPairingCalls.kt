package app.sync2

import com.bravenex.xlock.XLockSession
import com.bravenex.xlock.getUsers
import com.bravenex.xlockprotocol.dto.XLSelectionFlag
import com.bravenex.xlockprotocol.dto.XLUserEntry

/**
 * The users of the given kinds that the device lists (id, name and serial of each), in the form the
 * accessory pairing (AccessoryManager) asks for them: the kinds one by one rather than as an array.
 */
internal suspend fun XLockSession.getUsers(vararg flags: XLSelectionFlag): List<XLUserEntry> =
    getUsers(arrayOf(*flags))
