// Library copy: androidx.room.migration.AutoMigrationSpec (onPostMigrate(SupportSQLiteDatabase) / onPostMigrate(SQLiteConnection) through SupportSQLiteConnection.db); callers use the real interface; stays out of the build
package app.migration

interface MigrationHooks {
    fun migrateDatabase(db: c3.a_2) {}
    fun migrateConnection(connection: b3.a_2) {
        // Connections that are not W2.a_2 never reach migrateDatabase.
        val wrapper = connection as? W2.a_2 ?: return
        val driver = wrapper.s
        migrateDatabase(driver)
    }
}
