package app.navigation.destinations

import app.blocks.SuspendBlock
import app.intrinsics.SuspendState
import app.material.ActiveSnackbar
import app.material.SnackbarController
import app.resume.ResumeHandle
import app.support.ResultChecks

import com.bravenex.ralsarix.manager.TransientMessage

/**
 * Shows one collected message in the snackbar. label_ 0 is the first run, and 1 is the resume
 * after show.
 */
class ReplacePreviousValue(
    @JvmField val label: SnackbarController,
    continuation: ResumeHandle?,
) : SuspendBlock(2, continuation), (Any?, Any?) -> Any? {
    @JvmField
    var label_: Int = 0

    @JvmField
    var value: Any? = null

    override fun create(continuation: ResumeHandle, value: Any?): ResumeHandle {
        val block = ReplacePreviousValue(label, continuation)
        // Each invocation gets a fresh block carrying its own message, so one block's value is
        // never overwritten by the next.
        block.value = value
        return block
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as ResumeHandle, p1) as ReplacePreviousValue).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED

        when (label_) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val message = value as TransientMessage
                val controller = label
                // Dismisses the snackbar currently shown before showing the new message.
                val current = (controller.currentData as androidx.compose.runtime.L0_2).value as ActiveSnackbar?
                current?.dismiss()
                // Set before show so that a suspension resumes into branch 1; any other label
                // throws.
                label_ = 1
                if (controller.show(message, this) === suspended)
                    return suspended
            }

            1 -> ResultChecks.throwOnFailure(result)

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
