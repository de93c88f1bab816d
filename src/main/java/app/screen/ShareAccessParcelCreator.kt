/*
 * Rebuilds share-access session objects from a Parcel, using one creator class switched by token.
 * Token 0 builds Data, 1 builds DummyUser, 2 builds FingerScanner and any other value builds
 * Keypad. Parcel reads are positional, so each branch must read fields in exactly the order they
 * were written; one mismatch shifts every later field. Within the Data branch, nested dummy user,
 * keypad, scanner and fingerprint values are read through their own CREATOR objects. newArray uses
 * the same token mapping to allocate typed arrays.
 */
package app.screen

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.dto.ScheduleDto
import com.bravenex.ralsarix.dto.FingerprintDto
import com.bravenex.ralsarix.screen.access.share.ShareAccessSession
import com.bravenex.ralsarix.screen.access.share.ShareAccessSession.Data
import com.bravenex.ralsarix.screen.access.share.ShareAccessSession.DummyUser
import com.bravenex.ralsarix.screen.access.share.ShareAccessSession.FingerScanner
import com.bravenex.ralsarix.screen.access.share.ShareAccessSession.Keypad

class ShareAccessParcelCreator(private val token: Int) : Parcelable.Creator<Any> {

    override fun createFromParcel(p0: Parcel): Any {
        when (token) {
            0 -> {
                // Required strings and parcelables use !!, so a null read in those positions
                // throws. Each nullable object or Boolean is preceded by an int flag, where 0
                // means null. For example, the ints 1, 0 give false, while a single 0 gives null.
                return Data(
                    lockId = p0.readParcelable(
                        ShareAccessSession.Data::class.java.classLoader
                    )!!,
                    lockName = p0.readString()!!,
                    lockSerial = p0.readString()!!,
                    hasAnyAccessoryConnected = p0.readInt() != 0,
                    hasAdminBridgeConnected = p0.readInt() != 0,
                    username = p0.readString(),
                    dummyUser = if (p0.readInt() == 0) null else DummyUser.CREATOR.createFromParcel(p0),
                    adminRightsGranted = if (p0.readInt() == 0) null else p0.readInt() != 0,
                    allowAppUsage = if (p0.readInt() == 0) null else p0.readInt() != 0,
                    permanentAccess = if (p0.readInt() == 0) null else p0.readInt() != 0,
                    allowRemoteAccess = if (p0.readInt() == 0) null else p0.readInt() != 0,
                    useLanlaVelCode = if (p0.readInt() == 0) null else p0.readInt() != 0,
                    useAccessories = if (p0.readInt() == 0) null else p0.readInt() != 0,
                    useFingerprint = if (p0.readInt() == 0) null else p0.readInt() != 0,
                    schedules = mutableListOf<Parcelable>().apply {
                        // The schedules are prefixed by their count, so a count of 0 gives an
                        // empty list. Each entry must be a non-null Parcelable loadable with
                        // Data's class loader.
                        repeat(times = p0.readInt()) {
                            this += p0.readParcelable<Parcelable>(
                                ShareAccessSession.Data::class.java.classLoader
                            )!!
                        }
                    },
                    lanlaVelCode = p0.readString(),
                    bordoFingerprints = mutableListOf<FingerprintDto>().apply {
                        // Fingerprints are read through FingerprintDto.CREATOR rather than
                        // readParcelable. Their fields therefore follow directly, without a class
                        // name in front.
                        repeat(times = p0.readInt()) {
                            this += FingerprintDto.CREATOR.createFromParcel(p0)
                        }
                    },
                    keypad = if (p0.readInt() == 0) null else Keypad.CREATOR.createFromParcel(p0),
                    fingerScanner = if (p0.readInt() == 0) null else FingerScanner.CREATOR.createFromParcel(p0)
                )
            }
            1 -> {
                // idOnLock is a single byte, and both arrays are length-prefixed. createByteArray
                // yields null for a negative length, which !! turns into an exception.
                return DummyUser(
                    idOnLock = p0.readByte(),
                    name = p0.readString()!!,
                    aes = p0.createByteArray()!!,
                    secretHash = p0.createByteArray()!!
                )
            }
            2 -> {
                // The fingerprint list is read before the accessory id and the user byte, so the
                // writing side must use the same order.
                return FingerScanner(
                    fingerprints = mutableListOf<FingerprintDto>().apply {
                        repeat(times = p0.readInt()) {
                            this += FingerprintDto.CREATOR.createFromParcel(p0)
                        }
                    },
                    accessoryId = p0.readParcelable(
                        FingerScanner::class.java.classLoader
                    )!!,
                    deviceUserIdOnAccessory = p0.readByte()
                )
            }
            else -> {
                // The else branch also handles tokens below 0 or above 2, so such creators build
                // Keypad objects.
                return Keypad(
                    code = p0.readString()!!,
                    accessoryId = p0.readParcelable(
                        Keypad::class.java.classLoader
                    )!!,
                    deviceUserIdOnAccessory = p0.readByte()
                )
            }
        }
    }

    /**
     * The typed arrays are returned as Array<Any?> and hold only nulls. Their element type follows
     * the same token mapping as createFromParcel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(p0: Int): Array<Any?> {
        when (token) {
            0 -> return arrayOfNulls<Data>(p0) as Array<Any?>
            1 -> return arrayOfNulls<DummyUser>(p0) as Array<Any?>
            2 -> return arrayOfNulls<FingerScanner>(p0) as Array<Any?>
            else -> return arrayOfNulls<Keypad>(p0) as Array<Any?>
        }
    }
}
