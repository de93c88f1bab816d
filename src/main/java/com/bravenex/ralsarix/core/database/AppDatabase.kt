/*
 * Declares the app's Room database as a set of accessor methods, each returning one DAO or
 * repository type. Room implements the abstract accessors. The few concrete methods are aliases
 * that forward to an abstract accessor, so an alias and its target return the same kind of object.
 * Callers reach every data-access object through an instance of this class.
 */
package com.bravenex.ralsarix.core.database

import androidx.room.RoomDatabase
import app.database.dao.AccessRepository
import app.database.dao.UserDao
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
import app.database.dao.DeviceDao
import app.database.dao.CylinderDao
import app.database.dao.EveroxDao
import app.database.dao.FingerprintActionRepository
import app.database.dao.FingerprintRepository
import app.database.dao.LanlaVelPinMappingDao
import app.database.dao.LockAccessDao
import app.database.dao.LockAccessUserRepository
import app.database.dao.LockDaoImpl
import app.database.dao.LockDao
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
import dao.ZoneDao
import dao.KeylessSettingDao

/**
 * Because this extends RoomDatabase, instances come from Room's database builder, not a
 * constructor, and Room implements each abstract no-argument accessor.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun everoxDao(): EveroxDao
    /**
     * lockDao and lockDaoImpl return different types, so code that needs members only LockDaoImpl
     * has must call lockDaoImpl.
     */
    abstract fun lockDao(): LockDao
    abstract fun lockDaoImpl(): LockDaoImpl
    abstract fun collectionDao(): CollectionDao
    abstract fun settingsDao(): SettingsDao
    abstract fun fingerprintRepository(): FingerprintRepository
    abstract fun fingerprintActionRepository(): FingerprintActionRepository
    /**
     * Returns the same type as lockDeviceRepository2 further down, so LockDeviceRepository2 is
     * reachable under two names.
     */
    abstract fun cfaRelationDao(): LockDeviceRepository2
    abstract fun lockAccessUserRepository(): LockAccessUserRepository
    abstract fun bridgeRepository(): BridgeRepository
    abstract fun lockRepository(): LockRepository
    abstract fun smartXDeviceDao(): SmartXDeviceDao
    abstract fun spliceDeviceDao(): SpliceDeviceDao
    /**
     * transmitterDao below forwards to this accessor, so renaming or retyping it changes that
     * alias too.
     */
    abstract fun smartXHandTransmitterDao(): SmartXHandTransmitterDao
    /**
     * lanlaVelDao below forwards here.
     */
    abstract fun lockAccessDao(): LockAccessDao
    /**
     * lockRelationsDao below forwards here, so both names reach the same accessor.
     */
    abstract fun lockRelationsDaoImpl(): LockRelationsDaoImpl
    abstract fun lockDeviceRepository(): LockDeviceRepository
    abstract fun lanlaVelPinMappingDao(): LanlaVelPinMappingDao
    abstract fun accessUserDao(): AccessUserDao
    abstract fun lockRelatedDao(): LockRelatedDao
    abstract fun transactionHelper(): TransactionHelper
    /**
     * Despite the Adapter suffix, this returns KeylessSettingDao, which is imported from the dao
     * package, as ZoneDao is.
     */
    abstract fun keylessSettingAdapter(): KeylessSettingDao
    abstract fun deviceDao(): DeviceDao
    abstract fun bridgeDao(): BridgeDao
    abstract fun ralnoRixUserDao(): RalnoRixUserDao
    abstract fun zoneDao(): ZoneDao
    abstract fun accessoryRepository(): AccessoryRepository
    /**
     * cameraDao below forwards to this accessor.
     */
    abstract fun accessoryRemoteRepository(): AccessoryRemoteRepository
    abstract fun accessoryDao(): AccessoryDao
    /**
     * accessoryRelationDao below forwards here; accessoryDao above returns a separate type.
     */
    abstract fun accessoryDaoImpl(): AccessoryDaoImpl
    abstract fun accessoryReader(): AccessoryReader
    abstract fun accessoryScheduleDao(): AccessoryScheduleDao
    abstract fun lockDeviceRepository2(): LockDeviceRepository2
    abstract fun cylinderDao(): CylinderDao
    abstract fun bridgeDao2(): BridgeDao2

    /** The smart hand transmitters' DAO, under the name the component's binding 89 asks for. */
    fun transmitterDao(): SmartXHandTransmitterDao = smartXHandTransmitterDao()

    /** The keypads' DAO (accessory relations), under the name the component's binding 90 asks for. */
    fun accessoryRelationDao(): AccessoryDaoImpl = accessoryDaoImpl()

    /** The LanlaVel locks' DAO, under the name the component's binding 119 asks for. */
    fun lanlaVelDao(): LockAccessDao = lockAccessDao()

    // Implemented by AppDatabase_Impl; the component's bindings 45 and 56 read them.
    abstract fun accessRepository(): AccessRepository
    /**
     * This is abstract like accessRepository above, so the generated implementation must provide
     * it as well.
     */
    abstract fun userDao(): UserDao

    /** The Cfa3100 lock relations DAO under the name the component's binding 58 reads. */
    fun lockRelationsDao(): LockRelationsDaoImpl = lockRelationsDaoImpl()

    /** The camera records' DAO (AccessoryRemoteRepository) under the name the component's binding 81 reads. */
    fun cameraDao(): AccessoryRemoteRepository = accessoryRemoteRepository()
    /**
     * The companion object is empty. It still lets other code declare extension functions on
     * AppDatabase.Companion.
     */
    companion object
}
