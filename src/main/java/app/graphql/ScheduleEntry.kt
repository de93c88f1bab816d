/*
 * Pairs a schedule's GraphQL __typename with its ScheduleFields, with both values compared and
 * hashed.
 */
package app.graphql

import app.device.ScheduleFields

class ScheduleEntry(
    val scheduleFields: ScheduleFields,
    val __typename: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScheduleEntry) return false
        if (this.__typename != other.__typename) return false
        if (this.scheduleFields != other.scheduleFields) return false
        return true
    }

    override fun hashCode(): Int {
        return __typename.hashCode() * 31 + scheduleFields.hashCode()
    }

    /**
     * The printed name is Schedule, not the class name.
     */
    override fun toString(): String {
        return "Schedule(__typename=$__typename, scheduleFields=$scheduleFields)"
    }
}
