package app.callbacks;

import app.config.SupportSQLiteOpenHelper;

/**
 * Implemented by types that wrap a SupportSQLiteOpenHelper and expose it.
 */
public interface DelegateHolder {
    SupportSQLiteOpenHelper getDelegate();
}
