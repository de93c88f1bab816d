package app.device

import com.apollographql.apollo.api.Fragment.Data as o_2

/**
 * Only name may be null; LanlaVelAdapter checks every other field after reading.
 */
data class LanlaVel(
    val deviceId: String,
    val name: String?,
    val serial: String,
    val acousticSignal: Int,
    val pinMappings: ArrayList<PinMapping>,
    val displayLightTime: Int,
) : o_2
