package app.graphql

import app.api.adapter.DeleteAccountAdapter
import app.graphql.json.JsonWriter
import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Request
import app.graphql.model.ResponseType

/**
 * There are no fields, so every instance equals every other.
 */
public class DeleteAccountMutation : Request {
  public override fun name(): String = "deleteAccount"

  public override fun operationName(): String = "mutation deleteAccount { deleteAccount }"

  public override fun id(): String =
      "eb4311815ca9f66fd9ea185d130b3cdcc6a6390104374b9830f53a10a51401b0"

  public override fun responseType(): ResponseType = Adapters.wrap(DeleteAccountAdapter, false)

  // The operation has no variables to write.
  public override fun execute(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is DeleteAccountMutation
  }

  /**
   * All instances share the class's hash code, which matches equals treating them all as equal.
   */
  public override fun hashCode(): Int = this::class.hashCode()

  public companion object
}
