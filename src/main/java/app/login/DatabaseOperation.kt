package app.login

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.auth.reset.ForgotPasswordState
import app.validation.Validators
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.entity.KeypadPinMappingEntity

/**
 * One of the app's merged small functions: [kind] picks what is done with [value] when it is
 * invoked. Callers hand it where a one-argument function is taken (a query run on a connection,
 * a state updater).
 *
 * Kind 15: deletes the FingerprintActionEntity whose id is [value], on the given connection.
 * Kind 16: deletes the FingerprintEntity whose id is [value], on the given connection.
 * Kind 19: reads the KeypadPinMappingEntity whose id is [value], or null.
 */
class DatabaseOperation(val value: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Kind 2: the forgot password form's e-mail edit. The typed address is kept, and the form may
        // continue once it matches the e-mail pattern, as when the screen opens with an address.
        2 -> (value as String).let { email ->
            (p1 as ForgotPasswordState).copy(email = email, canContinue = Validators.emailPattern.matches(email))
        }
        // Kind 6: the stored accessory whose serial is [value], or null (the accessory activation's lookup).
        6 -> app.database.dao.AccessoryDao.query(p1 as SQLiteConnection).keys.firstOrNull { it.serial == value }
        15 -> deleteById(p1 as SQLiteConnection, "DELETE FROM FingerprintActionEntity WHERE id = ?")
        16 -> deleteById(p1 as SQLiteConnection, "DELETE FROM FingerprintEntity WHERE id = ?")
        19 -> (p1 as SQLiteConnection).prepare("SELECT * FROM KeypadPinMappingEntity WHERE id = ?").use {
            it.bindText(1, value as String)
            if (!it.step()) null else KeypadPinMappingEntity(
                it.getText(getColumnIndexOrThrow(it, "id")),
                AccessoryId(it.getText(getColumnIndexOrThrow(it, "accessoryId"))),
                it.getLong(getColumnIndexOrThrow(it, "deviceUserIdOnAccessory")).toByte(),
                it.getLong(getColumnIndexOrThrow(it, "userIdOnLock")).toByte(),
                it.getText(getColumnIndexOrThrow(it, "pin")),
            )
        }
        // Kind 30: the registration form's salutation choice.
        30 -> (p1 as app.registration.RegistrationState).copy(salutation = value as com.bravenex.ralsarix.core.dto.Salutation?)
        else -> throw IllegalArgumentException("DatabaseOperation kind $kind has no behaviour yet")
    }

    private fun deleteById(connection: SQLiteConnection, sql: String) = connection.prepare(sql).use {
        it.bindText(1, value as String)
        it.step()
        Unit
    }
}
