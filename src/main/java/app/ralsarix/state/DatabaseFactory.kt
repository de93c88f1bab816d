package app.ralsarix.state

import android.content.Context
import androidx.room.Room
import app.data.migrations.DatabaseMigration
import app.settings.SettingsRepository
import com.bravenex.ralsarix.core.database.AppDatabase
import kotlinx.coroutines.runBlocking
import net.sqlcipher.database.SupportFactory
import java.security.SecureRandom

/**
 * Opens the app's Room database (the component's binding 3), encrypted by SQLCipher with the
 * passphrase kept in the settings (AppSettings.databasePassphrase); the first open makes one.
 */
object DatabaseFactory {

    /** The database file's name. Chosen: the first commit names none. */
    const val DATABASE_NAME = "ralsarix.db"

    fun createDatabase(context: Context, settingsRepository: SettingsRepository): AppDatabase {
        val passphrase = runBlocking { passphraseOf(settingsRepository) }
        return Room.databaseBuilder(context, AppDatabase::class.java, DATABASE_NAME)
            .openHelperFactory(SupportFactory(passphrase.toByteArray(Charsets.UTF_8)))
            // The hand-written steps; the automatic ones come with the generated database.
            .addMigrations(
                DatabaseMigration.MIGRATION_6_8,
                DatabaseMigration.MIGRATION_14_15,
                DatabaseMigration.MIGRATION_16_17,
                DatabaseMigration.MIGRATION_23_24,
                DatabaseMigration.MIGRATION_29_30,
                DatabaseMigration.MIGRATION_30_31,
                DatabaseMigration.MIGRATION_32_33,
                DatabaseMigration.MIGRATION_34_35,
            )
            .build()
    }

    /** The stored passphrase, or a new random one (32 bytes, hex) stored for the next opens. */
    private suspend fun passphraseOf(settingsRepository: SettingsRepository): String {
        settingsRepository.fetchSettings().databasePassphrase?.let { return it }
        val created = ByteArray(32).also { SecureRandom().nextBytes(it) }.joinToString("") { "%02x".format(it) }
        var stored = created
        settingsRepository.updateSettings { settings ->
            // Another open may have stored one meanwhile; that one is kept.
            stored = settings.databasePassphrase ?: created
            settings.copy(databasePassphrase = stored)
        }
        return stored
    }
}
