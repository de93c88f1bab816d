/*
 * Pairs a SQL string with its argument count and binds those arguments onto a program.
 */
package app.config;

import androidx.sqlite.db.SupportSQLiteProgram;

public interface SupportSQLiteQuery {
    void bindTo(SupportSQLiteProgram supportSQLiteProgram);

    int getArgCount();

    String getSql();
}
