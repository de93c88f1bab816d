package app.abus.ui

import app.database.dao.AccessRepository
import app.database.dao.AccessoryDao
import app.database.dao.BridgeDao
import app.database.dao.ButtonConfigDao
import app.database.dao.EntityInsertionBinder
import app.database.dao.EntityStatementAdapter
import app.database.dao.LockRelationsDaoImpl
import app.database.dao.PartialUpdateBinder

/*
 * The statement adapters of the DAOs under the names the transaction blocks of ActionLambda
 * (ConfigureLockBlock.kt) read them by. Each is the DAO's own adapter for the table and entity that
 * the block writes; the kind's caller hands in that DAO.
 */

/** Kind 13 (AccessRepository.saveUser): INSERT OR IGNORE INTO AccessUser. */
val AccessRepository.accessUserWriter: EntityInsertionBinder get() = firstAdapter

/** Kind 14 (AccessorySync): the backend fields of AccessoryEntity (UPDATE OR ABORT, AccessoryBackendPartialUpdate). */
val AccessoryDao.backendUpdater: EntityStatementAdapter get() = entityWriter

/** Kind 21: INSERT OR REPLACE INTO ObteLioEntity. */
val BridgeDao.bridgeWriter: EntityInsertionBinder get() = bridgeQueryHelper

/** Kind 24 (AccessoryController): INSERT OR REPLACE INTO ButtonConfigEntity. */
val ButtonConfigDao.secondaryWriter: EntityInsertionBinder get() = insertAdapter

/** Kind 25 (AccessoryController): UPDATE OR ABORT ButtonConfigEntity (PartialButtonConfigUpdate). */
val ButtonConfigDao.bridgeWriter: EntityStatementAdapter get() = updateAdapter

/** Kind 28: INSERT OR REPLACE INTO Cfa3100DeviceEntity, as the DAO's own insert writes it. */
internal val LockRelationsDaoImpl.keypadAdapter get() = primaryAdapter

/** Kind 29 (LockRelationsDaoImpl.applyBackendUpdate): UPDATE OR ABORT Cfa3100DeviceEntity (Cfa3100BackendPartialUpdate). */
internal val LockRelationsDaoImpl.backendUpdater: PartialUpdateBinder get() = changeAdapter
