/*
 * Rebuilds many DTO types from an Android Parcel through one Parcelable.Creator whose classId
 * picks the type. createFromParcel reads the chosen type's fields in sequence and casts the result
 * to T. newArray allocates a null-filled array of the matching element type. Nested DTOs are read
 * by handing the same Parcel to their own parcelize creators, so one read passes through several
 * creators in turn. The caller must pair each classId with the matching T, because the unchecked
 * casts are not verified here and a mismatch surfaces only where the value is used.
 */
package com.bravenex.xlockprotocol.dto

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

// One creator shared by several DTO types; classId selects the type.
@Suppress("UNCHECKED_CAST")
class DtoParcelCreator<T>(val classId: Int) : Parcelable.Creator<T> {
    /**
     * Reads must follow the exact order and widths the parcel was written with, since one misread
     * field shifts every later read.
     */
    override fun createFromParcel(source: Parcel): T {
        return when (classId) {
            // Enums travel as their constant name; !! throws if a null string was read, and
            // valueOf throws for a name that is not a constant.
            0 -> AcousticSignal.valueOf(source.readString()!!)
            1 -> AlarmSensorFlag.valueOf(source.readString()!!)
            // Shorts travel as Int and are cut to their low 16 bits, so 70000 becomes 4464.
            2 -> AlarmSensorFlags(source.readInt().toShort())
            3 -> AutoLockTime(source.readByte(), source.readByte(), source.readByte(), source.readByte())
            4 -> ButtonConfigEntry(source.readByte(), source.readByte(), source.readByte(), source.readByte())
            5 -> DisplayLanguage.valueOf(source.readString()!!)
            6 -> DoorLatchTorque.valueOf(source.readString()!!)
            7 -> DrivewayConfiguration.valueOf(source.readString()!!)
            8 -> DrivingSpeed.valueOf(source.readString()!!)
            9 -> Fingerprint(source.readByte(), source.readString()!!)
            10 -> FingerprintAction(source.readByte(), source.readByte(), source.readByte(), source.readByte())
            11 -> KeyPanelConfiguration.valueOf(source.readString()!!)
            // Four nested versions are read back to back from the same parcel through the
            // XLFirmwareVersion creator.
            12 -> SLFirmwareInfo(
                parcelableCreator<XLFirmwareVersion>().createFromParcel(source),
                parcelableCreator<XLFirmwareVersion>().createFromParcel(source),
                parcelableCreator<XLFirmwareVersion>().createFromParcel(source),
                parcelableCreator<XLFirmwareVersion>().createFromParcel(source)
            )
            // createByteArray reads an array with its stored length, and the !! makes a null array
            // fail at this point.
            13 -> SLModuleProductionInfo(
                source.readInt().toShort(),
                source.readInt().toShort(),
                source.readLong(),
                source.readInt().toShort(),
                source.readByte(),
                source.readByte(),
                source.createByteArray()!!,
                source.readInt().toShort()
            )
            // Both nested production infos are read through their own creators, the SL one first
            // and then the XL one.
            14 -> SLProductionInfo(
                parcelableCreator<SLModuleProductionInfo>().createFromParcel(source),
                parcelableCreator<XLModuleProductionInfo>().createFromParcel(source)
            )
            15 -> XLBatteryFlag.valueOf(source.readString()!!)
            16 -> XLBatteryFlags(source.readInt().toShort())
            // Four plain fields are read first, then a nested flags object, then three more bytes,
            // in exactly this order.
            17 -> XLBatteryInfo(
                source.readByte(), source.readByte(), source.readByte(), source.readInt().toShort(),
                parcelableCreator<XLBatteryFlags>().createFromParcel(source),
                source.readByte(), source.readByte(), source.readByte()
            )
            18 -> XLFactoryResetMode.valueOf(source.readString()!!)
            19 -> XLFeature.valueOf(source.readString()!!)
            // XLFeatures is read as a full Int, unlike the flag sets in cases 2 and 16, which are
            // narrowed to Short.
            20 -> XLFeatures(source.readInt())
            21 -> XLFirmwareInfo(
                parcelableCreator<XLFirmwareVersion>().createFromParcel(source),
                parcelableCreator<XLFirmwareVersion>().createFromParcel(source)
            )
            22 -> XLFirmwareVersion(source.readByte(), source.readByte(), source.readInt().toShort())
            23 -> XLFormFactor.valueOf(source.readString()!!)
            // A leading byte and three ints come first, then four trigger and action pairs in
            // alternation, then a trailing byte.
            24 -> XLGeofence(
                source.readByte(), source.readInt(), source.readInt(), source.readInt(),
                parcelableCreator<XLGeofenceTrigger>().createFromParcel(source),
                parcelableCreator<XLGeofenceAction>().createFromParcel(source),
                parcelableCreator<XLGeofenceTrigger>().createFromParcel(source),
                parcelableCreator<XLGeofenceAction>().createFromParcel(source),
                parcelableCreator<XLGeofenceTrigger>().createFromParcel(source),
                parcelableCreator<XLGeofenceAction>().createFromParcel(source),
                parcelableCreator<XLGeofenceTrigger>().createFromParcel(source),
                parcelableCreator<XLGeofenceAction>().createFromParcel(source),
                source.readByte()
            )
            25 -> XLGeofenceAction(source.readByte())
            26 -> XLGeofenceTrigger.valueOf(source.readString()!!)
            27 -> XLInvitation(
                source.createByteArray()!!, source.createByteArray()!!, source.createByteArray()!!,
                source.readString()!!, source.createByteArray()!!
            )
            28 -> XLInvitationResponse(
                source.readByte(), source.createByteArray()!!, source.createByteArray()!!,
                source.readInt().toShort()
            )
            else -> {
                // Any classId outside 0 to 28, including negative ones, lands here as
                // XLInvitationUserData.
                XLInvitationUserData(
                    parcelableCreator<XLUserFlags>().createFromParcel(source),
                    parcelableCreator<XLUserLevel>().createFromParcel(source),
                    source.readString()!!,
                    source.createByteArray()!!,
                    source.createByteArray()!!,
                    source.readInt().let { count ->
                        ArrayList<XLScheduleZoned>(count).also {
                            // The list length is read first as an Int and used to presize the
                            // list, so a count of 0 gives an empty list; each element is read with
                            // the XLScheduleZoned creator.
                            for (i in 0 until count) {
                                it.add(parcelableCreator<XLScheduleZoned>().createFromParcel(source))
                            }
                        }
                    }
                )
            }
        } as T
    }

    /**
     * Must use the same classId mapping as createFromParcel so that arrays hold the type being
     * read; every slot starts as null.
     */
    override fun newArray(size: Int): Array<T?> {
        return when (classId) {
            0 -> arrayOfNulls<AcousticSignal>(size)
            1 -> arrayOfNulls<AlarmSensorFlag>(size)
            2 -> arrayOfNulls<AlarmSensorFlags>(size)
            3 -> arrayOfNulls<AutoLockTime>(size)
            4 -> arrayOfNulls<ButtonConfigEntry>(size)
            5 -> arrayOfNulls<DisplayLanguage>(size)
            6 -> arrayOfNulls<DoorLatchTorque>(size)
            7 -> arrayOfNulls<DrivewayConfiguration>(size)
            8 -> arrayOfNulls<DrivingSpeed>(size)
            9 -> arrayOfNulls<Fingerprint>(size)
            10 -> arrayOfNulls<FingerprintAction>(size)
            11 -> arrayOfNulls<KeyPanelConfiguration>(size)
            12 -> arrayOfNulls<SLFirmwareInfo>(size)
            13 -> arrayOfNulls<SLModuleProductionInfo>(size)
            14 -> arrayOfNulls<SLProductionInfo>(size)
            15 -> arrayOfNulls<XLBatteryFlag>(size)
            16 -> arrayOfNulls<XLBatteryFlags>(size)
            17 -> arrayOfNulls<XLBatteryInfo>(size)
            18 -> arrayOfNulls<XLFactoryResetMode>(size)
            19 -> arrayOfNulls<XLFeature>(size)
            20 -> arrayOfNulls<XLFeatures>(size)
            21 -> arrayOfNulls<XLFirmwareInfo>(size)
            22 -> arrayOfNulls<XLFirmwareVersion>(size)
            23 -> arrayOfNulls<XLFormFactor>(size)
            24 -> arrayOfNulls<XLGeofence>(size)
            25 -> arrayOfNulls<XLGeofenceAction>(size)
            26 -> arrayOfNulls<XLGeofenceTrigger>(size)
            27 -> arrayOfNulls<XLInvitation>(size)
            28 -> arrayOfNulls<XLInvitationResponse>(size)
            else -> arrayOfNulls<XLInvitationUserData>(size)
        } as Array<T?>
    }
}
