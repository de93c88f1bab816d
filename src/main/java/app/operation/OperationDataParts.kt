package app.operation

import app.accessory.sync2.LockSession
import app.state2.AccessoryMetadataStore
import com.bravenex.xlock.LockConnection
import com.bravenex.xlock.XLockSession

/** Which commands the lock supports, as its metadata store learnt them (OperationDataViewModel.readOperationData). */
internal class LockCapabilities(private val store: AccessoryMetadataStore) {
    /** Whether the lock supports every command of [ids]. */
    suspend fun supports(ids: ShortArray): Boolean = ids.all { store.isSupported(it.toInt()) }
}

internal val LockSession.capabilities: LockCapabilities get() = LockCapabilities(metadataStore)

/** The HomeTec interface of the lock's session: locks supporting command 657 report their operation data through it. */
internal class HomeTecReader(private val session: XLockSession) {
    suspend fun readOperationData() = XLockSession.readOperationDataHomeTec(session)
}

internal val LockSession.homeTec: HomeTecReader get() = HomeTecReader(session)

/** The lock's Bluetooth session, as the operation data read names it. */
internal val OperationDataViewModel.xLock: LockConnection get() = lockConnection
