package schedules

/**
 * A sharing's schedule list (scheduleEntities) under the name the merged accessory actions copy
 * (accessory.ui2.AccessoryActionLambda kind 20); app.schedule names it the same way.
 */
typealias ScheduleListState = lockaccess.SharingState

/** The view model that holds a sharing's schedule list (InvitedUserViewModel's SharingState). */
typealias ScheduleListViewModel = lockaccess.InvitedUserViewModel
