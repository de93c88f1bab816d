/*
 * Supplies the concrete Room side of AppDatabase. Room calls createOpenDelegate,
 * createInvalidationTracker, createAutoMigrations and the two getRequired methods while it builds
 * and opens the database. The app reaches tables through the DAO and repository accessors. Each
 * accessor reads its own lazy field, so the object is constructed with this database on first
 * request and then reused for the life of this instance. The same 36 table names appear in
 * createInvalidationTracker and clearAllTables, so a table added to one list needs adding to the
 * other for change tracking and clearing to cover the same set.
 */
package com.bravenex.ralsarix.core.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import app.database.dao.AccessRepository
import app.database.dao.AccessUserDao
import app.database.dao.AccessoryDao
import app.database.dao.AccessoryDaoImpl
import app.database.dao.AccessoryReader
import app.database.dao.AccessoryRemoteRepository
import app.database.dao.AccessoryRepository
import app.database.dao.AccessoryScheduleDao
import app.database.dao.RalnoRixUserDao
import app.database.dao.BridgeDao
import app.database.dao.BridgeDao2
import app.database.dao.BridgeRepository
import app.database.dao.CollectionDao
import app.database.dao.CylinderDao
import app.database.dao.DeviceDao
import app.database.dao.EveroxDao
import app.database.dao.FingerprintActionRepository
import app.database.dao.FingerprintRepository
import app.database.dao.LanlaVelPinMappingDao
import dao.KeylessSettingAdapter
import app.database.dao.LockAccessDao
import app.database.dao.LockAccessUserRepository
import app.database.dao.LockDao
import app.database.dao.LockDaoImpl
import app.database.dao.LockDeviceRepository
import app.database.dao.LockDeviceRepository2
import app.database.dao.LockRelatedDao
import app.database.dao.LockRelationsDaoImpl
import app.database.dao.LockRepository
import app.database.dao.SettingsDao
import app.database.dao.SmartXDeviceDao
import app.database.dao.SmartXHandTransmitterDao
import app.database.dao.SpliceDeviceDao
import app.database.dao.TransactionHelper
import app.database.dao.UserDao
import app.data.migrations.CameraDatabaseMigration
import app.data.migrations.DatabaseMigration
import app.data.migrations.OpenHelperDelegate
import kotlin.reflect.KClass
import app.database.dao.getRequiredConverters
import dao.ZoneDao

public class AppDatabase_Impl : AppDatabase() {
  /**
   * Every field below follows one pattern. Kotlin's lazy, which is synchronized by default, runs
   * its block once on the first read of .value and caches the result, so two calls to lockDao()
   * build one LockDao. Each block passes this database as the only constructor argument.
   */
  private val _lockDeviceRepository: Lazy<LockDeviceRepository> = lazy {
    LockDeviceRepository(this)
  }

  /**
   * Typed as CylinderDao but built as a LockRelatedDao, so LockRelatedDao must be a subtype of
   * CylinderDao. This object is a different instance from the one _lockRelatedDao builds.
   */
  private val _cylinderDao: Lazy<CylinderDao> = lazy {
    LockRelatedDao(this)
  }

  private val _everoxDao: Lazy<EveroxDao> = lazy {
    EveroxDao(this)
  }

  private val _lockDaoImpl: Lazy<LockDaoImpl> = lazy {
    LockDaoImpl(this)
  }

  private val _lockDeviceRepository2: Lazy<LockDeviceRepository2> = lazy {
    LockDeviceRepository2(this)
  }

  private val _fingerprintActionRepository: Lazy<FingerprintActionRepository> =
      lazy {
    FingerprintActionRepository(this)
  }

  private val _fingerprintRepository: Lazy<FingerprintRepository> = lazy {
    FingerprintRepository(this)
  }

  private val _bridgeDao2: Lazy<BridgeDao2> = lazy {
    BridgeDao2(this)
  }

  private val _deviceDao: Lazy<DeviceDao> = lazy {
    DeviceDao(this)
  }

  private val _lockRelationsDaoImpl: Lazy<LockRelationsDaoImpl> = lazy {
    LockRelationsDaoImpl(this)
  }

  private val _lockAccessDao: Lazy<LockAccessDao> = lazy {
    LockAccessDao(this)
  }

  private val _lanlaVelPinMappingDao: Lazy<LanlaVelPinMappingDao> = lazy {
    LanlaVelPinMappingDao(this)
  }

  private val _accessoryDaoImpl: Lazy<AccessoryDaoImpl> = lazy {
    AccessoryDaoImpl(this)
  }

  private val _accessoryReader: Lazy<AccessoryReader> = lazy {
    AccessoryReader(this)
  }

  private val _lockAccessUserRepository: Lazy<LockAccessUserRepository> = lazy {
    LockAccessUserRepository(this)
  }

  private val _accessoryRepository: Lazy<AccessoryRepository> = lazy {
    AccessoryRepository(this)
  }

  private val _lockRepository: Lazy<LockRepository> = lazy {
    LockRepository(this)
  }

  private val _settingsDao: Lazy<SettingsDao> = lazy {
    SettingsDao(this)
  }

  private val _userDao: Lazy<UserDao> = lazy {
    UserDao(this)
  }

  private val _accessUserDao: Lazy<AccessUserDao> = lazy {
    AccessUserDao(this)
  }

  private val _smartXHandTransmitterDao: Lazy<SmartXHandTransmitterDao> = lazy {
    SmartXHandTransmitterDao(this)
  }

  private val _smartXDeviceDao: Lazy<SmartXDeviceDao> = lazy {
    SmartXDeviceDao(this)
  }

  private val _spliceDeviceDao: Lazy<SpliceDeviceDao> = lazy {
    SpliceDeviceDao(this)
  }

  private val _accessoryScheduleDao: Lazy<AccessoryScheduleDao> = lazy {
    AccessoryScheduleDao(this)
  }

  private val _keylessSettingAdapter: Lazy<KeylessSettingAdapter> = lazy {
    KeylessSettingAdapter(this)
  }

  private val _bridgeDao: Lazy<BridgeDao> = lazy {
    BridgeDao(this)
  }

  private val _bridgeRepository: Lazy<BridgeRepository> = lazy {
    BridgeRepository(this)
  }

  private val _ralnoRixUserDao: Lazy<RalnoRixUserDao> = lazy {
    RalnoRixUserDao(this)
  }

  private val _accessoryRemoteRepository: Lazy<AccessoryRemoteRepository> = lazy {
    AccessoryRemoteRepository(this)
  }

  private val _lockDao: Lazy<LockDao> = lazy {
    LockDao(this)
  }

  private val _collectionDao: Lazy<CollectionDao> = lazy {
    CollectionDao(this)
  }

  private val _transactionHelper: Lazy<TransactionHelper> = lazy {
    TransactionHelper(this)
  }

  private val _accessRepository: Lazy<AccessRepository> = lazy {
    AccessRepository(this)
  }

  private val _accessoryDao: Lazy<AccessoryDao> = lazy {
    AccessoryDao(this)
  }

  /**
   * Builds its own LockRelatedDao, separate from the one behind _cylinderDao, so cylinderDao() and
   * lockRelatedDao() never return the same object.
   */
  private val _lockRelatedDao: Lazy<LockRelatedDao> = lazy {
    LockRelatedDao(this)
  }

  /**
   * Room asks for this delegate when it sets up the database. Each call makes a new
   * OpenHelperDelegate bound to this database, and nothing is cached in this class.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = OpenHelperDelegate(this)
    return _openDelegate
  }

  /**
   * Room builds the tracker for this database, and changes are tracked only for the table names
   * passed here. An observer can only be registered for names in this list.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Empty, so no tracked table is mapped to a shadow table and each name is watched as itself.
    val shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    // Empty, so no view names are registered and none resolves to underlying tables.
    val persistentTablesMap: MutableMap<String, MutableSet<String>> = mutableMapOf()
    // The vararg holds 36 names, in the same order as the clearAllTables array. A table left off
    // this list would not notify observers when its rows change.
    return InvalidationTracker(this, shadowTablesMap, persistentTablesMap, "SpliceDeviceEntity",
        "SmartXDeviceEntity", "LogEntity", "ContactEntity", "GeofenceEntity", "AccessUser",
        "ScheduleEntity", "DevicePositionEntity", "CollectionEntity", "OnlineSharingEntity",
        "DeviceEntity", "HandTransmitterEntity", "SmartXHandTransmitterEntity", "KeypadEntity",
        "FingerScannerEntity", "KeypadPinMappingEntity", "FingerprintActionEntity",
        "FingerprintEntity", "AccessoryEntity", "AccessoryScheduleEntity", "LanlaVelEntity",
        "LanlaVelPinMappingEntity", "ButtonConfigEntity", "CylinderEntity", "Fca4100DeviceEntity",
        "ObteLioEntity", "LockBridgeCrossRef", "LockAccessUserCrossRef", "LockAccessoryCrossRef",
        "Cfa3100DeviceEntity", "RalnoRixUserCrossRef", "OperationDataEntity",
        "Cfa4100DeviceEntity", "EveroxDeviceEntity", "CameraEntity", "LockCameraCrossRef")
  }

  public override fun clearAllTables() {
    // Same 36 names, in the same order, as the tracker list. A table left out here keeps its rows
    // after clearAllTables(). The true passed to performClear tells Room the schema has foreign
    // keys, so it relaxes those checks while the deletes run.
    val _tables: Array<String> = arrayOf("SpliceDeviceEntity", "SmartXDeviceEntity", "LogEntity",
        "ContactEntity", "GeofenceEntity", "AccessUser", "ScheduleEntity", "DevicePositionEntity",
        "CollectionEntity", "OnlineSharingEntity", "DeviceEntity", "HandTransmitterEntity",
        "SmartXHandTransmitterEntity", "KeypadEntity", "FingerScannerEntity",
        "KeypadPinMappingEntity", "FingerprintActionEntity", "FingerprintEntity", "AccessoryEntity",
        "AccessoryScheduleEntity", "LanlaVelEntity", "LanlaVelPinMappingEntity",
        "ButtonConfigEntity", "CylinderEntity", "Fca4100DeviceEntity", "ObteLioEntity",
        "LockBridgeCrossRef", "LockAccessUserCrossRef", "LockAccessoryCrossRef",
        "Cfa3100DeviceEntity", "RalnoRixUserCrossRef", "OperationDataEntity",
        "Cfa4100DeviceEntity", "EveroxDeviceEntity", "CameraEntity", "LockCameraCrossRef")
    // Asserts not on the main thread and not in a foreign suspending transaction, then clears all tables.
    super.performClear(true, *_tables)
  }

  /**
   * Room registers each returned Migration under its start and end version, so the order of this
   * list does not set the order in which migrations run.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    // The entries mix two DatabaseMigration constructors. One-argument entries count from 0 to 28
    // with no gaps. Three-argument entries give two consecutive numbers and a third that counts
    // from 8 to 29, for example (15, 16, 8), (37, 38, 9) up to (69, 70, 29).
    // CameraDatabaseMigration then adds (70, 71, 0) through (72, 73, 2), giving 54 entries in all,
    // with the two DatabaseMigration forms interleaved.
    val migrations = mutableListOf(
     DatabaseMigration(0),
     DatabaseMigration(1),
    DatabaseMigration(15, 16, 8),
    DatabaseMigration(2),
    DatabaseMigration(3),
    DatabaseMigration(4),
    DatabaseMigration(5),
    DatabaseMigration(6),
    DatabaseMigration(7),
    DatabaseMigration(8),
    DatabaseMigration(9),
    DatabaseMigration(10),
    DatabaseMigration(11),
    DatabaseMigration(12),
    DatabaseMigration(13),
    DatabaseMigration(14),
    DatabaseMigration(15),
    DatabaseMigration(16),
    DatabaseMigration(37, 38, 9),
    DatabaseMigration(17),
    DatabaseMigration(39, 40, 10),
    DatabaseMigration(40, 41, 11),
    DatabaseMigration(41, 42, 12),
    DatabaseMigration(42, 43, 13),
    DatabaseMigration(18),
    DatabaseMigration(44, 45, 14),
    DatabaseMigration(45, 46, 15),
    DatabaseMigration(19),
    DatabaseMigration(47, 48, 16),
    DatabaseMigration(48, 49, 17),
    DatabaseMigration(49, 50, 18),
    DatabaseMigration(50, 51, 19),
    DatabaseMigration(51, 52, 20),
    DatabaseMigration(20),
    DatabaseMigration(21),
    DatabaseMigration(22),
    DatabaseMigration(23),
    DatabaseMigration(24),
    DatabaseMigration(57, 58, 21),
    DatabaseMigration(25),
    DatabaseMigration(59, 60, 22),
    DatabaseMigration(60, 61, 23),
    DatabaseMigration(26),
    DatabaseMigration(62, 63, 24),
    DatabaseMigration(63, 64, 25),
    DatabaseMigration(64, 65, 26),
    DatabaseMigration(27),
    DatabaseMigration(28),
    DatabaseMigration(67, 68, 27),
    DatabaseMigration(68, 69, 28),
    DatabaseMigration(69, 70, 29),
    CameraDatabaseMigration(70, 71, 0),
    CameraDatabaseMigration(71, 72, 1),
    CameraDatabaseMigration(72, 73, 2))

    return migrations
  }

  /**
   * Room reads this map while opening. It checks each converter class named here against the
   * converters added on the builder, and opening fails if one is absent. The LinkedHashMap keeps
   * insertion order, which follows the field order at the top of the class.
   */
  public override fun getRequiredTypeConverterClasses(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: LinkedHashMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()
    _typeConvertersMap.put(LockDeviceRepository::class, LockDeviceRepository.getRequiredConverters())
    // Keyed by CylinderDao even though _cylinderDao builds a LockRelatedDao. LockRelatedDao gets
    // its own entry at the end of the map.
    _typeConvertersMap.put(CylinderDao::class, CylinderDao.getRequiredConverters())
    _typeConvertersMap.put(EveroxDao::class, EveroxDao.getRequiredConverters())
    _typeConvertersMap.put(LockDaoImpl::class, LockDaoImpl.getRequiredConverters())
    _typeConvertersMap.put(LockDeviceRepository2::class, LockDeviceRepository2.getRequiredConverters())
    _typeConvertersMap.put(FingerprintActionRepository::class, FingerprintActionRepository.getRequiredConverters())
    _typeConvertersMap.put(FingerprintRepository::class, FingerprintRepository.getRequiredConverters())
    _typeConvertersMap.put(BridgeDao2::class, BridgeDao2.getRequiredConverters())
    _typeConvertersMap.put(DeviceDao::class, DeviceDao.getRequiredConverters())
    _typeConvertersMap.put(LockRelationsDaoImpl::class, LockRelationsDaoImpl.getRequiredConverters())
    _typeConvertersMap.put(LockAccessDao::class, LockAccessDao.getRequiredConverters())
    _typeConvertersMap.put(LanlaVelPinMappingDao::class, LanlaVelPinMappingDao.getRequiredConverters())
    _typeConvertersMap.put(AccessoryDaoImpl::class, AccessoryDaoImpl.getRequiredConverters())
    _typeConvertersMap.put(AccessoryReader::class, AccessoryReader.getRequiredConverters())
    _typeConvertersMap.put(LockAccessUserRepository::class, LockAccessUserRepository.getRequiredConverters())
    _typeConvertersMap.put(AccessoryRepository::class, AccessoryRepository.getRequiredConverters())
    _typeConvertersMap.put(LockRepository::class, LockRepository.getRequiredConverters())
    _typeConvertersMap.put(SettingsDao::class, SettingsDao.getRequiredConverters())
    _typeConvertersMap.put(UserDao::class, UserDao.getRequiredConverters())
    _typeConvertersMap.put(AccessUserDao::class, AccessUserDao.getRequiredConverters())
    _typeConvertersMap.put(SmartXHandTransmitterDao::class, SmartXHandTransmitterDao.getRequiredConverters())
    _typeConvertersMap.put(SmartXDeviceDao::class, SmartXDeviceDao.getRequiredConverters())
    _typeConvertersMap.put(SpliceDeviceDao::class, SpliceDeviceDao.getRequiredConverters())
    _typeConvertersMap.put(AccessoryScheduleDao::class, AccessoryScheduleDao.getRequiredConverters())
    _typeConvertersMap.put(KeylessSettingAdapter::class, KeylessSettingAdapter.getRequiredConverters())
    _typeConvertersMap.put(BridgeDao::class, BridgeDao.getRequiredConverters())
    _typeConvertersMap.put(BridgeRepository::class, BridgeRepository.getRequiredConverters())
    _typeConvertersMap.put(RalnoRixUserDao::class, RalnoRixUserDao.getRequiredConverters())
    _typeConvertersMap.put(AccessoryRemoteRepository::class, AccessoryRemoteRepository.getRequiredConverters())
    _typeConvertersMap.put(LockDao::class, LockDao.getRequiredConverters())
    _typeConvertersMap.put(CollectionDao::class, CollectionDao.getRequiredConverters())
    _typeConvertersMap.put(TransactionHelper::class, TransactionHelper.getRequiredConverters())
    _typeConvertersMap.put(AccessRepository::class, AccessRepository.getRequiredConverters())
    _typeConvertersMap.put(AccessoryDao::class, AccessoryDao.getRequiredConverters())
    _typeConvertersMap.put(LockRelatedDao::class, LockRelatedDao.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * An empty set means none of the migrations above needs an AutoMigrationSpec supplied through
   * the builder, so nothing in the specs map Room passes to createAutoMigrations is required.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out
      AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = LinkedHashSet()
    return _autoMigrationSpecsSet
  }

  /**
   * The accessors below only unwrap their lazy fields. The first call constructs the object on the
   * calling thread, and later calls from any thread return that same instance.
   */
  public override fun lockDeviceRepository(): LockDeviceRepository = _lockDeviceRepository.value

  /**
   * Returns the LockRelatedDao held by _cylinderDao, seen through the CylinderDao type.
   */
  public override fun cylinderDao(): CylinderDao = _cylinderDao.value

  public override fun everoxDao(): EveroxDao = _everoxDao.value

  public override fun lockDaoImpl(): LockDaoImpl = _lockDaoImpl.value

  public override fun lockDeviceRepository2(): LockDeviceRepository2 = _lockDeviceRepository2.value

  /** The finger scanners' DAO (the component's cfaRelationDao, binding 91) is the same instance. */
  public override fun cfaRelationDao(): LockDeviceRepository2 = _lockDeviceRepository2.value

  public override fun fingerprintActionRepository(): FingerprintActionRepository =
      _fingerprintActionRepository.value

  public override fun fingerprintRepository(): FingerprintRepository = _fingerprintRepository.value

  public override fun bridgeDao2(): BridgeDao2 = _bridgeDao2.value

  public override fun deviceDao(): DeviceDao = _deviceDao.value

  public override fun lockRelationsDaoImpl(): LockRelationsDaoImpl = _lockRelationsDaoImpl.value

  public override fun lockAccessDao(): LockAccessDao = _lockAccessDao.value

  public override fun lanlaVelPinMappingDao(): LanlaVelPinMappingDao = _lanlaVelPinMappingDao.value

  public override fun accessoryDaoImpl(): AccessoryDaoImpl = _accessoryDaoImpl.value

  public override fun accessoryReader(): AccessoryReader = _accessoryReader.value

  public override fun lockAccessUserRepository(): LockAccessUserRepository =
      _lockAccessUserRepository.value

  public override fun accessoryRepository(): AccessoryRepository = _accessoryRepository.value

  public override fun lockRepository(): LockRepository = _lockRepository.value

  public override fun settingsDao(): SettingsDao = _settingsDao.value

  public override fun userDao(): UserDao = _userDao.value

  public override fun accessUserDao(): AccessUserDao = _accessUserDao.value

  public override fun smartXHandTransmitterDao(): SmartXHandTransmitterDao =
      _smartXHandTransmitterDao.value

  public override fun smartXDeviceDao(): SmartXDeviceDao = _smartXDeviceDao.value

  public override fun spliceDeviceDao(): SpliceDeviceDao = _spliceDeviceDao.value

  public override fun accessoryScheduleDao(): AccessoryScheduleDao = _accessoryScheduleDao.value

  public override fun keylessSettingAdapter(): KeylessSettingAdapter = _keylessSettingAdapter.value

  /** AppDatabase's zone DAO, built on first use like the others. */
  public override fun zoneDao(): ZoneDao = _zoneDao.value

  /**
   * Declared below its accessor, but Kotlin still initializes it during construction, in
   * declaration order, before code outside this object can call zoneDao().
   */
  private val _zoneDao: Lazy<ZoneDao> = lazy {
    ZoneDao(this)
  }

  public override fun bridgeDao(): BridgeDao = _bridgeDao.value

  public override fun bridgeRepository(): BridgeRepository = _bridgeRepository.value

  public override fun ralnoRixUserDao(): RalnoRixUserDao = _ralnoRixUserDao.value

  public override fun accessoryRemoteRepository(): AccessoryRemoteRepository =
      _accessoryRemoteRepository.value

  public override fun lockDao(): LockDao = _lockDao.value

  public override fun collectionDao(): CollectionDao = _collectionDao.value

  public override fun transactionHelper(): TransactionHelper = _transactionHelper.value

  public override fun accessRepository(): AccessRepository = _accessRepository.value

  public override fun accessoryDao(): AccessoryDao = _accessoryDao.value

  /**
   * Returns the instance from _lockRelatedDao, not the one behind cylinderDao().
   */
  public override fun lockRelatedDao(): LockRelatedDao = _lockRelatedDao.value
}
