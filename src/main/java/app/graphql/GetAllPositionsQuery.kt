/*
 * Defines the getAllPositions query, which takes no variables and fetches the id, serial and
 * positions of each device. The reply is decoded into DevicesData by passing DevicesAdapter to
 * AdapterCalls.obj.
 */
package app.graphql

import app.api.adapter.DevicesAdapter
import com.apollographql.apollo.api.Query
import app.graphql.AdapterCalls
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

class GetAllPositionsQuery : Query<DevicesData> {
  override fun document(): String =
    "query getAllPositions { devices { id serial positions { id lat long satellites timestamp } } }"

  override fun name(): String =
    "getAllPositions"

  override fun id(): String =
    "fb6917b164e02ea1aeb7540bceaf8aca1311603c84fe12e737230db5c4a00dda"

  override fun adapter(): Adapter<DevicesData> =
    AdapterCalls.obj(DevicesAdapter, false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // The query has no variables to write.
  }

  /**
   * The query has no properties, so all instances are interchangeable, and equality and the hash
   * use the class alone.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == GetAllPositionsQuery::class

  override fun hashCode(): Int = GetAllPositionsQuery::class.hashCode()

  /** The query's root: the devices are selected from Query. */
  override fun rootField(): com.apollographql.apollo.api.CompiledField =
    com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Query").build()).build()

  companion object
}
