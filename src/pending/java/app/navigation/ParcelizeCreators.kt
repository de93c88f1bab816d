// Library copy (stays out of the build): kotlinx.parcelize plugin output: the generated Parcelable CREATORs of the @Parcelize classes Screen.Dialogs.AlarmNotification, AppRating, BackendSyncConfirmation, CylinderHandsfreeInfo, FormFactorAlternative, FullScreenImage, Handsfree, StableHandsfree (kinds 0-7), BatteryStatus (28) and LockAndBatteryStatus (else), split from app/navigation/ParcelCreator.kt.
package app.navigation

import android.os.Parcel
import android.os.Parcelable

import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.dto.AlarmNotificationPayload
import com.bravenex.ralsarix.core.dto.lock.CylinderDto
import com.bravenex.ralsarix.core.rpc.BasicLockDto
import com.bravenex.ralsarix.device.lock.components.sync.SynchronizationDifferences
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.xlock.dto.BatteryStatus
import com.bravenex.xlock.dto.LockAndBatteryStatus
import com.bravenex.xlock.dto.LockState
import com.bravenex.xlock.dto.LockStatus
import com.bravenex.xlockprotocol.dto.DrivewayConfiguration
import com.bravenex.xlockprotocol.dto.XLBatteryFlags
import com.bravenex.xlockprotocol.dto.XLProduct
import com.bravenex.xlockprotocol.dto.XLSpecificFlags
import com.bravenex.xlockprotocol.dto.XLUserLevel

/**
 * Builds a Parcelable from a Parcel for the class picked by kind: 0 to 7 and 28 each name one
 * class, and any other value, such as 8 or -1, builds a LockAndBatteryStatus.
 */
class ParcelizeCreators(
    val kind: Int,
) : Parcelable.Creator<Any?> {
    /**
     * Each branch reads its fields in a fixed order. A Parcel carries no field names, so the reads
     * must keep the order and types in which the values were written, or every later field is read
     * from the wrong position.
     */
    override fun createFromParcel(parcel: Parcel): Any? {
        when (kind) {
            0 -> {
                // readParcelable reads a class name first and resolves it with the given class
                // loader. If a null was written, it returns null, so the payload passed on can be
                // null.
                val alarmNotificationPayload = parcel.readParcelable<AlarmNotificationPayload>(
                    Screen.Dialogs.AlarmNotification::class.java.classLoader,
                )
                return Screen.Dialogs.AlarmNotification(alarmNotificationPayload)
            }
            1 -> {
                val string = parcel.readString()
                // A boolean travels as an int: 0 gives false, and any other value, such as 1 or
                // -1, gives true.
                val flag = if (parcel.readInt() != 0) true else false
                return Screen.Dialogs.AppRating(string, flag)
            }
            2 -> {
                // The CREATOR call reads the fields in place, with no class name or null marker
                // before them, so the object must have been written inline in the same way.
                val synchronizationDifferences = SynchronizationDifferences.CREATOR.createFromParcel(parcel)
                return Screen.Dialogs.BackendSyncConfirmation(synchronizationDifferences)
            }
            3 -> {
                val cylinderDto = parcel.readParcelable<CylinderDto>(Screen.Dialogs.CylinderHandsfreeInfo::class.java.classLoader)
                val z = if (parcel.readInt() != 0) true else false
                return Screen.Dialogs.CylinderHandsfreeInfo(cylinderDto, z)
            }
            4 -> {
                val string = parcel.readString()
                return Screen.Dialogs.FormFactorAlternative(string)
            }
            5 -> {
                val string = parcel.readString()
                return Screen.Dialogs.FullScreenImage(string)
            }
            6 -> {
                // Kinds 6 and 7 share this one-field layout and differ only in the class they
                // build.
                val product = parcel.readParcelable<XLProduct>(Screen.Dialogs.Handsfree::class.java.classLoader)
                return Screen.Dialogs.Handsfree(product)
            }
            7 -> {
                val product = parcel.readParcelable<XLProduct>(Screen.Dialogs.StableHandsfree::class.java.classLoader)
                return Screen.Dialogs.StableHandsfree(product)
            }
            28 -> {
                // The order is string, int, int, then the flags Parcelable. Swapping the two ints
                // would raise no error and would only exchange their values.
                val string = parcel.readString()
                val int = parcel.readInt()
                val int2 = parcel.readInt()
                val xLBatteryFlags = parcel.readParcelable<XLBatteryFlags>(BatteryStatus::class.java.classLoader)
                return BatteryStatus(string, int, int2, xLBatteryFlags)
            }
            else -> {
                // BatteryStatus is read inline through its CREATOR, with no class name before it,
                // and the lock status follows through readParcelable.
                val batteryStatus = BatteryStatus.CREATOR.createFromParcel(parcel)
                val lockStatus = parcel.readParcelable<LockStatus>(LockAndBatteryStatus::class.java.classLoader)
                return LockAndBatteryStatus(batteryStatus, lockStatus)
            }
        }
    }

    /**
     * Each array is created with the kind's concrete element type and then cast to Array<Any?>.
     * JVM arrays are covariant, so the cast succeeds at runtime, and the suppression only silences
     * the compiler warning.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(i: Int): Array<Any?> {
        when (kind) {
            0 -> {
                // For example, kind 0 with i = 3 gives three nulls in an AlarmNotification array.
                // Storing any other type in it throws ArrayStoreException.
                return arrayOfNulls<Screen.Dialogs.AlarmNotification>(i) as Array<Any?>
            }
            1 -> {
                return arrayOfNulls<Screen.Dialogs.AppRating>(i) as Array<Any?>
            }
            2 -> {
                return arrayOfNulls<Screen.Dialogs.BackendSyncConfirmation>(i) as Array<Any?>
            }
            3 -> {
                return arrayOfNulls<Screen.Dialogs.CylinderHandsfreeInfo>(i) as Array<Any?>
            }
            4 -> {
                return arrayOfNulls<Screen.Dialogs.FormFactorAlternative>(i) as Array<Any?>
            }
            5 -> {
                return arrayOfNulls<Screen.Dialogs.FullScreenImage>(i) as Array<Any?>
            }
            6 -> {
                return arrayOfNulls<Screen.Dialogs.Handsfree>(i) as Array<Any?>
            }
            7 -> {
                return arrayOfNulls<Screen.Dialogs.StableHandsfree>(i) as Array<Any?>
            }
            28 -> {
                return arrayOfNulls<BatteryStatus>(i) as Array<Any?>
            }
            else -> {
                // The kinds here mirror createFromParcel, so an unlisted kind again maps to
                // LockAndBatteryStatus.
                return arrayOfNulls<LockAndBatteryStatus>(i) as Array<Any?>
            }
        }
    }
}
