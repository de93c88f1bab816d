package app.graphql

import app.api.adapter.DeleteButtonConfigAdapter
import app.graphql.model.c_2
import app.graphql.model.j_2
import app.graphql.model.t_2
import app.graphql.model.v_2
import h7.f_2

class DeleteButtonConfigMutation(
  val buttonConfigId: String,
): t_2 {
  companion object {
    /**
     * The variable is named $buttonConfigId but is passed to the server's id argument.
     */
    val OPERATION_NAME: String
      get() = "mutation deleteButtonConfig(${"$"}buttonConfigId: ID!) { deleteButtonConfig(id: ${"$"}buttonConfigId) }"
    const val OPERATION_ID: String = "9587b3db60a1a8b2e0807251cd5f80086fdb7fc580e6bdaecd19d155cc9591a1"
    val OPERATION_TYPE: String
      get() = "mutation"

  }

  /**
   * Same literal as OPERATION_ID; keep them equal.
   */
  override fun c(): String =
      "9587b3db60a1a8b2e0807251cd5f80086fdb7fc580e6bdaecd19d155cc9591a1"
  override fun a(): String = "deleteButtonConfig"
  override fun d(): String = OPERATION_NAME
  override fun e(writer: f_2,
      customScalarAdapters: j_2) {
    // Key must match $buttonConfigId as declared, not the server-side argument name id.
    writer.k0("buttonConfigId")
    c_2.a.b(writer, customScalarAdapters, buttonConfigId)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is DeleteButtonConfigMutation) {
      return false
    }
    if (this.buttonConfigId != other.buttonConfigId) {
      return false
    }
    return true
  }

  /**
   * The only field compared in equals, so hashing it alone keeps both consistent.
   */
  override fun hashCode(): Int = buttonConfigId . hashCode ( )

  override fun toString(): String = "DeleteButtonConfigMutation(" +
      "buttonConfigId=${buttonConfigId}" +
      ")"

  override fun b(): v_2<*> = c_2.c(DeleteButtonConfigAdapter, false)
}
