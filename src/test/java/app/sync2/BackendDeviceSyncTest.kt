package app.sync2

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.backend.BackendRepository
import app.backend.TestBackend
import app.database.dao.getDevicesList
import app.di.ActivityRetainedCImpl
import app.di.AppComponent
import app.di.ServiceModule
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.dto.AuthData
import dagger.hilt.android.internal.modules.ApplicationContextModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The device sync of home's first load: a lock on the account at the backend comes down into the app's database. */
@RunWith(RobolectricTestRunner::class)
class BackendDeviceSyncTest {

    @Test
    fun theAccountsSpliceIsStoredWithItsKeys() = runBlocking {
        val token = TestBackend.signIn()
        // The Splice was paired on the user's earlier phone: it is on the account with its user's keys.
        val aes = ByteArray(16) { it.toByte() }
        val secret = ByteArray(16) { (it + 16).toByte() }
        val id = TestBackend.client(token).let { BackendRepository(it, it) }
            .createAccessRequest("Splice", "XL03020001", aes, secret, 1, 0).deviceId
        val app = ApplicationProvider.getApplicationContext<Application>()
        val c = AppComponent(ApplicationContextModule(app))
        c.appSettingsStoreProvider.get().updateSettings { it.copy(authData = AuthData(token, "", "")) }

        ActivityRetainedCImpl(c, ServiceModule(c), SavedStateHandle()).createMainRepository().updateLocalLocks().getOrThrow()

        val lock = c.deviceDaoProvider.get().getDevice(LockId(id))!!
        assertEquals("Splice" to "XL03020001", lock.name to lock.xlUser.serial)
        assertArrayEquals(aes, lock.xlUser.aesKey)
        assertEquals(listOf(id), c.spliceDeviceDaoProvider.get().getDevicesList().map { it.id.value })
    }
}
