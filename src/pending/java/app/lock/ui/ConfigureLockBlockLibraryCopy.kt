// Library copy (stays out of the build): kotlinx.coroutines.android.HandlerContext (scheduleResumeAfterDelay's cancellation lambda: handler.removeCallbacks(block)), kotlinx.coroutines.sync.MutexImpl.CancellableContinuationWithOwner (resume's cancellation lambda: unlock(owner))
package app.lock.ui

import app.common.ResumeRunnable
import app.coroutines.HandlerDispatcher
import app.sync.MutexOwner
import app.sync.SyncMutex

/**
 * Cases 5 and 11 of the merged ActionLambda in ConfigureLockBlock.kt, moved here unchanged: they are
 * kotlinx.coroutines' own lambdas, not app code.
 */
private class ConfigureLockBlockLibraryCases(val caseIndex: Int, val first: Any?, val second: Any?) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val unit = Unit
        val second1 = second
        val first1 = first
        return when (caseIndex) {
            5 -> {
                (first1 as HandlerDispatcher).handler.removeCallbacks(second1 as ResumeRunnable)
                unit
            }
            11 -> {
                // fails with a NullPointerException when no owner is set
                second1 as MutexOwner
                (first1 as SyncMutex).unlock(null)
                unit
            }
            else -> unit
        }
    }
}
