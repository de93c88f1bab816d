/*
 * Describes the deleteAccount mutation, which takes no variables and selects a single scalar
 * result that DeleteAccountAdapter decodes into DeleteAccountData. The class holds no state, so
 * any two instances are equal.
 */
package app.graphql

import app.api.adapter.DeleteAccountAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj

public class DeleteAccountMutation : Mutation<DeleteAccountData> {
  public override fun name(): String = "deleteAccount"

  public override fun document(): String = "mutation deleteAccount { deleteAccount }"

  public override fun id(): String =
      "eb4311815ca9f66fd9ea185d130b3cdcc6a6390104374b9830f53a10a51401b0"

  public override fun adapter(): com.apollographql.apollo.api.Adapter<DeleteAccountData> = DeleteAccountAdapter.obj(false)

  // The operation has no variables to write.
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  /**
   * Every DeleteAccountMutation equals every other, which matches hashCode returning the class's
   * hash for all instances. toString is not overridden here, so instances print in the default
   * object form.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is DeleteAccountMutation
  }

  public override fun hashCode(): Int = this::class.hashCode()
    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Mutation").build()).build()

  public companion object

}
