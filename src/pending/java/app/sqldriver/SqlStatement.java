// Library copy: androidx.sqlite.driver.SupportSQLiteStatement (sqlite-framework: db, sql, isClosed, throwIfClosed with SQLITE_MISUSE 21 "statement is closed"); stays out of the build
package app.sqldriver;

import app.ui3.SqlKt;

public abstract class SqlStatement implements app.database.sqlite.SqlStatement {
    public final c3.a_2 statementHandle;
    public boolean closed;
    public final String sql;

    public SqlStatement(c3.a_2 db, String sql) {
        this.statementHandle = db;
        this.sql = sql;
    }

    /**
     * Call this before every use of the statement. A closed statement fails with code 21.
     */
    public final void checkOpen() {
        if (closed) {
            SqlKt.throwSqlError(21, "statement is closed");
            // Reached only if throwSqlError returns, in which case throwing null raises a
            // NullPointerException.
            throw null;
        }
    }

}
