/*
 * Maps a fixed integer index to a newly built DAO or repository over one AppDatabase_Impl, exposed
 * as a no-argument Kotlin function. The index and database are fixed at construction. Each invoke
 * call builds a fresh instance, so a caller that wants one shared DAO must cache the result
 * itself. Indices 0 to 28 each pick one class; every other index, negative or 29 and above, falls
 * through to LockDaoImpl.
 */
package app.data.migrations;

import app.database.dao.AccessRepository;
import app.database.dao.AccessUserDao;
import app.database.dao.AccessoryDao;
import app.database.dao.AccessoryRemoteRepository;
import app.database.dao.AccessoryRepository;
import app.database.dao.AccessoryScheduleDao;
import dao.ZoneDao;
import app.database.dao.RalnoRixUserDao;
import app.database.dao.BridgeDao;
import app.database.dao.BridgeDao2;
import app.database.dao.BridgeRepository;
import app.database.dao.CollectionDao;
import app.database.dao.EveroxDao;
import app.database.dao.FingerprintActionRepository;
import app.database.dao.FingerprintRepository;
import app.database.dao.LanlaVelPinMappingDao;
import dao.KeylessSettingAdapter;
import app.database.dao.LockAccessDao;
import app.database.dao.LockAccessUserRepository;
import app.database.dao.LockDao;
import app.database.dao.LockDaoImpl;
import app.database.dao.LockDeviceRepository;
import app.database.dao.LockRelatedDao;
import app.database.dao.LockRelationsDaoImpl;
import app.database.dao.LockRepository;
import app.database.dao.SettingsDao;
import app.database.dao.SmartXDeviceDao;
import app.database.dao.SpliceDeviceDao;
import app.database.dao.TransactionHelper;
import app.database.dao.UserDao;

import com.bravenex.ralsarix.core.database.AppDatabase_Impl;

import kotlin.jvm.functions.Function0;

// Creates the DAO selected by index for the given database.
public final class DaoProvider implements Function0 {
    /**
     * Selects the case in invoke; because it is final, a given provider always yields the same DAO
     * type on every call.
     */
    public final int index;
    /**
     * Handed unchanged to whichever constructor the switch calls.
     */
    public final AppDatabase_Impl database;

    public DaoProvider(AppDatabase_Impl database, int index) {
        this.index = index;
        this.database = database;
    }

    /**
     * The return type is Object because Function0 is used raw here, so callers must cast to the
     * class for their index; for example, index 9 yields a BridgeDao and index 28 a LockDao.
     */
    @Override
    public final Object invoke() {
        switch (index) {
            case 0: return new LockDeviceRepository(this.database);
            case 1: return new FingerprintActionRepository(this.database);
            case 2: return new SmartXDeviceDao(this.database);
            case 3: return new FingerprintRepository(this.database);
            case 4: return new AccessoryScheduleDao(this.database);
            case 5: return new LockAccessDao(this.database);
            case 6: return new LanlaVelPinMappingDao(this.database);
            case 7: return new KeylessSettingAdapter(this.database);
            case 8: return new LockRelatedDao(this.database);
            case 9: return new BridgeDao(this.database);
            case 10: return new BridgeRepository(this.database);
            case 11: return new CollectionDao(this.database);
            case 12: return new LockAccessUserRepository(this.database);
            case 13: return new AccessoryRepository(this.database);
            case 14: return new SpliceDeviceDao(this.database);
            case 15: return new RalnoRixUserDao(this.database);
            case 16: return new UserDao(this.database);
            case 17: return new EveroxDao(this.database);
            case 18: return new AccessoryRemoteRepository(this.database);
            case 19: return new LockRepository(this.database);
            case 20: return new SettingsDao(this.database);
            case 21: return new TransactionHelper(this.database);
            case 22: return new LockRelationsDaoImpl(this.database);
            case 23: return new BridgeDao2(this.database);
            case 24: return new AccessRepository(this.database);
            case 25: return new AccessUserDao(this.database);
            case 26: return new ZoneDao(this.database);
            case 27: return new AccessoryDao(this.database);
            case 28: return new LockDao(this.database);
            // No bounds check comes first, so index 29, 100 or -1 all produce a LockDaoImpl
            // instead of failing.
            default: return new LockDaoImpl(this.database);
        }
    }
}
