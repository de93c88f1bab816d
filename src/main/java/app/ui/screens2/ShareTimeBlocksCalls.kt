package app.ui.screens2

import com.bravenex.ralsarix.core.dto.ScheduleDto
import com.bravenex.ralsarix.screen.access.share.ShareAccessSession
import com.bravenex.ralsarix.screen.access.share.ShareAccessSessionStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/** The share session's data as it changes, while a session exists (ShareTimeBlocksScreen). */
fun ShareAccessSessionStore.observeSession(): Flow<ShareAccessSession.Data> = sessionFlow.filterNotNull()

/** The new user's time blocks: the session's schedules. */
val ShareAccessSession.Data.shareTimeBlocks: List<ScheduleDto> get() = schedules.filterIsInstance<ScheduleDto>()
