package app.ui3

import com.bravenex.ralsarix.core.dto.lock.LockDto

/** The lock's name, in the getter form the logs list calls for its subtitle. */
internal fun LockDto.getName(): String = name
