/*
 * Parsed report fragment holding affected locks, attachment entries that may be null, a closed
 * flag, its creation Instant and optional contact details.
 */
package app.device

import com.apollographql.apollo.api.Fragment
import java.time.Instant

data class Report(
    val id: String,
    val name: String,
    val affectedLocks: List<String>,
    val attachments: List<Attachment3?>,
    val closed: Boolean,
    val concern: String,
    val createdAt: Instant,
    val email: String?,
    val phoneNumber: String?,
    val preferredTimes: String?,
    val topic: String,
) : Fragment.Data
