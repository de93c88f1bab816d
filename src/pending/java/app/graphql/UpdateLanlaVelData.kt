package app.graphql

import app.graphql.model.w

data class UpdateLanlaVelData(
    val updateLanlaVel: UpdateLanlaVelMutation) : w
{
    // Printed as Data(...); the inner value prints itself as UpdateLanlaVel.
    override fun toString() = "Data(updateLanlaVel=$updateLanlaVel)"
}
