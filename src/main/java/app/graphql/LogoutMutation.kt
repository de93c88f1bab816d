/*
 * Defines the logout mutation, which takes no arguments and whose response LogoutAdapter decodes
 * into LogoutData. With no properties it is a plain class, so equality is written by hand.
 */
package app.graphql

import app.api.adapter.LogoutAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class LogoutMutation : Mutation<LogoutData> {

    companion object {

        val name: String = "logout"
        val id: String = "a67ecdf293d415f19332a01d4bb12f227a7e21ff1b4b8bc976a5e66f234b28f1"

        val document: String = "mutation ${name} { logout }"
    }

    override fun name(): String = Companion.name

    override fun id(): String = Companion.id

    override fun document(): String = Companion.document

    override fun adapter(): Adapter<LogoutData> = LogoutAdapter.obj()

    // The mutation takes no variables.
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    }

    /**
     * Any two LogoutMutation instances compare equal. Because the class is final, a matching
     * runtime class means the other object is also a LogoutMutation, while null or any other type
     * gives false.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other::class == this::class
    }

    /**
     * Hashing the class gives equal instances the same hash, as equals requires.
     */
    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Mutation").build()).build()
}
