/*
 * Holds only the id returned after a schedule is created.
 */
package app.graphql

data class CreateSchedule(
    val id: String
)
