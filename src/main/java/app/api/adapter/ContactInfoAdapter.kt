/*
 * Apollo adapter that converts a ValidationRules value to and from a JSON object with twelve
 * string fields. fromJson reads names in any order, maps each one through its index in
 * FIELD_NAMES, and stops at the first index outside 0..11. After reading, every field is required.
 * toJson writes the fields by name in the same fixed order.
 */
package app.api.adapter

import app.graphql.ValidationRules
import com.apollographql.apollo.api.StringAdapter

/** Use this adapter to help read, and write Contactinfo. */
object ContactInfoAdapter : com.apollographql.apollo.api.Adapter<ValidationRules> {
  /**
   * The when in fromJson depends on this order: index 3 means email and index 11 means title.
   * Reordering or inserting a name without renumbering the branches puts values in the wrong
   * fields.
   */
  public val FIELD_NAMES: List<String> = listOf(
    "city", "countryCode", "department",
    "email", "firstName", "function",
    "lastName", "mobile", "phone",
    "postalCode", "street", "title",
  )

  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
    ValidationRules {
    // Every field starts as null, so after the loop a null value means the name never appeared.
    var city: String? = null
    var countryCode: String? = null
    var department: String? = null
    var email: String? = null
    var firstName: String? = null
    var function: String? = null
    var lastName: String? = null
    var mobile: String? = null
    var phone: String? = null
    var postalCode: String? = null
    var street: String? = null
    var title: String? = null

    // If a name appears twice in the object, the later value overwrites the earlier one.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> city = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> countryCode = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> department = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> function = StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
        7 -> mobile = StringAdapter.fromJson(reader, customScalarAdapters)
        8 -> phone = StringAdapter.fromJson(reader, customScalarAdapters)
        9 -> postalCode = StringAdapter.fromJson(reader, customScalarAdapters)
        10 -> street = StringAdapter.fromJson(reader, customScalarAdapters)
        11 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The checks run in FIELD_NAMES order, so when several fields are absent, the earliest one in
    // that list is the one reported. missingField ends the read, so ValidationRules is never built
    // with a null field.
    if (city == null) {
      com.apollographql.apollo.api.missingField(reader, "city")
    }
    if (countryCode == null) {
      com.apollographql.apollo.api.missingField(reader, "countryCode")
    }
    if (department == null) {
      com.apollographql.apollo.api.missingField(reader, "department")
    }
    if (email == null) {
      com.apollographql.apollo.api.missingField(reader, "email")
    }
    if (firstName == null) {
      com.apollographql.apollo.api.missingField(reader, "firstName")
    }
    if (function == null) {
      com.apollographql.apollo.api.missingField(reader, "function")
    }
    if (lastName == null) {
      com.apollographql.apollo.api.missingField(reader, "lastName")
    }
    if (mobile == null) {
      com.apollographql.apollo.api.missingField(reader, "mobile")
    }
    if (phone == null) {
      com.apollographql.apollo.api.missingField(reader,
        "phone")
    }
    if (postalCode == null) {
      com.apollographql.apollo.api.missingField(reader, "postalCode")
    }
    if (street == null) {
      com.apollographql.apollo.api.missingField(reader,
        "street")
    }
    if (title == null) {
      com.apollographql.apollo.api.missingField(reader, "title")
    }
    return ValidationRules(city = city, countryCode = countryCode, department=department, email=email, firstName=firstName, function=function, lastName=lastName, mobile=mobile, phone=phone, postalCode=postalCode, street=street, title=title)
  }

  override fun toJson(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    value: ValidationRules,
  ) {
    // No beginObject or endObject is written here, so the caller must already have the writer
    // inside an object. Each value goes through StringAdapter, which takes a non-null String.
    writer.name("city")
    StringAdapter.toJson(writer,
      customScalarAdapters, value.city)
    writer.name("countryCode")
    StringAdapter.toJson(writer,
      customScalarAdapters, value.countryCode)
    writer.name("department")
    StringAdapter.toJson(writer,
      customScalarAdapters, value.department)
    writer.name("email")
    StringAdapter.toJson(writer,
      customScalarAdapters, value.email)
    writer.name("firstName")
    StringAdapter.toJson(writer,
      customScalarAdapters, value.firstName)
    writer.name("function")
    StringAdapter.toJson(writer,
      customScalarAdapters, value.function)
    writer.name("lastName")
    StringAdapter.toJson(writer,
      customScalarAdapters, value.lastName)
    writer.name("mobile")
    StringAdapter.toJson(writer,
      customScalarAdapters, value.mobile)
    writer.name("phone")
    StringAdapter.toJson(writer,
      customScalarAdapters, value.phone)
    writer.name("postalCode")
    StringAdapter.toJson(writer,
      customScalarAdapters, value.postalCode)
    writer.name("street")
    StringAdapter.toJson(writer,
      customScalarAdapters, value.street)
    writer.name("title")
    StringAdapter.toJson(writer,
      customScalarAdapters, value.title)
  }
}
