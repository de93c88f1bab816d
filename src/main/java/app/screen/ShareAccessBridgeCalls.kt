package app.screen

import app.accessory.sync2.ChildDevice
import app.flow2.RemoteLockClient
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.screen.access.share.ShareAccessSessionStore

// The share-access session and lock controller under the call forms the bridge step's create-user
// coroutine (CreateDummyUserContinuation) uses.

/** The shared lock. */
fun ShareAccessSessionStore.getLockId(): LockId = lockId

/** The lock's remote client (its stored token), null while the lock has none. */
fun ChildDevice.getTokenState(): RemoteLockClient? = tokenState
