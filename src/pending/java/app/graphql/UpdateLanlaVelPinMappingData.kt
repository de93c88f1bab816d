package app.graphql

data class UpdateLanlaVelPinMappingData(
    val updateLanlaVelPinMapping: UpdateLanlaVelPinMapping,
) : d7.w {
    /**
     * Prints as Data(...) rather than with the class name.
     */
    override fun toString(): String = "Data(updateLanlaVelPinMapping=$updateLanlaVelPinMapping)"
}
