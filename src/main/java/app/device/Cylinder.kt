/*
 * Parsed fragment data for a device id with optional LED brightness and activation duration.
 */
package app.device

import com.apollographql.apollo.api.Fragment

data class Cylinder(
    val deviceId: String,
    val ledBrightness: Int?,
    val activationDuration: Int?,
) : Fragment.Data
