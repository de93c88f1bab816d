// Stand-in for SQLCipher's SupportFactory (net.zetetic:android-database-sqlcipher), whose native
// library can't load on the JVM under Robolectric: it hands on to androidx.sqlite's framework helper,
// so the database is not encrypted and the passphrase goes unused.
package net.sqlcipher.database;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public class SupportFactory implements SupportSQLiteOpenHelper.Factory {
    public SupportFactory(byte[] passphrase) {
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return new FrameworkSQLiteOpenHelperFactory().create(configuration);
    }
}
