/*
 * Declares the database operations the program calls: transactions in exclusive, non-exclusive,
 * read-only or listener form, compiled statements, SQL run with or without bind arguments, queries
 * that return an Android Cursor, and checks for whether it is open, inside a transaction or using
 * write-ahead logging. Being Closeable, it can be closed when the caller is done.
 */
package app.config;

import android.database.Cursor;
import android.database.sqlite.SQLiteTransactionListener;

import java.io.Closeable;

public interface SupportSQLiteDatabase extends Closeable {
    void beginTransaction();

    void beginTransactionNonExclusive();

    void beginTransactionReadOnly();

    void beginTransactionWithListener(SQLiteTransactionListener sQLiteTransactionListener);

    SupportSQLiteStatement compileStatement(String str);

    void endTransaction();

    void execSQL(String str);

    void execSQL(String str, Object[] objArr);

    boolean inTransaction();

    boolean isOpen();

    boolean isWriteAheadLoggingEnabled();

    Cursor query(SupportSQLiteQuery supportSQLiteQuery);

    Cursor query(String str);

    Cursor query(String str, Object[] objArr);

    void setTransactionSuccessful();
}
