/*
 * Holds the changes that one lock sync must apply: schedules to delete, create and update, and
 * users to delete and update. The lock id and name come first in the parcel. Each of the five
 * lists follows as a count and then its items. The parcel constructor reads in exactly the order
 * writeToParcel writes, so the two must change together. isEmpty reports whether anything is
 * pending, and toString prints each list one item per line.
 */
package com.bravenex.ralsarix.device.lock.components.sync

import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.ScheduleEntity
import com.bravenex.xlockprotocol.dto.XLScheduleZoned
import com.bravenex.xlockprotocol.dto.XLUserInfo

import android.os.Parcel
import android.os.Parcelable

data class SynchronizationDifferences(
    val lockId: LockId,
    val lockName: String,
    val schedulesToDelete: List<XLScheduleZoned>,
    val schedulesToCreate: List<ScheduleEntity>,
    val schedulesToUpdate: List<ScheduleEntity>,
    val usersToDelete: List<XLUserInfo>,
    val usersToUpdate: List<XLUserInfo>,
) : Parcelable {
    /**
     * True only when all five lists are empty; the lock id and name play no part.
     */
    val isEmpty
        get() = schedulesToDelete.isEmpty()
                && schedulesToCreate.isEmpty()
                && schedulesToUpdate.isEmpty()
                && usersToDelete.isEmpty()
                && usersToUpdate.isEmpty()

    /**
     * trimMargin runs on the interpolated text, so an item line "| x" from joinToStringPrefixed
     * becomes " x". Lines without a margin, such as "]", stay as they are.
     */
    override fun toString(): String = """
            |id= ${lockId.value} name= $lockName
            |usersToDelete= ${usersToDelete.joinToStringPrefixed()} 
            |usersToUpdate= ${usersToUpdate.joinToStringPrefixed()}
            |schedulesToDelete= ${schedulesToDelete.joinToStringPrefixed()}
            |schedulesToCreate= ${schedulesToCreate.joinToStringPrefixed()}
            |schedulesToUpdate= ${schedulesToUpdate.joinToStringPrefixed()}
            """.trimMargin()

    /**
     * The !! makes a missing lock id or name throw. Inference picks the element type,
     * XLScheduleZoned for deletions and ScheduleEntity for creations and updates.
     */
    constructor(parcel: Parcel) : this(
        lockId = parcel.readParcelable(LockId::class.java.classLoader)!!,
        lockName = parcel.readString()!!,
        schedulesToDelete = parcel.constructScheduleList(),
        schedulesToCreate = parcel.constructScheduleList(),
        schedulesToUpdate = parcel.constructScheduleList(),
        usersToDelete = parcel.constructUserList(),
        usersToUpdate = parcel.constructUserList(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(lockId, flags)
        parcel.writeString(lockName)

        // The size goes first, so the reader knows how many items to take before the next list
        // starts.
        parcel.writeInt(schedulesToDelete.size)
        schedulesToDelete.map { parcel.writeParcelable(it, flags) }

        parcel.writeInt(schedulesToCreate.size)
        schedulesToCreate.map { parcel.writeParcelable(it, flags) }

        parcel.writeInt(schedulesToUpdate.size)
        schedulesToUpdate.map { parcel.writeParcelable(it, flags) }

        parcel.writeInt(usersToDelete.size)
        usersToDelete.map { parcel.writeParcelable(it, flags) }

        parcel.writeInt(usersToUpdate.size)
        usersToUpdate.map { parcel.writeParcelable(it, flags) }
    }

    /**
     * Zero declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through this companion's name, CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<SynchronizationDifferences> {
        override fun createFromParcel(parcel: Parcel): SynchronizationDifferences {
            return SynchronizationDifferences(parcel)
        }

        override fun newArray(size: Int): Array<SynchronizationDifferences?> {
            return arrayOfNulls(size)
        }
    }
}

/* Reads a size-prefixed list written by writeToParcel */
private inline fun <reified Schedule : Parcelable> Parcel.constructScheduleList(): ArrayList<Schedule> {
    // The reified type supplies the class loader, and the !! makes a null entry throw.
    val size = readInt()
    val list = ArrayList<Schedule>(size)
    repeat(size) { list.add(readParcelable(Schedule::class.java.classLoader)!!) }
    return list
}

/**
 * Reads a list in the same way as constructScheduleList: the count first, then that many non-null
 * items.
 */
private inline fun <reified User : Parcelable> Parcel.constructUserList(): ArrayList<User> {
    val size = readInt()
    val list = ArrayList<User>(size)
    repeat(size) { list.add(readParcelable(User::class.java.classLoader)!!) }
    return list
}

/**
 * An empty list gives "[]". The items a and b give "[", "| a", "| b" and "]" on separate lines.
 */
private fun List<*>.joinToStringPrefixed() = if (isEmpty()) {
    "[]"
} else joinToString(
    prefix = "[\n",
    postfix = "\n]",
    separator = "\n"
) { "| $it" }
