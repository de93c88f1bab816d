/*
 * Holds a signed-in user's account profile and builds it from AccountFields. The constructor maps
 * the enums, stores a blank mobile as null and turns null consent flags into false. The class is
 * serializable through kotlinx.serialization and parcelable through a hand-written writeToParcel
 * and Creator. Those two must handle the same fields in the same order.
 */
package com.bravenex.ralsarix.core.dto

import android.os.Parcel
import android.os.Parcelable
import app.device.AccountFields
import app.ui3.userInitials
import com.bravenex.ralsarix.core.database.AccessUserId
import java.time.LocalDate
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import app.input.Gender2
import app.input.Salutation2

@Serializable
data class OnlineAccount(
    val id: AccessUserId,
    val title: String?,
    val salutation: Salutation,
    val firstName: String,
    val lastName: String,
    val gender: Gender,
    @Contextual
    val birthdate: LocalDate?,
    val email: String,
    val emailValidated: Boolean,
    val mobile: String?,
    val mobileValidated: Boolean,
    val street: String?,
    val city: String?,
    val countryCode: String?,
    val postalCode: String?,
    val termsOfUseAccepted: Boolean,
    val notificationsAccepted: Boolean,
    val accountImage: String? = null
) : Parcelable {

    constructor(accountFields: AccountFields) : this(
        id = AccessUserId(accountFields.id),
        title = accountFields.title,
        salutation = when (accountFields.salutation) {
            // Each known Salutation2 value maps to its own Salutation, and any other value falls
            // back to OTHER.
            Salutation2.mr -> Salutation.MR
            Salutation2.mrs -> Salutation.MRS
            Salutation2.other -> Salutation.OTHER
            else -> Salutation.OTHER
        },
        firstName = accountFields.firstName,
        lastName = accountFields.lastName,
        gender = when (accountFields.gender) {
            // Gender follows the same pattern, where any unmatched value becomes Gender.Other.
            Gender2.male -> Gender.Male
            Gender2.female -> Gender.Female
            Gender2.other -> Gender.Other
            else -> Gender.Other
        },
        birthdate = accountFields.birthdate,
        email = accountFields.email,
        emailValidated = accountFields.emailValidated,
        // A blank mobile number is treated as no number
        mobile = if (accountFields.mobile.isNullOrBlank()) null else accountFields.mobile,
        mobileValidated = accountFields.mobileValidated,
        street = accountFields.street,
        city = accountFields.city,
        countryCode = accountFields.countryCode,
        postalCode = accountFields.postalCode,
        termsOfUseAccepted = accountFields.termsOfUseAccepted == true,
        notificationsAccepted = accountFields.notificationsAccepted == true,
        accountImage = accountFields.pictureUrl
    )

    /**
     * Each name is trimmed and the two are joined with a space, then the result is trimmed again
     * so that an empty part leaves no stray space. For example, " Ann " and "" give "Ann " and
     * then "Ann".
     */
    val fullName: String
        get() {
            val first = firstName.trim()
            val last = lastName?.trim() ?: ""
            return "$first $last".trim()
        }

    /**
     * This is computed again from the current names on every read, so it is never stored or
     * parcelled.
     */
    val initials: String
        get() = userInitials(firstName, lastName)

    /**
     * Returns a copy with surrounding whitespace removed from the text fields, and null fields
     * stay null. The id, enums, birthdate, flags and accountImage are copied unchanged.
     */
    fun trim(): OnlineAccount {
        return copy(
            firstName = firstName.trim(),
            lastName = lastName.trim(),
            email = email.trim(),
            title = title?.trim(),
            mobile = mobile?.trim(),
            street = street?.trim(),
            city = city?.trim(),
            countryCode = countryCode?.trim(),
            postalCode = postalCode?.trim()
        )
    }

    /**
     * Returns zero because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int = 0

    /**
     * The write order here is the wire format, and createFromParcel reads the fields back in
     * exactly this sequence. Adding, removing or reordering a field means changing both places.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        id.writeToParcel(dest, flags)
        dest.writeString(title)
        // Enums are written by constant name, so renaming a Salutation or Gender constant breaks
        // valueOf when parcels written before the rename are read.
        dest.writeString(salutation.name)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(gender.name)
        // The birthdate goes through Java serialization, which also allows a null value.
        dest.writeSerializable(birthdate)
        dest.writeString(email)
        // Booleans are written as 1 or 0, and the reader treats any nonzero value as true.
        dest.writeInt(if (emailValidated) 1 else 0)
        dest.writeString(mobile)
        dest.writeInt(if (mobileValidated) 1 else 0)
        dest.writeString(street)
        dest.writeString(city)
        dest.writeString(countryCode)
        dest.writeString(postalCode)
        dest.writeInt(if (termsOfUseAccepted) 1 else 0)
        dest.writeInt(if (notificationsAccepted) 1 else 0)
        dest.writeString(accountImage)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OnlineAccount> = Creator()
    }

    class Creator : Parcelable.Creator<OnlineAccount> {
        override fun createFromParcel(parcel: Parcel): OnlineAccount {
            // Fields are read in writeToParcel's order. The !! on non-null fields throws if the
            // parcel holds null at that position.
            return OnlineAccount(
                id = AccessUserId.CREATOR.createFromParcel(parcel),
                title = parcel.readString(),
                salutation = Salutation.valueOf(parcel.readString()!!),
                firstName = parcel.readString()!!,
                lastName = parcel.readString()!!,
                gender = Gender.valueOf(parcel.readString()!!),
                birthdate = parcel.readSerializable() as LocalDate?,
                email = parcel.readString()!!,
                emailValidated = parcel.readInt() != 0,
                mobile = parcel.readString(),
                mobileValidated = parcel.readInt() != 0,
                street = parcel.readString(),
                city = parcel.readString(),
                countryCode = parcel.readString(),
                postalCode = parcel.readString(),
                termsOfUseAccepted = parcel.readInt() != 0,
                notificationsAccepted = parcel.readInt() != 0,
                accountImage = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OnlineAccount?> {
            // The array elements start as null until the caller fills them.
            return arrayOfNulls(size)
        }
    }
}

/** The creator @Parcelize generates, for OnlineAccount's creator, which reads the id inline. */
val AccessUserId.Companion.CREATOR: Parcelable.Creator<AccessUserId>
    get() = kotlinx.parcelize.parcelableCreator()
