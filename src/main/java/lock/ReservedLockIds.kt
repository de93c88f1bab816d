package lock

import app.camera.DemoLockData
import com.bravenex.ralsarix.core.database.LockId

/** The two lock ids kept for the demo locks (DemoLockData); no real lock gets either of them. */
object ReservedLockIds {
    val first: LockId = DemoLockData.DEMO_LOCK_ID_1
    val second: LockId = DemoLockData.DEMO_LOCK_ID_2
}
