package app.device

import app.ui3.j7_2
import app.graphql.model.a_2
import app.graphql.model.c_2
import app.graphql.model.j_2
import h7.e_2
import h7.f_2

/**
 * Maps ButtonConfig to and from its fields. After the read loop, all five fields are checked for
 * absence.
 */
public object ButtonAdapter : a_2<ButtonConfig> {
  /**
   * The index matched in the read loop is the position in this list. For example, "clickPattern"
   * is 2, so reordering the list requires reordering the branches.
   */
  public val fieldNames: List<String> = listOf("action", "button", "clickPattern",
      "deviceUserId", "id")

  public override fun a(reader: e_2, customScalarAdapters: j_2): ButtonConfig
      {
    var action: Int? = null
    var button: Int? = null
    var clickPattern: Int? = null
    var deviceUserId: Int? = null
    var id: String? = null
    // Fields may arrive in any order. A repeated field keeps its last value, and any result
    // outside 0..4 ends the loop.
    while (true) {
      when (reader.S(fieldNames)) {
        0 -> {
          action = c_2.b.a(reader, customScalarAdapters)
        }

        1 -> {
          button = c_2.b.a(reader, customScalarAdapters)
        }

        2 -> {
          clickPattern = c_2.b.a(reader, customScalarAdapters)
        }

        3 -> {
          deviceUserId = c_2.b.a(reader, customScalarAdapters)
        }

        4 -> {
          id = c_2.a.a(reader, customScalarAdapters)
        }

        else -> break
      }
    }
    if (action == null) {
      j7_2.d(reader, "action")
    }
    if (button == null) {
      j7_2.d(reader, "button")
    }
    if (clickPattern == null) {
      j7_2.d(reader, "clickPattern")
    }
    if (deviceUserId == null) {
      j7_2.d(reader, "deviceUserId")
    }
    if (id == null) {
      j7_2.d(reader, "id")
    }
    return ButtonConfig(
        action = action,
        button = button,
        clickPattern = clickPattern,
        deviceUserId = deviceUserId,
        id = id
    )
  }

  public override fun b(
    writer: f_2,
    customScalarAdapters: j_2,
    `value`: ButtonConfig,
  ) {
    // All five keys are written unconditionally, in fieldNames order.
    writer.k0("action")
    c_2.b.b(writer, customScalarAdapters, value.action)
    writer.k0("button")
    c_2.b.b(writer, customScalarAdapters, value.button)
    writer.k0("clickPattern")
    c_2.b.b(writer, customScalarAdapters, value.clickPattern)
    writer.k0("deviceUserId")
    c_2.b.b(writer, customScalarAdapters, value.deviceUserId)
    writer.k0("id")
    c_2.a.b(writer, customScalarAdapters, value.id)
  }
}
