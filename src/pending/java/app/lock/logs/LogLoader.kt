package app.lock.logs

import app.database.dao.LockQueryCallable
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.LogEntity
import com.bravenex.ralsarix.core.dto.LogDto

class LogLoader(val viewModel: LogsViewModel, callback: hd.c_2?) : jd.i(2, callback), rd.e_2 {
    var label: Int = 0

    override fun i(c_: hd.c_2?, o: Any?): hd.c_2 {
        return LogLoader(viewModel, c_)
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val scope = o as Bd.x_2
        return (i(o1 as hd.c_2?, scope) as LogLoader).l(dd.z_2.a)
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
            val dao = viewModel.logDao
            // The lock id is read once, before suspending, so a state change during the query does
            // not change which lock's logs come back.
            val lockId: LockId = (viewModel.state.value as LogsState).lock.id
            label = 1
            val query = LockQueryCallable(4, lockId)
            result = a9.s_2.f(dao.database, this, query, true, false)
            if (result === suspended) {
                return suspended
            }
        }
        val entities = result as Iterable<*>
        val list = ArrayList<LogDto>(ed.n_2.n(entities, 10))
        for (entity in entities) {
            // Every row must be a LogEntity. The result holds one LogDto per row in the query's
            // order, and an empty result gives an empty list.
            list.add(LogDto.Mapper.fromDb(entity as LogEntity))
        }
        return list
    }
}
