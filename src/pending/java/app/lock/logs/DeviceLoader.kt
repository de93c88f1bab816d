package app.lock.logs

import app.lock.client.LockClient

class DeviceLoader(val viewModel: LogsViewModel, callback: kotlin.coroutines.Continuation?) : jd.i(2, callback), Function2 {
    var label: Int = 0

    override fun i(c_: kotlin.coroutines.Continuation?, o: Any?): kotlin.coroutines.Continuation {
        return DeviceLoader(viewModel, c_)
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val scope = o as Bd.x_2
        return (i(o1 as kotlin.coroutines.Continuation?, scope) as DeviceLoader).l(Unit)
    }

    override fun l(o: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val state = label
        var result = o
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            b9.r7_2.c(result)
        } else {
            b9.r7_2.c(result)
            label = 1
            result = LogsViewModel.awaitLockClient(viewModel, this)
            if (result === suspended) {
                return suspended
            }
        }
        // Execution resumes here from state 1 with the LockClient. If there is no device, nothing
        // is collected and the coroutine just returns.
        val device = (result as LockClient).device()
        val unit = Unit
        if (device == null) {
            return unit
        }
        val events = Ed.a0_2(device.events, 0)
        val handler = DeviceStateHandler(viewModel, null)
        // DeviceStateHandler is handed the device events through Ed.w.t, with a scope taken from
        // viewModel. The method returns right after that.
        Ed.w.t(Ed.C_2(events, handler, 4), androidx.lifecycle.W_2.i(viewModel))
        return unit
    }
}
