package app.smartx

import app.database.dao.SmartXDeviceDao
import app.device2.LockComponentBase

/**
 * The SmartX device rows of a lock session, over the SmartX device table; the session builds it
 * from its dao and registers it with its other components.
 */
class SmartXDeviceStore(val smartXDeviceDao: SmartXDeviceDao) : LockComponentBase(1)
