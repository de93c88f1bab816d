package app.lock.smartx

import com.bravenex.ralsarix.manager.UiStateHolder
import kotlinx.coroutines.CancellationException

/**
 * The progress form that the SmartX settings writes call: the default progress message shows
 * while [block] runs and is cleared when it ends, whatever the outcome. The block's own Result is
 * handed back; an exception it throws becomes a failure (cancellation still cancels).
 */
internal suspend fun <T> UiStateHolder.showDefaultMessage(block: suspend () -> Result<T>): Result<T> {
    showDefaultMessage()
    return try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    } finally {
        setMessageState(null)
    }
}
