package app.api.adapter

import app.graphql.Login
import app.graphql.LoginData
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.graphql.model.obj
import app.json.JsonReader
import app.json.JsonWriter
import app.ui3.throwMissingField

/**
 * Wraps the login mutation result in LoginData. AuthTokensAdapter handles the nested object.
 */
object LoginAdapter : Interceptor {
  val responseFields = listOf("login")

  override fun resolve(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    var login: Login? = null
    while (true) {
      when (reader.selectName(responseFields)) {
        // A second login key would replace the first value read.
        0 -> login = obj(AuthTokensAdapter, false).resolve(reader, customScalarAdapters) as Login
        else -> break
      }
    }
    // Without login the call throws rather than returning an empty LoginData.
    return LoginData(login = login ?: throwMissingField(reader, "login"))
  }

  override fun dispatch(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Any,
  ) {
    val loginData = value as LoginData
    writer.name("login")
    obj(AuthTokensAdapter, false).dispatch(
        writer,
        customScalarAdapters,
        loginData.login
    )
  }
}
