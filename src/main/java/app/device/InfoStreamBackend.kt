/*
 * Holds one decoded entry with an id, an Instant timestamp and three required strings.
 */
package app.device

import com.apollographql.apollo.api.Fragment
import java.time.Instant

data class InfoStreamBackend(
    val id: String,
    val timestamp: Instant,
    val type: kotlin.String,
    val title: kotlin.String,
    val content: kotlin.String,
) : Fragment.Data
