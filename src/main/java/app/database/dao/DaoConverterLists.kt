package app.database.dao

import kotlin.reflect.KClass

// The DAOs whose companion has no body of its own answer Room's converter question here: none.

/** Room asks each DAO for the type converters the database builder must supply: none here. */
fun LockDeviceRepository.Companion.getRequiredConverters(): List<KClass<*>> = emptyList()
