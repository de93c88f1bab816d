// Library copy: androidx.sqlite's SQLiteDriver (open a connection by name); stays out of the build
package app.database.sqlite;

/**
 * Returns an AutoCloseable Connection, which the caller should close when finished.
 */
public interface ConnectionProvider {
    Connection openConnection(String databaseName);
}
