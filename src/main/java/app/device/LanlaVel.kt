package app.device

import com.apollographql.apollo.api.Fragment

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
) : Fragment.Data
