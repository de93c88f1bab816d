/*
 * Runs as a restartable coroutine body with three labels: label 0 awaits the LockClient, label 1
 * resumes with it, and label 2 resumes with the result of device.readInfo. When the client has a
 * device, label becomes 2 before readInfo, so a suspended read resumes in the state-2 branch. Both
 * paths turn a dd.l_2 result into a null LockInfo.
 */
package app.lock.logs

import app.lock.client.LockClient

class LocksFetcher(val viewModel: LogsViewModel, callback: hd.c_2?) : jd.i(2, callback), rd.e_2 {
    var label: Int = 0

    override fun i(c_: hd.c_2?, o: Any?): hd.c_2 {
        return LocksFetcher(viewModel, c_)
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val scope = o as Bd.x_2
        return (i(o1 as hd.c_2?, scope) as LocksFetcher).l(dd.z_2.a)
    }

    override fun l(o: Any?): Any? {
        val suspended = id.a_2.COROUTINE_SUSPENDED
        val state = label
        var result = o
        if (state != 0) {
            if (state != 1) {
                // Any label other than 0, 1 or 2 throws IllegalStateException.
                if (state != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                b9.r7_2.c(result)
                val info = (result as dd.m_2).s
                val lockInfo = (if (info is dd.l_2) null else info) as LockInfo?
                return dd.z_2.a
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
        // With no device, the body returns at once without setting label 2 or calling readInfo.
        if (device != null) {
            label = 2
            val info = device.readInfo(this)
            if (info === suspended) {
                return suspended
            }
            val lockInfo = (if (info is dd.l_2) null else info) as LockInfo?
        }
        return dd.z_2.a
    }
}
