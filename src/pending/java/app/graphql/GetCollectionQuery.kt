package app.graphql

import app.api.adapter.CollectionListAdapter
import app.graphql.model.A_2
import app.graphql.model.c_2
import app.graphql.model.j_2
import app.graphql.model.v_2
import h7.f_2

class GetCollectionQuery : A_2 {
	companion object Companion {
		val OPERATION_ID = "785af95e97898c90ddb09b011c45736238eef5043fdffc53cc105f931c39b367"
		val OPERATION_NAME = "getCollection"
		val QUERY_DOCUMENT = "query getCollection { collection { __typename ...collectionEntryBackend } }  fragment collectionEntryBackend on CollectionEntry { id data01 data02 data03 data04 data05 data06 data07 data08 data09 image01 }"
	}
	
	override fun c(): String = OPERATION_ID
	
	override fun a(): String = OPERATION_NAME
	
	override fun b(): v_2 = c_2.c(CollectionListAdapter.INSTANCE, false)
	
	override fun d(): String = QUERY_DOCUMENT
	
	/**
	 * Left empty because the query document declares no variables.
	 */
	override fun e(writer: f_2, customScalarAdapters: j_2) {
	}
	
	/**
	 * Every instance counts as equal, since the query carries no fields.
	 */
	override fun equals(other: Any?): Boolean = (other != null && other is GetCollectionQuery)
	
	/**
	 * Based on the class alone, which keeps it consistent with equals.
	 */
	override fun hashCode(): Int = GetCollectionQuery::class.hashCode()
}
