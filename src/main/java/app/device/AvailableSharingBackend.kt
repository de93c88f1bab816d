/*
 * Holds an id, a creation Instant and the Device it belongs to.
 */
package app.device

import com.apollographql.apollo.api.Fragment
import java.time.Instant

data class AvailableSharingBackend(
    val id: String,
    val createdAt: Instant,
    val device: Device
) : Fragment.Data
