/*
 * Names a database, hands out a writable SupportSQLiteDatabase and switches write-ahead logging.
 */
package app.config;

import java.io.Closeable;

public interface SupportSQLiteOpenHelper extends Closeable {
    String getDatabaseName();

    SupportSQLiteDatabase getWritableDatabase();

    void setWriteAheadLoggingEnabled(boolean z);
}
