package app.graphql


data class DeviceData3(
    val device: DeviceRef
) :
    com.apollographql.apollo.api.Query.Data {
    /**
     * Prints Data(device=...) rather than the default DeviceData3(...) text.
     */
    override fun toString(): String = "Data(device=$device)"
}
