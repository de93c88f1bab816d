/*
 * Wraps client calls on the inherited lockController as suspend functions that report their
 * outcome as a Result instead of throwing. Each method makes one client call and returns success
 * once that call completes without an exception. Timeouts and any other throwable become failures,
 * while other coroutine cancellations are rethrown so the caller's cancellation still propagates.
 * The constructor's mode goes straight to LockComponentBase.
 */
package app.bridge6

import app.device2.LockComponentBase
import com.bravenex.xlockprotocol.dto.WrappedCollection
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

class BridgeCommandHandler(mode: Int) : LockComponentBase(mode) {
    @JvmName("connectLock")
    suspend fun connectLock(): Result<Unit> = try {
        lockController.lockClient()
            .sendAck()
        Result.success(Unit)
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    @JvmName("disconnectLock")
    suspend fun disconnectLock(): Result<Unit> = try {
        lockController.userClient()
            .readUsers()
        Result.success(Unit)
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    @JvmName("sendCommand")
    suspend fun sendCommand(content: WrappedCollection): Result<Unit> = try {
        // The content is passed on unchanged, and a successful Result carries no reply from the
        // lock.
        lockController.lockClient()
            .send(content)
        Result.success(Unit)
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    @JvmName("refreshLock")
    suspend fun refreshLock(): Result<Unit> = try {
        lockController.lockClient()
            .requestStatus()
        Result.success(Unit)
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
