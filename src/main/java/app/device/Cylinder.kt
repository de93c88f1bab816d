package app.device

import com.apollographql.apollo.api.Fragment.Data as o_2

/**
 * Only deviceId is required; ledBrightness and activationDuration may be absent.
 */
data class Cylinder(
    val deviceId: String,
    val ledBrightness: Int?,
    val activationDuration: Int?,
) : o_2
