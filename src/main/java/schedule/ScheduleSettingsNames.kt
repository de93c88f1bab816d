package schedule

/** The schedule editor's state under the name the merged accessory actions copy (kind 22: a new name). */
typealias ScheduleSettingsState = ScheduleState

/** The schedule editor's view model under the name the merged accessory actions read (kind 22). */
typealias ScheduleSettingsViewModel = ScheduleViewModel
