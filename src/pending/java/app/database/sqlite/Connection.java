// Library copy: androidx.sqlite's SQLiteConnection (prepare, AutoCloseable); stays out of the build
package app.database.sqlite;

/**
 * Close comes from AutoCloseable, so connections work in try-with-resources.
 */
public interface Connection extends AutoCloseable {
    SqlStatement prepareStatement(String sql);
}
