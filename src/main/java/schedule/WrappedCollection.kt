package schedule

import com.bravenex.ralsarix.core.dto.lock.LockDto
import kotlin.coroutines.Continuation

/**
 * The handler ScheduleViewModel runs for each emission of its lock (the same job as the
 * decompiled `LockDtoLambda`): the schedule screen's connection flag follows the lock.
 */
internal class WrappedCollection(private val viewModel: ScheduleViewModel) : suspend (LockDto) -> Unit {
    /** The form the view model creates: the view model and the decompiled completion (always null, unused). */
    constructor(viewModel: ScheduleViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(lockDto: LockDto) {
        viewModel.setState { copy(isConnected = lockDto.isConnected) }
    }
}
