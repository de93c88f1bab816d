/*
 * Decodes the login mutation's response wrapper and encodes it back the same way. Its one required
 * field is handed to AuthTokensAdapter inside an object adapter.
 */
package app.api.adapter

import com.apollographql.apollo.api.obj
import app.graphql.Login
import app.graphql.LoginData
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object LoginAdapter : Adapter<LoginData> {
  val responseFields = listOf("login")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginData {
    var login: Login? = null
    while (true) {
      when (reader.selectName(responseFields)) {
        // obj(false) reads the nested object straight from the stream without buffering it. That
        // holds only as long as AuthTokensAdapter does not rewind; the fragment-style adapters
        // here use obj(true) for that.
        0 -> login = AuthTokensAdapter.obj(false).fromJson(reader, customScalarAdapters) as Login
        else -> break
      }
    }
    return LoginData(login = login ?: missingField(reader, "login"))
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LoginData,
  ) {
    val loginData = value as LoginData
    writer.name("login")
    AuthTokensAdapter.obj(false).toJson(
        writer,
        customScalarAdapters,
        loginData.login
    )
  }
}
