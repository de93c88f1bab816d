package app.api.adapter

import app.graphql.ValidationRules

/** Use this adapter to help read, and write Contactinfo. */
object ContactInfoAdapter : d7.a_2<ValidationRules> {
  /**
   * Order matters: the reader returns an index into this list, and the branches in `a` assign
   * fields by that index, so reordering here swaps fields.
   */
  public val FIELD_NAMES: List<String> = listOf(
    "city", "countryCode", "department",
    "email", "firstName", "function",
    "lastName", "mobile", "phone",
    "postalCode", "street", "title",
  )

  /**
   * Reads fields in any order until the reader returns an index outside 0..11. If a field appears
   * twice, the later value replaces the earlier one.
   */
  override fun a(reader: h7.e_2, customScalarAdapters: d7.j_2):
    ValidationRules {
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

    // Every field starts null, so a field absent from the input stays null and is reported by name
    // below.
    while (true) {
      when (reader.S(FIELD_NAMES)) {
        0 -> city = d7.c_2.a.a(reader, customScalarAdapters)
        1 -> countryCode = d7.c_2.a.a(reader, customScalarAdapters)
        2 -> department = d7.c_2.a.a(reader, customScalarAdapters)
        3 -> email = d7.c_2.a.a(reader, customScalarAdapters)
        4 -> firstName = d7.c_2.a.a(reader, customScalarAdapters)
        5 -> function = d7.c_2.a.a(reader, customScalarAdapters)
        6 -> lastName = d7.c_2.a.a(reader, customScalarAdapters)
        7 -> mobile = d7.c_2.a.a(reader, customScalarAdapters)
        8 -> phone = d7.c_2.a.a(reader, customScalarAdapters)
        9 -> postalCode = d7.c_2.a.a(reader, customScalarAdapters)
        10 -> street = d7.c_2.a.a(reader, customScalarAdapters)
        11 -> title = d7.c_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // These checks run only after the whole object is consumed, and each missing field is reported
    // separately, in list order.
    if (city == null) {
      b9.j7_2.d(reader, "city")
    }
    if (countryCode == null) {
      b9.j7_2.d(reader, "countryCode")
    }
    if (department == null) {
      b9.j7_2.d(reader, "department")
    }
    if (email == null) {
      b9.j7_2.d(reader, "email")
    }
    if (firstName == null) {
      b9.j7_2.d(reader, "firstName")
    }
    if (function == null) {
      b9.j7_2.d(reader, "function")
    }
    if (lastName == null) {
      b9.j7_2.d(reader, "lastName")
    }
    if (mobile == null) {
      b9.j7_2.d(reader, "mobile")
    }
    if (phone == null) {
      b9.j7_2.d(reader,
        "phone")
    }
    if (postalCode == null) {
      b9.j7_2.d(reader, "postalCode")
    }
    if (street == null) {
      b9.j7_2.d(reader,
        "street")
    }
    if (title == null) {
      b9.j7_2.d(reader, "title")
    }
    // Named arguments keep each value on its own property, so the constructor's parameter order
    // does not matter here.
    return ValidationRules(city = city, countryCode = countryCode, department=department, email=email, firstName=firstName, function=function, lastName=lastName, mobile=mobile, phone=phone, postalCode=postalCode, street=street, title=title)
  }

  /**
   * Writes all twelve fields in the same order as FIELD_NAMES. Each value goes to the string
   * adapter exactly as it is, even if it is null.
   */
  override fun b(
    writer: h7.f_2,
    customScalarAdapters: d7.j_2,
    value: ValidationRules,
  ) {
    writer.k0("city")
    d7.c_2.a.b(writer,
      customScalarAdapters, value.city)
    writer.k0("countryCode")
    d7.c_2.a.b(writer,
      customScalarAdapters, value.countryCode)
    writer.k0("department")
    d7.c_2.a.b(writer,
      customScalarAdapters, value.department)
    writer.k0("email")
    d7.c_2.a.b(writer,
      customScalarAdapters, value.email)
    writer.k0("firstName")
    d7.c_2.a.b(writer,
      customScalarAdapters, value.firstName)
    writer.k0("function")
    d7.c_2.a.b(writer,
      customScalarAdapters, value.function)
    writer.k0("lastName")
    d7.c_2.a.b(writer,
      customScalarAdapters, value.lastName)
    writer.k0("mobile")
    d7.c_2.a.b(writer,
      customScalarAdapters, value.mobile)
    writer.k0("phone")
    d7.c_2.a.b(writer,
      customScalarAdapters, value.phone)
    writer.k0("postalCode")
    d7.c_2.a.b(writer,
      customScalarAdapters, value.postalCode)
    writer.k0("street")
    d7.c_2.a.b(writer,
      customScalarAdapters, value.street)
    writer.k0("title")
    d7.c_2.a.b(writer,
      customScalarAdapters, value.title)
  }
}
