/*
 * Ten generic slots, image01 plus data01 to data09; each may be omitted with Optional.Absent or
 * set to null, but none has a default, so all ten must be passed.
 */
package app.input

import com.apollographql.apollo.api.Optional

data class CollectionEntryInput
(
    val image01: Optional<String?>,
    val data01: Optional<String?>,
    val data02: Optional<String?>,
    val data03: Optional<String?>,
    val data04: Optional<String?>,
    val data05: Optional<String?>,
    val data06: Optional<String?>,
    val data07: Optional<String?>,
    val data08: Optional<String?>,
    val data09: Optional<String?>
)
