package app.database.dao

/*
 * AccessoryDao's AccessoryEntity adapters under the names AccessorySyncStep uses: accessoryWriter
 * is EntityInsertionBinder 2 (INSERT OR REPLACE), lockWriter is EntityStatementAdapter 4 (DELETE by id).
 */

internal val AccessoryDao.insertAdapter: EntityInsertionBinder get() = accessoryWriter

internal val AccessoryDao.deleteAdapter: EntityStatementAdapter get() = lockWriter
