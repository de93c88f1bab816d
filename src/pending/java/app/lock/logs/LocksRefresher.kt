package app.lock.logs

import app.lock.client.LockClient
import app.lock.ui.ListUpdateFunction
import app.lock.ui.StateUpdateFunction

class LocksRefresher(val viewModel: LogsViewModel, callback: hd.c_2?) : jd.i(2, callback), rd.e_2 {
    var savedPage: Any? = null
    var savedViewModel: LogsViewModel? = null
    var label: Int = 0

    override fun i(c_: hd.c_2?, o: Any?): hd.c_2 {
        return LocksRefresher(viewModel, c_)
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val scope = o as Bd.x_2
        return (i(o1 as hd.c_2?, scope) as LocksRefresher).l(dd.z_2.a)
    }

    override fun l(o: Any?): Any? {
        val suspended = id.a_2.COROUTINE_SUSPENDED
        val state = label
        var result = o
        var model = viewModel
        if (state != 3) {
            val page: Any?
            if (state == 2) {
                b9.r7_2.c(result)
                page = (result as dd.m_2).s
            } else {
                if (state == 1) {
                    b9.r7_2.c(result)
                } else if (state == 0) {
                    b9.r7_2.c(result)
                    // The state is updated before the client is awaited, so the update applies
                    // even if awaiting suspends.
                    model.updateState(StateUpdateFunction(8, model))
                    label = 1
                    result = LogsViewModel.awaitLockClient(model, this)
                    if (result === suspended) {
                        return suspended
                    }
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val logSource = (result as LockClient).logSource()
                val size = (model.state.value as LogsState).logs.size
                label = 2
                // The offset is the number of logs already held, so with 400 logs the next call is
                // loadLogs(200, 400).
                page = logSource.loadLogs(200, size, this)
                if (page === suspended) {
                    return suspended
                }
            }
            // Only a page that is not a dd.l_2 is merged into the current logs. A dd.l_2 page
            // leaves the logs as they are.
            if (page !is dd.l_2) {
                val loaded = page as List<*>
                val merged = ed.l_2.Y(
                    ed.l_2.b0(ed.l_2.O((model.state.value as LogsState).logs, loaded)) as Iterable<*>,
                )
                model.updateState(ListUpdateFunction(4, merged))
            }
            if (dd.m_2.a(page) == null) {
                return dd.z_2.a
            }
            // Loading from the network failed: fall back to the stored logs
            Bd.K_2.a
            val io = Jd.d_2.V
            val loader = LogLoader(model, null)
            // savedViewModel is kept because the state-3 resumption restores model from it rather
            // than from viewModel.
            savedPage = page
            savedViewModel = model
            label = 3
            result = Bd.A_2.M(io, loader, this)
            if (result === suspended) {
                return suspended
            }
        } else {
            model = savedViewModel!!
            b9.r7_2.c(result)
        }
        val logs = result as List<*>
        // Stored logs from LogLoader go through ListUpdateFunction with 5, whereas network pages
        // use 4.
        model.updateState(ListUpdateFunction(5, logs))
        return dd.z_2.a
    }
}
