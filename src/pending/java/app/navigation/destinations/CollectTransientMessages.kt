package app.navigation.destinations

import app.blocks.SuspendBlock
import app.flow.FlowOps
import app.intrinsics.SuspendState
import app.material.SnackbarController
import app.resume.ResumeHandle
import app.support.ResultChecks

import com.bravenex.ralsarix.activity.ComposeMainActivity

/**
 * Collects the activity's transient messages, passing each one to a ReplacePreviousValue bound to
 * the same snackbar controller.
 */
class CollectTransientMessages(
    @JvmField val activity: ComposeMainActivity,
    @JvmField val label: SnackbarController,
    continuation: ResumeHandle?,
) : SuspendBlock(2, continuation), (Any?, Any?) -> Any? {
    @JvmField
    var label_: Int = 0

    override fun create(continuation: ResumeHandle, value: Any?): ResumeHandle {
        // The value argument is unused; only the activity and controller carry over.
        return CollectTransientMessages(activity, label, continuation)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as ResumeHandle, p1) as CollectTransientMessages).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED

        when (label_) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val manager = activity.transientMessageManager
                val collector = ReplacePreviousValue(label, null)
                label_ = 1
                // Stays suspended while the collection runs; branch 1 is reached only after it
                // ends.
                if (FlowOps.collectEach(manager.messages, collector, this) === suspended)
                    return suspended
            }

            1 -> ResultChecks.throwOnFailure(result)

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
