package app.graphql

data class CreateLanlaVelPinMappingData(
    val createLanlaVelPinMapping: CreateLanlaVelPinMapping
) : d7.w {
    /**
     * Prints as Data(...) rather than with the class name.
     */
    override fun toString(): String = "Data(createLanlaVelPinMapping=$createLanlaVelPinMapping)"
}
