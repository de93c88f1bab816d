package app.di

import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.DeviceEntity
import com.bravenex.ralsarix.core.dto.lock.LockSessionData
import com.bravenex.xlockprotocol.dto.XLProduct
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FlowCollectorSwitchTest {

    @Suppress("UNCHECKED_CAST")
    private fun collect(upstream: Flow<Any?>, kind: Int): List<Any?> =
        runBlocking { (FlowCollectorSwitch(upstream, kind) as Flow<Any?>).toList() }

    @Test
    fun kindZeroMapsDevicesToAProductAndKindOneDropsSessionsWithoutLockState() {
        assertEquals(listOf(XLProduct.SmartX8078), collect(flowOf(emptyList<DeviceEntity>()), 0))
        assertEquals(emptyList<Any?>(), collect(flowOf(LockSessionData(LockId("lock-1"))), 1))
    }
}
