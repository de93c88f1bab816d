/*
 * Log entry fragment: id, Instant timestamp, action string and optional AppUser.
 */
package app.device

import com.apollographql.apollo.api.Fragment
import java.time.Instant

data class LogFields(
    val id: String,
    val timestamp: Instant,
    val action: String,
    val appUser: AppUser?
) : Fragment.Data
