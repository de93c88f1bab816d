/*
 * A compiled, bindable statement that runs plainly or as an insert returning a long.
 */
package app.config;

import androidx.sqlite.db.SupportSQLiteProgram;

public interface SupportSQLiteStatement extends SupportSQLiteProgram {
    void execute();

    long executeInsert();
}
