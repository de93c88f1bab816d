package app.graphql

data class UpdateLanlaVelMutation(
    val deviceId: String)
{
    /**
     * Printed as UpdateLanlaVel(...), without the Mutation suffix.
     */
    override fun toString() = "UpdateLanlaVel(deviceId=$deviceId)"
}
