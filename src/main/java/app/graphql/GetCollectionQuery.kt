/*
 * Defines the getCollection query, which takes no variables. It lists collection entries through
 * the collectionEntryBackend fragment, and CollectionListAdapter parses the reply into
 * CollectionListData.
 */
package app.graphql

import app.api.adapter.CollectionListAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

class GetCollectionQuery : Query<CollectionListData> {
	companion object Companion {
		val OPERATION_ID = "785af95e97898c90ddb09b011c45736238eef5043fdffc53cc105f931c39b367"
		val OPERATION_NAME = "getCollection"
		val QUERY_DOCUMENT = "query getCollection { collection { __typename ...collectionEntryBackend } }  fragment collectionEntryBackend on CollectionEntry { id data01 data02 data03 data04 data05 data06 data07 data08 data09 image01 }"
	}
	
	override fun id(): String = OPERATION_ID
	
	override fun name(): String = OPERATION_NAME
	
	override fun adapter(): Adapter<CollectionListData> = CollectionListAdapter.obj(false)
	
	override fun document(): String = QUERY_DOCUMENT
	
	/**
	 * Left empty because the document declares no variables, so nothing is written to the writer.
	 */
	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
	}
	
	/**
	 * With no fields, every GetCollectionQuery equals every other one, so any instance can stand
	 * for another, for example in maps or sets.
	 */
	override fun equals(other: Any?): Boolean = (other != null && other is GetCollectionQuery)
	
	/**
	 * A constant taken from the class keeps hashCode consistent with equals for all instances.
	 */
	override fun hashCode(): Int = GetCollectionQuery::class.hashCode()

  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
}
