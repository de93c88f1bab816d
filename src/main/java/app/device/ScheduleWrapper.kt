/*
 * Pairs a schedule fragment with its __typename.
 */
package app.device

data class ScheduleWrapper(
    val scheduleFields: ScheduleFields,
    @JvmField
    val typename: String
) {
    /**
     * Uses both properties, as equals does; for example, a typename hash of 2 and a fields hash of
     * 5 give 2*31+5 = 67.
     */
    override fun hashCode(): Int = typename.hashCode() * 31 + scheduleFields.hashCode()

    override fun toString(): String = "Schedule(__typename=$typename, scheduleFields=$scheduleFields)"
}
