// Library copy: androidx.room.migration.Migration (startVersion/endVersion, migrate(SQLiteConnection) forwarding SupportSQLiteConnection.db, migrate(SupportSQLiteDatabase) throwing); callers alias the real class; stays out of the build
package app.migration

public abstract class SchemaMigration(@JvmField public val startVersion: Int, @JvmField public val endVersion: Int) {

    /**
     * By default only W2.a_2 connections are supported, and their wrapped database is forwarded.
     * Any other connection needs an override.
     */
    public open fun migrate(connection: b3.a_2) {
        if (connection !is W2.a_2) {
            throw dd.i(
                "Migration functionality with a provided SQLiteDriver requires " +
                    "overriding the migrate(SQLiteConnection) function.",
                0
            )
        }
        migrate(connection.s)
    }

    /**
     * A subclass must override one migrate overload, because the default throws.
     */
    public open fun migrate(db: c3.a_2) {
        throw dd.i(
            "Migration functionality with a SupportSQLiteDatabase (without a " +
                "provided SQLiteDriver) requires overriding the " +
                "migrate(SupportSQLiteDatabase) function.",
            0
        )
    }

}
