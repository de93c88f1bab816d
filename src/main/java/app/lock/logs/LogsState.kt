/*
 * Screen state for a lock's logs: the loaded entries, loading and refreshing flags, optional
 * operation counters and a load-failure flag.
 */
package app.lock.logs

import com.bravenex.ralsarix.core.dto.lock.LockDto
import com.bravenex.ralsarix.core.dto.LogDto as ExpandableDatedOperationLog

data class LogsState(
    val logs: List<ExpandableDatedOperationLog>,
    val lockDto: LockDto,
    val isRefreshing: Boolean,
    val isLoading: Boolean,
    val operationData: OperationData? = null,
    val failedToLoadLogs: Boolean = false,
)
