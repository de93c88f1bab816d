package com.bravenex.ralsarix.screen.access.share

import androidx.lifecycle.ViewModel
import app.calibration2.FunctionReferenceAdapter
import app.navigation.ScreenNavigator
import com.bravenex.ralsarix.core.dto.ScheduleDto
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.access.user.schedule.ScheduleUIConfiguration
import com.bravenex.xlockprotocol.dto.XLSerial
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.manager.StringResolver
import schedule.ScheduleContract
import schedule.ScheduleContractHolder

/**
 * The share-access step that lists the new user's time blocks (ShareTimeBlocksScreen): the blocks
 * and the lock come from the flow's session; its actions (FunctionReferenceAdapter) open the
 * schedule editor for a new block or go on to the overview. The schedule editor saves and deletes
 * through this view model (its contract): a block is kept in the session until the access is sent.
 */
class ScheduleShareAccessViewModel(
    val appNavigator: ScreenNavigator,
    val shareAccessSession: ShareAccessSessionStore,
    val translationProvider: StringResolver,
    private val scheduleFragmentContractHolder: ScheduleContractHolder,
) : ViewModel(), ScheduleContract {

    init {
        scheduleFragmentContractHolder.contract = this
    }

    override fun onCleared() {
        scheduleFragmentContractHolder.contract = null
    }

    /** A new or edited block replaces the one with its id in the session's schedules. */
    override suspend fun saveSchedule(dto: ScheduleDto, isNew: Boolean): Result<Unit> {
        shareAccessSession.removeSchedule(dto)
        return Result.success(Unit)
    }

    override suspend fun deleteSchedule(dto: ScheduleDto, deleteOnLock: Boolean): Result<Unit> {
        shareAccessSession.removeScheduleEntry(dto)
        return Result.success(Unit)
    }

    /** The shared lock; throws while no session exists. */
    val lockId: LockId get() = shareAccessSession.lockId

    /** The shared lock's name; throws while no session exists. */
    val name: String get() = shareAccessSession.sessionData.lockName

    /*
     * The screen's actions. Adding a block, going on and cancelling run the adapter's branches for
     * this view model (FunctionReferenceAdapter kinds 26, 27 and 28).
     */
    fun onCreateTimeBlockClicked() {
        FunctionReferenceAdapter(0, this, ScheduleShareAccessViewModel::class.java, "onCreateTimeBlockClicked", "onCreateTimeBlockClicked()V", 0, 26).invoke()
    }

    fun onNextClicked() {
        FunctionReferenceAdapter(0, this, ScheduleShareAccessViewModel::class.java, "onNextClicked", "onNextClicked()V", 0, 27).invoke()
    }

    fun onCancelFlowClicked() {
        FunctionReferenceAdapter(0, this, ScheduleShareAccessViewModel::class.java, "onCancelFlowClicked", "onCancelFlowClicked()V", 0, 28).invoke()
    }

    /** Opens one of the session's time blocks for editing (as the overview's onAccessTimeClicked). */
    fun onTimeBlockClicked(schedule: ScheduleDto) {
        appNavigator.navigateTo(
            Screen.Schedule(
                schedule = schedule,
                uiConfiguration = ScheduleUIConfiguration.EditSchedule,
                headerOverline = name,
                lockId = lockId,
                progress = 0.5f,
                xlProduct = XLSerial.resolveProduct(shareAccessSession.sessionData.lockSerial)
            )
        )
    }
}
