package app.database.dao

import androidx.sqlite.SQLiteConnection
import com.bravenex.ralsarix.core.database.entity.ButtonConfigEntity

/**
 * A list write of a DAO, run by performSuspending. Kind 0 deletes the given button configs by id
 * (the caller has just removed them on the backend).
 */
class DeviceListAction(
    private val dao: Any,
    private val rows: List<*>,
    private val kind: Int,
) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        (dao as ButtonConfigDao).deleteAdapter.handleMultiple(connection, rows as List<ButtonConfigEntity>)
        return Unit
    }
}
