/*
 * Works like DaoProvider, but over a separate set of five DAO classes. Indices 0 to 3 each pick
 * one class, and every other index yields AccessoryReader. Each invoke builds a new object over
 * the stored database.
 */
package app.data.migrations;

import app.database.dao.AccessoryDaoImpl;
import app.database.dao.AccessoryReader;
import app.database.dao.DeviceDao;
import app.database.dao.LockDeviceRepository2;
import app.database.dao.SmartXHandTransmitterDao;

import com.bravenex.ralsarix.core.database.AppDatabase_Impl;

import kotlin.jvm.functions.Function0;

// Creates one of the additional DAOs of the same database, selected by index.
public final class ExtraDaoProvider implements Function0 {
    public final int index;
    public final AppDatabase_Impl database;

    public ExtraDaoProvider(AppDatabase_Impl database, int index) {
        this.index = index;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: return new DeviceDao(this.database);
            case 1: return new SmartXHandTransmitterDao(this.database);
            case 2: return new LockDeviceRepository2(this.database);
            case 3: return new AccessoryDaoImpl(this.database);
            // Any index outside 0 to 3, such as 4 or -1, lands here.
            default: return new AccessoryReader(this.database);
        }
    }
}
