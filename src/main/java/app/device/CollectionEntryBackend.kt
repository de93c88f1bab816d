/*
 * Parsed collection entry: a required id, nine optional data strings and an optional image01
 * string, usable as GraphQL fragment data.
 */
package app.device

import com.apollographql.apollo.api.Fragment

data class CollectionEntryBackend(
    val id: String,
    val data01: String?,
    val data02: String?,
    val data03: String?,
    val data04: String?,
    val data05: String?,
    val data06: String?,
    val data07: String?,
    val data08: String?,
    val data09: String?,
    val image01: String?
) : Fragment.Data
