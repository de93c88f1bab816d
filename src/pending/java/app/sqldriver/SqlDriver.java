// Library copy: Room's SupportSQLite driver internals (transaction over the open helper's writable database); stays out of the build
package app.sqldriver;

import app.coroutine2.TransactionHost;
import app.core2.SessionHolder;

import java.io.IOException;

public final class SqlDriver implements TransactionHost {
    public final SessionHolder database;

    public SqlDriver(SessionHolder handle) {
        database = handle;
    }

    @Override
    public Object transaction(boolean readOnly, rd.e_2 block, jd.c_2 cont) {
        // payload must hold a c3.c_2, or this cast throws ClassCastException.
        c3.c_2 db = (c3.c_2) database.payload;
        db.getDatabaseName();
        // Each call builds a new wrapper around getWritableDatabase().
        DatabaseWrapper connection = new DatabaseWrapper(new WritableDatabaseWrapper(db.getWritableDatabase()));
        return block.invoke(connection, cont);
    }

    /**
     * Closes the same payload object that transactions read from.
     */
    @Override
    public void close() throws IOException {
        ((c3.c_2) database.payload).close();
    }
}
