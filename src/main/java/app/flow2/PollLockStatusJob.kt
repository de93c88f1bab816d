package app.flow2

import com.bravenex.xlockprotocol.dto.LockEventDto
import com.bravenex.xlockprotocol.dto.XLProduct
import com.bravenex.xlockprotocol.dto.XLStatusUpdate
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import timber.log.Timber

/**
 * Polls the lock status via the bridge until polling is no longer needed.
 */
class PollLockStatusJob(private val repository: RemoteLockClient) {
  /**
   * A successful round waits 1 s, fetches, then waits 0.5 s, so 18 rounds take at least about 27
   * s.
   */
  suspend fun run(scope: CoroutineScope) {
    var counter = 0
    var lastState: XLStatusUpdate? = null

    while (scope.isActive) {
      counter += 1

      // query the bridge for the lock status; timeouts count as failures, other cancellations propagate
      val state: Result<XLStatusUpdate> = try {
        delay(1000L)
        val status = repository.fetchLockState()
        delay(500L)
        Result.success(status)
      } catch (e: TimeoutCancellationException) {
        Result.failure(e)
      } catch (e: CancellationException) {
        // Rethrown so cancelling the job stops polling instead of being logged as a failed poll.
        throw e
      } catch (e: Throwable) {
        Result.failure(e)
      }

      state.onFailure { Timber.e(it, "Failed to poll lock status via bridge") }
      // A failed round leaves lastState null.
      lastState = state.getOrNull()

      when {
        // Hard cap: the 19th round stops whatever the lock state.
        counter > 18 -> {
          Timber.d("Polled for $counter times, something is wrong, aborting")
          return
        }
        // Rounds 1 to 7 always continue; from round 8 a failed fetch ends polling.
        counter > 7 -> {

          if(lastState == null) return

          // keep polling while the lock is still moving
          if (lastState.motorFlags.contains(LockEventDto.Moving)) {
            Timber.d(
              "Polled already for $counter times, will poll more as lock is still in moving state"
            )
            continue
          }

          // these products keep polling while the lock is still open
          val isProductOk = repository.getProduct() is XLProduct.Cfa4100 || repository.getProduct() is XLProduct.Cfa3100 || repository.getProduct() is XLProduct.Cylinder
          if (isProductOk && (lastState.motorStateCounter > 0)) {
            Timber.d(
              "Polled already for $counter times, will poll more as lock is still in open state, probably opening holding time is > 18s"
            )
            continue
          }
          // Lock neither moving nor held open, so polling is done.
          return
        }

        else -> continue
      }

    }

  }

}
