package app.database.dao

import kotlin.reflect.KClass

/** Room asks each DAO for the type converters the database builder must supply: none here. */
fun SpliceDeviceDao.Companion.getRequiredConverters(): List<KClass<*>> = emptyList()
