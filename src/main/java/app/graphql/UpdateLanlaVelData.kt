package app.graphql


data class UpdateLanlaVelData(
    val updateLanlaVel: UpdateLanlaVelMutation) : com.apollographql.apollo.api.Mutation.Data
{
    // Printed as Data(...); the inner value prints itself as UpdateLanlaVel.
    override fun toString() = "Data(updateLanlaVel=$updateLanlaVel)"
}
