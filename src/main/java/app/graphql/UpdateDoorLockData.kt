/*
 * Mutation response data wrapping the single updateDoorLock result; toString labels it Data.
 */
package app.graphql

import com.apollographql.apollo.api.Mutation.Data

data class UpdateDoorLockData(
    val updateDoorLock: UpdateDoorLock
) : Data {
    override fun toString(): String = "Data(updateDoorLock=$updateDoorLock)"
}
