/*
 * Runs one of two insert routines on the given SQLite connection: the keypad adapter's
 * handleMultiple when kind is 0, otherwise the lock adapter's insert.
 */
package app.database.dao

import androidx.sqlite.SQLiteConnection

internal class ConnectionCallback(
    private val owner: AccessoryReader,
    private val items: List<Any?>,
    private val kind: Int,   // 0 = keypad, else = lock
) : (SQLiteConnection) -> Unit {
    override fun invoke(c: SQLiteConnection) {
        when (this.kind) {
            0 -> this.owner.keypadAdapter.handleMultiple(c, this.items)
            else -> this.owner.lockAdapter.insert(c, this.items)
        }
    }
}
