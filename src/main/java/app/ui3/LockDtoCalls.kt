package app.ui3

import com.bravenex.ralsarix.core.dto.lock.LockDto

/** The lock's name, in the getter form the logs list calls for its subtitle. */
internal fun LockDto.getName(): String = name

/** The bridge whose remote access users the card lists (the state's ObteLio bridge). */
internal val app.ralnorix.RalnoRixState.bridge: com.bravenex.ralsarix.core.dto.ObteLioDto get() = obteLioDto
