package app.accessory.ui

import com.bravenex.ralsarix.R

/** The string resources of the accessory details screen, under the names its jobs read them by. */
object Res {
    object string {
        const val loadingPleaseWait: Int = R.string.Please_wait___
        const val hintReScanKeypad: Int = R.string.hint_rescan_keypad
        const val scanKeypad: Int = R.string.scan_keypad
        const val firmwareCheckFailure: Int = R.string.firmware_check_failure
        const val firmwareUpToDate: Int = R.string.firmware_up_to_date
        const val upgradeHintMessage: Int = R.string.upgrade_hint_message
        const val scheduleByScheduleTitle: Int = R.string.schedule_by_schedule_title
        const val scheduleAdd: Int = R.string.schedule_add
    }
}
