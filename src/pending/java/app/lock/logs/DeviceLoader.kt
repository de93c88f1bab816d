/*
 * Runs as a restartable coroutine body: at label 0 it sets label 1 and awaits the LockClient, and
 * a resume at label 1 arrives with the client as its result. When the client has a device,
 * device.events, passed through Ed.a0_2 with 0, is handed together with a new DeviceStateHandler
 * and the view model to Ed.w.t.
 */
package app.lock.logs

import app.lock.client.LockClient

class DeviceLoader(val viewModel: LogsViewModel, callback: hd.c_2?) : jd.i(2, callback), rd.e_2 {
    var label: Int = 0

    override fun i(c_: hd.c_2?, o: Any?): hd.c_2 {
        return DeviceLoader(viewModel, c_)
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val scope = o as Bd.x_2
        return (i(o1 as hd.c_2?, scope) as DeviceLoader).l(dd.z_2.a)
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
            label = 1
            result = LogsViewModel.awaitLockClient(viewModel, this)
            if (result === suspended) {
                return suspended
            }
        }
        val device = (result as LockClient).device()
        val unit = dd.z_2.a
        // A null device ends the body with no handler attached, so no device events reach the view
        // model.
        if (device == null) {
            return unit
        }
        val events = Ed.a0_2(device.events, 0)
        val handler = DeviceStateHandler(viewModel, null)
        Ed.w.t(Ed.C_2(events, handler, 4), androidx.lifecycle.W_2.i(viewModel))
        return unit
    }
}
