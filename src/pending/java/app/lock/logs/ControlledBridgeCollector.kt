/*
 * Runs as a restartable coroutine body whose label field records where it resumes: at label 0 it
 * checks the shown lock, and at label 1 it receives the LockClient once awaitLockClient completes.
 * A lock controlled by the bridge only triggers refreshLogs. For any other lock, the bridge state
 * is wrapped in FlowMapper(…, 2) and handed, with a new BridgeStateHandler, to the Ed calls
 * together with the view model.
 */
package app.lock.logs

import app.connection.FlowMapper
import app.lock.client.LockClient

class ControlledBridgeCollector(val viewModel: LogsViewModel, callback: hd.c_2?) : jd.i(2, callback), rd.e_2 {
    var label: Int = 0

    override fun i(c_: hd.c_2?, o: Any?): hd.c_2 {
        return ControlledBridgeCollector(viewModel, c_)
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val scope = o as Bd.x_2
        return (i(o1 as hd.c_2?, scope) as ControlledBridgeCollector).l(dd.z_2.a)
    }

    override fun l(o: Any?): Any? {
        val suspended = id.a_2.COROUTINE_SUSPENDED
        val state = label
        var result = o
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            b9.r7_2.c(result)
        } else {
            b9.r7_2.c(result)
            if ((viewModel.state.value as LogsState).lock.isControlledByBridge) {
                viewModel.refreshLogs()
                return dd.z_2.a
            }
            // label is set to 1 before awaiting, so a resume carrying the client enters the
            // state-1 branch, and any other label throws.
            label = 1
            result = LogsViewModel.awaitLockClient(viewModel, this)
            if (result === suspended) {
                return suspended
            }
        }
        val bridgeState = (result as LockClient).bridge().state
        val mappedState = Ed.w.l(FlowMapper(bridgeState, 2))
        val handler = BridgeStateHandler(viewModel, null)
        Ed.w.t(Ed.C_2(mappedState, handler, 4), androidx.lifecycle.W_2.i(viewModel))
        return dd.z_2.a
    }
}
