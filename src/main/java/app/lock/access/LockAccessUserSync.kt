/*
 * Coordinates user changes for one lock across the lock's command service, the backend API and
 * local repositories, and wraps each operation so callers get a Result instead of an exception.
 * Removing a user and saving a user talk to the lock first, then the backend, then local storage.
 * Revoking a share skips the lock. Loading hands the work to SyncLockSharingCoroutine.
 * lockController and lockId come from LockComponentBase.
 */
package app.lock.access

import app.coroutines.CoroutineLauncher
import app.backend.BackendRepository
import app.database.TextUtils2
import app.database.dao.AccessRepository
import app.database.dao.AccessUserDao
import app.database.dao.LockAccessUserRepository
import app.device2.LockComponentBase
import com.bravenex.ralsarix.core.database.AccessUserId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.dto.ShareId
import com.bravenex.ralsarix.core.dto.user.LockAccessUserDto
import com.bravenex.ralsarix.network.exception.BackendApiException
import com.bravenex.xlock.exception.NotConnectedException
import com.bravenex.xlockprotocol.dto.XLUserFlags
import kotlinx.coroutines.TimeoutCancellationException
import timber.log.Timber
import java.util.concurrent.CancellationException

class LockAccessUserSync(
    val accessUserDao: AccessRepository,
    val scheduleDao: AccessUserDao,
    val apiClient: BackendRepository,
    val lockAccessUserCrossRefDao: LockAccessUserRepository
) : LockComponentBase(1) {
    /**
     * Success carries the Boolean from getPermission for the inherited lockId. Any thrown error
     * except a non-timeout cancellation becomes a failure.
     */
    suspend fun checkConnection() = runCatchingCancellable<Boolean> {
        apiClient.getPermission(lockId)
    }

    @JvmName("removeUserFromLock")
    suspend fun removeUserFromLock(scheduleIndex: Byte, lockId: LockId, userId: AccessUserId) =
        runCatchingCancellable {
            // The inner wrapper turns any lock command error into a failure value. Only
            // NotConnectedException is rethrown, and the outer wrapper then makes it this method's
            // failure.
            runCatchingCancellable {
                val commandService = lockController.commandService()
                commandService.deleteUser(scheduleIndex)
            }
                .onFailure { e ->
                    // a disconnected lock aborts before the backend is touched
                    if (e is NotConnectedException)
                        throw e
                    // proceed with sync for all other problems.
                }

            // A non-BAD_REQUEST error escapes to the outer wrapper, which returns a failure and
            // skips both repository calls below.
            try {
                apiClient.deleteUserAccess(lockId, userId)
            } catch (e: BackendApiException) {
                when (e.errorCode) {
                    // a BAD_REQUEST is tolerated, everything else is rethrown
                    "BAD_REQUEST" -> {}
                    else -> throw e
                }
            }
            lockAccessUserCrossRefDao.addAccessUser(lockId, userId, )
            accessUserDao.deleteAll()
        }


    @JvmName("revokeShare")
    suspend fun revokeShare(shareId: ShareId) = runCatchingCancellable {
        try {
            apiClient.revokeShare(shareId)
        } catch (e: BackendApiException) {
            when (e.errorCode) {
                // a BAD_REQUEST is tolerated, everything else is rethrown
                "BAD_REQUEST" -> {}
                else -> throw e
            }
        }
        // This runs only after the backend call returned normally or answered BAD_REQUEST.
        accessUserDao.shareAccess(shareId)
    }

    @JvmName("loadAccessUsers")
    suspend fun loadAccessUsers() = runCatchingCancellable {
        // The wrapper's lambda has no receiver, so this is the component itself. A failure is
        // logged here and still returned to the caller.
        CoroutineLauncher.runScoped(SyncLockSharingCoroutine(this))
    }
        .onFailure {
            Timber.e(it, "Failed to loadAccessUsers")
        }


    @JvmName("saveAccessUser")
    suspend fun saveAccessUser(dto: LockAccessUserDto) = runCatchingCancellable {
        val xlockId = dto.idOnDevice
        val displayName = TextUtils2.truncateUtf8(dto.displayName)

        var sync = lockController.commandService()
        // If the lock update throws, the backend and local level updates below never run, and the
        // Result is a failure.
        sync.updateUser(
            userID = xlockId,
            status = XLUserFlags(0),
            accessLevel = dto.level,
            userName = displayName
        )

        // updating user "level" property

        apiClient.updateUserLevel(dto.deviceId, dto.id, dto.level)
        lockAccessUserCrossRefDao.updateUserLevel(dto.id, lockId, dto.level)

        if (dto.level.hasSchedule) {
            scheduleDao.getAccessUser(dto.id)
        }
    }
}

// Like runCatching, but lets cancellation through; a timeout still ends up as a failure.
private inline fun <R> runCatchingCancellable(block: () -> R): Result<R> =
    try {
        Result.success(block())
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
