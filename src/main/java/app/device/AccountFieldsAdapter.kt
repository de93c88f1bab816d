/*
 * Converts account JSON to AccountFields and back. fromJson walks the keys of an object the caller
 * has already opened, matches each against accountFieldNames, and reads its value with the adapter
 * for that field's type. It then stops with missingField if a required field never appeared.
 * toJson writes all nineteen keys back in list order. Neither function opens or closes the JSON
 * object, so the caller brackets each call with beginObject and endObject. The abstract class adds
 * no members of its own, and both functions are called on the class name through the companion.
 */
package app.device

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import app.input.Date2
import app.input.Gender2
import app.input.Salutation2
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import java.time.LocalDate

abstract class AccountFieldsAdapter : Adapter<AccountFields> {
    companion object {
        /**
         * selectName returns a key's position in this list, so the order here must match the
         * indices 0 to 18 in fromJson's when. Inserting a name in the middle without renumbering
         * the branches would route values into the wrong fields.
         */
        val accountFieldNames = listOf(
                "id",
                "title",
                "salutation",
                "firstName",
                "lastName",
                "gender",
                "birthdate",
                "email",
                "emailValidated",
                "mobile",
                "mobileValidated",
                "street",
                "city",
                "countryCode",
                "postalCode",
                "termsOfUseAccepted",
                "notificationsAccepted",
                "active",
                "pictureUrl",
        )

        /**
         * Keys may arrive in any order, since each is matched by name. A key seen twice keeps its
         * last value.
         */
        fun fromJson(
            reader: JsonReader,
            customScalarAdapters:CustomScalarAdapters,
        ):AccountFields{
            // Every local starts as null, so after the loop a null means the key never appeared
            // or, for the nullable fields, was sent as null.
            var id:kotlin.String? = null
            var title:kotlin.String? = null
            var salutation:Salutation2? = null
            var firstName:kotlin.String? = null
            var lastName:kotlin.String? = null
            var gender:Gender2? = null
            var birthdate:LocalDate? = null
            var email:kotlin.String? = null
            var emailValidated:kotlin.Boolean? = null
            var mobile:kotlin.String? = null
            var mobileValidated:kotlin.Boolean? = null
            var street:kotlin.String? = null
            var city:kotlin.String? = null
            var countryCode:kotlin.String? = null
            var postalCode:kotlin.String? = null
            var termsOfUseAccepted:kotlin.Boolean? = null
            var notificationsAccepted:kotlin.Boolean? = null
            var active:kotlin.Boolean? = null
            var pictureUrl:kotlin.String? = null

            // The loop runs until selectName gives an index no branch lists, which the else branch
            // turns into a break. The reader is then left at the end of the object for the caller
            // to close.
            while (true) {
                when (reader.selectName(accountFieldNames)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Unrecognised raw values fall back to UNKNOWN__
                    2 -> salutation = reader.nextString()!!.let { value -> Salutation2.knownValues().find { it.rawValue == value } ?: Salutation2.UNKNOWN__ }
                    3 -> firstName = StringAdapter.fromJson(reader,customScalarAdapters)
                    4 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Same fallback as salutation: an unlisted raw value gives Gender2.UNKNOWN__
                    // instead of failing. If nextString yields null, the !! throws
                    // NullPointerException.
                    5 -> gender = reader.nextString()!!.let { value -> Gender2.knownValues().find { it.rawValue == value } ?: Gender2.UNKNOWN__ }
                    // The LocalDate comes from whatever adapter customScalarAdapters holds for
                    // Date2.type, looked up on each read. nullable() lets a JSON null give a null
                    // birthdate.
                    6 -> birthdate = customScalarAdapters.responseAdapterFor<LocalDate>(Date2.type).nullable().fromJson(reader, customScalarAdapters)
                    7 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
                    // emailValidated, mobileValidated and active use the non-null BooleanAdapter
                    // and are checked after the loop. The two consent flags use
                    // NullableBooleanAdapter and may stay null.
                    8 -> emailValidated = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    9 -> mobile = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    10 -> mobileValidated = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    11 -> street = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    12 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    13 -> countryCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    14 -> postalCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    15 -> termsOfUseAccepted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    16 -> notificationsAccepted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    17 -> active = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    18 -> pictureUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField never returns. The constructor takes non-null id, firstName and
            // the other required fields, so these locals pass only as smart casts after the
            // checks. The remaining ten fields are optional and may stay null.
            if (id == null) missingField(reader, "id")
            if (salutation == null) missingField(reader, "salutation")
            if (firstName == null) missingField(reader, "firstName")
            if (lastName == null) missingField(reader, "lastName")
            if (gender == null) missingField(reader, "gender")
            if (email == null) missingField(reader, "email")
            if (emailValidated == null) missingField(reader, "emailValidated")
            if (mobileValidated == null) missingField(reader, "mobileValidated")
            if (active == null) missingField(reader, "active")

            // Example: a response lacking pictureUrl and street still builds, with both properties
            // null, while one lacking active stops at its check above and never gets here.
            return AccountFields(
                    id = id,
                    title = title,
                    salutation = salutation,
                    firstName = firstName,
                    lastName = lastName,
                    gender = gender,
                    birthdate = birthdate,
                    email = email,
                    emailValidated = emailValidated,
                    mobile = mobile,
                    mobileValidated = mobileValidated,
                    street = street,
                    city = city,
                    countryCode = countryCode,
                    postalCode = postalCode,
                    termsOfUseAccepted = termsOfUseAccepted,
                    notificationsAccepted = notificationsAccepted,
                    active = active,
                    pictureUrl = pictureUrl,
            )
        }

        /**
         * Writes each name before its value, in accountFieldNames order, into an object the caller
         * has opened. Optional fields go through the nullable adapters even when null, so every
         * key appears in the output.
         */
        fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AccountFields
        ){
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("salutation")
            // Enums are written as their rawValue, the same string fromJson compares against
            // knownValues.
            writer.value(value.salutation.rawValue)
            writer.name("firstName")
            StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
            writer.name("lastName")
            StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
            writer.name("gender")
            writer.value(value.gender.rawValue)
            writer.name("birthdate")
            (customScalarAdapters.responseAdapterFor<LocalDate>(Date2.type)).nullable().toJson(writer, customScalarAdapters, value.birthdate)
            writer.name("email")
            StringAdapter.toJson(writer, customScalarAdapters, value.email)
            writer.name("emailValidated")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.emailValidated)
            writer.name("mobile")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.mobile)
            writer.name("mobileValidated")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.mobileValidated)
            writer.name("street")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.street)
            writer.name("city")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
            writer.name("countryCode")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
            writer.name("postalCode")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.postalCode)
            writer.name("termsOfUseAccepted")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.termsOfUseAccepted)
            writer.name("notificationsAccepted")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.notificationsAccepted)
            writer.name("active")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.active)
            writer.name("pictureUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.pictureUrl)
        }
    }
}
