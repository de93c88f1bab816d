/*
 * Renames a camera from end to end. The test registers a camera on the test backend and stores it
 * in a test database the way the wizard does. It then renames the camera through
 * SyncWorker.updateCameraName and reads the table back. The database holds only a CameraEntity
 * table created by hand. AccessoryRemoteRepository reads and writes that table, and CameraSyncer
 * hands it to the worker.
 */
package app.camera3

import androidx.room.util.performSuspending
import app.backend.BackendRepository
import app.backend.TestBackend
import app.camera.session.CameraControllerRegistry
import app.database.dao.AccessoryRemoteRepository
import app.database.dao.TestDatabase
import app.ralsarix.sync.SyncWorker
import app.sync2.CameraSyncer
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.CameraEntity
import com.bravenex.ralsarix.core.database.entity.fromBackend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.UUID

/** The camera wizard's rename, through its SyncWorker as the app builds it, against the backend replacement server. */
@RunWith(RobolectricTestRunner::class)
class CameraRenameTest {
    /**
     * The only table, built with the columns and defaults that CameraEntity rows are written and
     * read with.
     */
    private val db = TestDatabase.open(listOf("CREATE TABLE IF NOT EXISTS `CameraEntity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `did` TEXT NOT NULL, `password` TEXT NOT NULL, `firmwareVersion` TEXT, `model` TEXT NOT NULL, `wanIp` TEXT, `lanIp` TEXT DEFAULT NULL, `features` TEXT NOT NULL DEFAULT '', `onboardingCompleted` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`id`))"))
    /**
     * Both the stored row and the rename result go through this repository.
     */
    private val cameras = AccessoryRemoteRepository(db)

    /**
     * Closes each test's database.
     */
    @After
    fun close() = db.close()

    @Test
    fun aRenamedCameraIsStoredUnderItsNewName() = runBlocking {
        val client = TestBackend.client(TestBackend.signIn())
        val backend = BackendRepository(client, client)
        // A random suffix gives each run a new DID, so a repeated run registers a fresh camera.
        val did = "CAMS${UUID.randomUUID()}"
        // The returned id keys both the backend device and the stored row.
        val id = backend.registerCamera(did, "IPC-StandIn", "123456", "1.1.0.0", true, null, null)
        // Stored as the wizard's lookup stores it: under the name the backend gave it.
        val stored = CameraEntity.fromBackend(backend.getDevice(LockId(id)), "IPC-StandIn")
        // The insert runs as a writable transaction on the test database.
        performSuspending(db, false, true) { cameras.lockAdapter.insert(it, listOf(stored)) }

        // The worker is built the way the app builds it, with the backend and a syncer over the
        // test repository.
        val result = SyncWorker(backend, CameraSyncer(cameras, CameraControllerRegistry())).updateCameraName(id, "Garden")

        // The result's text serves as the failure message, so a failed rename shows its cause.
        assertTrue(result.toString(), result.isSuccess)
        // A single row with the same DID and the new name shows that the rename updated the row
        // and did not add one.
        assertEquals(listOf(did to "Garden"), cameras.runTransaction().map { it.did to it.name })
    }
}
