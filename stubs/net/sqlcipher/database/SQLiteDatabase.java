// Stand-in for SQLCipher's SQLiteDatabase (net.zetetic:android-database-sqlcipher): its native library
// can't load on the JVM under Robolectric, so the app's database runs on the framework's SQLite
// (SupportFactory beside this file) and there is no library to load.
package net.sqlcipher.database;

import android.content.Context;

public final class SQLiteDatabase {
    private SQLiteDatabase() {
    }

    /** Loads nothing: the framework's SQLite needs no native library of its own. */
    public static void loadLibs(Context context) {
    }
}
