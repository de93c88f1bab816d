/*
 * Exposes one accessor that returns an underlying SupportSQLiteOpenHelper.
 */
package app.callbacks;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface DelegateHolder {
    SupportSQLiteOpenHelper getDelegate();
}
