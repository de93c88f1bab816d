package schedule

// ScheduleContract is a Java interface, so its saveSchedule and deleteSchedule hand back Any? to
// Kotlin; the view models that implement it (AccessUserScheduleViewModel, AccessoryDetailsViewModel)
// return a Result<Unit>. The schedule screen's save and delete actions read that result here.

/** Whether the contract's save or delete succeeded. */
internal val Any?.isSuccess: Boolean
    get() = (this as Result<*>).isSuccess

/** The failure of the contract's save or delete, null on success. */
internal fun Any?.exceptionOrNull(): Throwable? = (this as Result<*>).exceptionOrNull()
