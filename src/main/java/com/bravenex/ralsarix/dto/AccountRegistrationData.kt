/*
 * Holds the registration form's values, password included, as a Parcelable. writeToParcel and
 * Creator.createFromParcel walk the fields in the same order, so adding or moving a field means
 * changing both. Nullable strings rely on writeString accepting null, while non-null ones are read
 * back with !!.
 */
package com.bravenex.ralsarix.dto

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.dto.Country
import com.bravenex.ralsarix.core.dto.Salutation
import java.time.LocalDate

data class AccountRegistrationData(
    val title: String?,
    val salutation: Salutation?,
    val firstName: String,
    val lastName: String,
    val birthdate: LocalDate?,
    val email: String,
    val mobile: String?,
    val password: String,
    val streetName: String?,
    val streetNumber: String?,
    val postalCode: String?,
    val city: String?,
    val country: Country?,
    val termsOfUseAccepted: Boolean,
    val interests: Set<Interest>
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(title)

        // A 0 or 1 marker says whether a salutation follows; the enum name is what gets written,
        // so renaming a constant makes valueOf fail on parcels that carry the old name.
        if (salutation == null)
            writeInt(0)
        else {
            writeInt(1)
            writeString(salutation.name)
        }

        writeString(firstName)
        writeString(lastName)
        // LocalDate is Serializable, and a null birthdate is written as null and read back as
        // null.
        writeSerializable(birthdate)
        writeString(email)
        writeString(mobile)
        writeString(password)
        writeString(streetName)
        writeString(streetNumber)
        writeString(postalCode)
        writeString(city)
        writeParcelable(country, flags)
        writeInt(if (termsOfUseAccepted) 1 else 0)

        // The count comes before the names so Creator knows how many to read; a set of two
        // interests writes 2 and then both names.
        writeInt(interests.size)
        interests.forEach { writeString(it.name) }
    }

    class Creator : Parcelable.Creator<AccountRegistrationData> {

        override fun createFromParcel(parcel: Parcel): AccountRegistrationData {
            return parcel.run {
                AccountRegistrationData(
                    readString(),
                    if (readInt() == 0) null else Salutation.valueOf(readString()!!),
                    readString()!!,
                    readString()!!,
                    readSerializable() as LocalDate?,
                    readString()!!,
                    readString(),
                    readString()!!,
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readParcelable(AccountRegistrationData::class.java.classLoader),
                    readInt() != 0,
                    readInt().let { count ->
                        LinkedHashSet<Interest>(count).apply {
                            // LinkedHashSet keeps the order in which the names were written;
                            // valueOf throws IllegalArgumentException on a name with no matching
                            // Interest constant.
                            repeat(count) { add(Interest.valueOf(readString()!!)) }
                        }
                    }
                )
            }
        }

        override fun newArray(size: Int) = arrayOfNulls<AccountRegistrationData>(size)

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AccountRegistrationData> = Creator()

    }
}
