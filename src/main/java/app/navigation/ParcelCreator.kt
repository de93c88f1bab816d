/*
 * Rebuilds objects from an Android Parcel based on a numeric kind fixed at construction. Only kind
 * 17 is handled, producing a BasicLockDto; any other kind makes both methods throw
 * IllegalArgumentException. createFromParcel reads the fields strictly in sequence, so the reading
 * order must match the order in which the parcel was written. newArray returns a null-filled array
 * for the same kind.
 */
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
 * The kind is fixed for each instance and selects which type both methods build.
 */
class ParcelCreator(
    val kind: Int,
) : Parcelable.Creator<Any?> {
    override fun createFromParcel(parcel: Parcel): Any? {
        when (kind) {
            17 -> {
                // Reads the lock id first, through LockId's own creator, which consumes its bytes
                // before any other field is read.
                val lockId = LockId.CREATOR.createFromParcel(parcel)
                // This class's class loader is reused for every nested parcelable read below.
                val cls = BasicLockDto::class.java
                val string = parcel.readString()
                // Booleans are stored as ints, and any nonzero value reads as true.
                val firstFlag = if (parcel.readInt() != 0) true else false
                val secondFlag = if (parcel.readInt() != 0) true else false
                val thirdFlag = if (parcel.readInt() != 0) true else false
                val lockState = parcel.readParcelable<LockState>(cls.classLoader)
                val xLSpecificFlags = parcel.readParcelable<XLSpecificFlags>(cls.classLoader)
                val string2 = parcel.readString()
                val byteArray = parcel.createByteArray()
                val byteArray2 = parcel.createByteArray()
                // A presence int comes before the optional value: 0 gives null without reading
                // further, otherwise the next int is the value, so 1 followed by 42 gives 42.
                val intOrNull = if (parcel.readInt() == 0) null else parcel.readInt()
                val fourthFlag = if (parcel.readInt() != 0) true else false
                val int = parcel.readInt()
                val lockStatus = parcel.readParcelable<LockStatus>(cls.classLoader)
                val drivewayConfiguration = parcel.readParcelable<DrivewayConfiguration>(cls.classLoader)
                val intOrNull2 = if (parcel.readInt() != 0) parcel.readInt() else null
                val xLUserLevel = parcel.readParcelable<XLUserLevel>(cls.classLoader)
                // Each argument marked with !! throws NullPointerException if the parcel held null
                // for that field.
                return BasicLockDto(
                    lockId,
                    string!!,
                    firstFlag,
                    secondFlag,
                    thirdFlag,
                    lockState,
                    xLSpecificFlags!!,
                    string2!!,
                    byteArray!!,
                    byteArray2!!,
                    intOrNull,
                    fourthFlag,
                    int,
                    lockStatus,
                    drivewayConfiguration,
                    intOrNull2,
                    xLUserLevel!!,
                )
            }
            else -> throw IllegalArgumentException("Unknown parcel kind $kind")
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(i: Int): Array<Any?> {
        when (kind) {
            17 -> {
                // The cast lets a BasicLockDto array be returned under the Any? element type.
                return arrayOfNulls<BasicLockDto>(i) as Array<Any?>
            }
            else -> throw IllegalArgumentException("Unknown parcel kind $kind")
        }
    }
}
