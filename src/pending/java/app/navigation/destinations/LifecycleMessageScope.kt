package app.navigation.destinations

import app.blocks.SuspendBlock
import app.coroutines.CoroutineLauncher
import app.intrinsics.SuspendState
import app.material.SnackbarController
import app.resume.ResumeHandle
import app.support.ResultChecks

import com.bravenex.ralsarix.activity.ComposeMainActivity

/**
 * Starts the transient message observation bound to lifecycleOwner's lifecycle.
 */
class LifecycleMessageScope(
    @JvmField val lifecycleOwner: androidx.lifecycle.v_2,
    @JvmField val activity: ComposeMainActivity,
    @JvmField val label: SnackbarController,
    continuation: ResumeHandle?,
) : SuspendBlock(2, continuation), (Any?, Any?) -> Any? {
    @JvmField
    var label_: Int = 0

    override fun create(continuation: ResumeHandle, value: Any?): ResumeHandle {
        return LifecycleMessageScope(
            lifecycleOwner, activity, label, continuation)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as ResumeHandle, p1) as LifecycleMessageScope).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED

        when (label_) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val block = ObserveTransientMessages(activity, label, null)
                // label_ is set even when nothing is started; in the destroyed case the code falls
                // through and returns Unit.
                label_ = 1
                val lifecycle = lifecycleOwner.i()
                // Nothing is started once the lifecycle is destroyed.
                if (lifecycle.currentState() !== androidx.lifecycle.o_2.DESTROYED &&
                    CoroutineLauncher.coroutineScope(
                        androidx.lifecycle.O_2(lifecycle, block, null), this) === suspended
                ) return suspended
            }

            1 -> ResultChecks.throwOnFailure(result)

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
