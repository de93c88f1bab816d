package app.device

import app.ui3.j7_2
import app.graphql.model.a_2
import app.graphql.model.c_2
import app.graphql.model.j_2
import h7.e_2
import h7.f_2

/**
 * Works the same way as ButtonAdapter, here for CommunicationDetails. All four fields are checked
 * after the read loop.
 */
public object ChildUserAdapter : a_2<CommunicationDetails> {
  /**
   * Loop indices 0..3 are positions in this list. Reordering it requires reordering the branches.
   */
  public val fieldNames: List<String> = listOf("childUserId", "parentUserId", "userAES",
      "userSecret")

  public override fun a(reader: e_2, customScalarAdapters: j_2): CommunicationDetails
      {
    var childUserId: Int? = null
    var parentUserId: Int? = null
    var userAES: String? = null
    var userSecret: String? = null
    while (true) {
      when (reader.S(fieldNames)) {
        0 -> {
          childUserId = c_2.b.a(reader, customScalarAdapters)
        }

        1 -> {
          parentUserId = c_2.b.a(reader, customScalarAdapters)
        }

        2 -> {
          userAES = c_2.a.a(reader, customScalarAdapters)
        }

        3 -> {
          userSecret = c_2.a.a(reader, customScalarAdapters)
        }

        else -> break
      }
    }
    // Every field is required. Each absent one is reported under its own name before construction.
    if (childUserId == null) {
      j7_2.d(reader, "childUserId")
    }
    if (parentUserId == null) {
      j7_2.d(reader, "parentUserId")
    }
    if (userAES == null) {
      j7_2.d(reader, "userAES")
    }
    if (userSecret == null) {
      j7_2.d(reader, "userSecret")
    }
    return CommunicationDetails(
        childUserId = childUserId,
        parentUserId = parentUserId,
        userAES = userAES,
        userSecret = userSecret
    )
  }

  public override fun b(
    writer: f_2,
    customScalarAdapters: j_2,
    `value`: CommunicationDetails,
  ) {
    // Each field is written with the same adapter it was read with, keeping read and write
    // symmetric.
    writer.k0("childUserId")
    c_2.b.b(writer, customScalarAdapters, value.childUserId)
    writer.k0("parentUserId")
    c_2.b.b(writer, customScalarAdapters, value.parentUserId)
    writer.k0("userAES")
    c_2.a.b(writer, customScalarAdapters, value.userAES)
    writer.k0("userSecret")
    c_2.a.b(writer, customScalarAdapters, value.userSecret)
  }
}
