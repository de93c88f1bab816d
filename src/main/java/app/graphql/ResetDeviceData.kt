package app.graphql

/** Response of ResetDeviceMutation: whether the backend reset the device. */
data class ResetDeviceData(
    val resetDevice: Boolean,
) : com.apollographql.apollo.api.Mutation.Data
