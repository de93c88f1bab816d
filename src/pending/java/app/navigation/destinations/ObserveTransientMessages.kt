package app.navigation.destinations

import app.blocks.SuspendBlock
import app.coroutines.CoroutineLauncher
import app.dispatch.MainDispatchers
import app.intrinsics.SuspendState
import app.material.SnackbarController
import app.resume.ResumeHandle
import app.support.ResultChecks

import com.bravenex.ralsarix.activity.ComposeMainActivity

/**
 * Runs CollectTransientMessages under the main immediate dispatcher, so each snackbar update
 * happens there.
 */
class ObserveTransientMessages(
    @JvmField val activity: ComposeMainActivity,
    @JvmField val label: SnackbarController,
    continuation: ResumeHandle?,
) : SuspendBlock(2, continuation), (Any?, Any?) -> Any? {
    @JvmField
    var label_: Int = 0

    override fun create(continuation: ResumeHandle, value: Any?): ResumeHandle {
        return ObserveTransientMessages(activity, label, continuation)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as ResumeHandle, p1) as ObserveTransientMessages).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED

        when (label_) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val dispatcher = MainDispatchers.main.immediate
                val block = CollectTransientMessages(activity, label, null)
                // Set before the call so that a suspended withContext resumes into branch 1; any
                // other label throws.
                label_ = 1
                if (CoroutineLauncher.withContext(dispatcher, block, this) === suspended)
                    return suspended
            }

            1 -> ResultChecks.throwOnFailure(result)

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
