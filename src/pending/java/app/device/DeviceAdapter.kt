package app.device

import adapters.InputAdapters
import app.input.ActiveMode
import app.input.AlarmState
import app.input.InstantType
import app.input.Permission
import app.input.Tariff2
import app.ui3.j7_2
import app.graphql.model.a_2
import app.graphql.model.c_2
import app.graphql.model.j_2
import h7.e_2
import h7.f_2
import java.time.Instant

/**
 * Reads and writes DeviceBackend field by field. Both directions follow the order of deviceFields.
 */
abstract class DeviceAdapter : a_2<DeviceBackend> {
    companion object {
        /**
         * A name's position in this list is its branch number in readDevice, so "id" is 0 and
         * "deviceType" is 30. Inserting or reordering a name shifts every later branch, and
         * readDevice must be changed to match.
         */
        val deviceFields: List<String> = listOf(
            "id",
            "name",
            "gsmLevel",
            "latitude",
            "longitude",
            "lockStateRaw",
            "isAlarming",
            "alarmState",
            "isCharging",
            "batteryLevel",
            "trackingMode",
            "permission",
            "lastSyncAt",
            "tariff",
            "serial",
            "deviceUserId",
            "userAES",
            "userSecret",
            "activeMode",
            "firmwareVersion",
            "activatedAt",
            "lastAppSyncAt",
            "pinCodes",
            "keylessSettings",
            "hasRemoteAccess",
            "hasQrCode",
            "htpDevice",
            "mobileDevice",
            "parents",
            "children",
            "deviceType",
        )

        /**
         * Fields may arrive in any order. Each one lands in a nullable local, and DeviceBackend is
         * built only after the loop ends. A field that appears twice keeps its last value.
         */
        @JvmStatic
        fun readDevice(reader: e_2, customScalarAdapters: j_2): DeviceBackend {
            // Every local starts null so that a field that never arrived can be told apart after
            // the loop.
            var id: String? = null
            var name: String? = null
            var gsmLevel: Int? = null
            var latitude: Double? = null
            var longitude: Double? = null
            var lockStateRaw: String? = null
            var isAlarming: Boolean? = null
            var alarmState: AlarmState? = null
            var isCharging: Boolean? = null
            var batteryLevel: Int? = null
            var trackingMode: Int? = null
            var permission: Permission? = null
            var lastSyncAt: Instant? = null
            var tariff: Tariff2? = null
            var serial: String? = null
            var deviceUserId: Int? = null
            var userAES: String? = null
            var userSecret: String? = null
            var activeMode: ActiveMode? = null
            var firmwareVersion: String? = null
            var activatedAt: Instant? = null
            var lastAppSyncAt: Instant? = null
            var pinCodes: List<PinCode>? = null
            var keylessSettings: KeylessSettings? = null
            var hasRemoteAccess: Boolean? = null
            var hasQrCode: Boolean? = null
            var htpDevice: HtpDevice? = null
            var mobileDevice: MobileDevice? = null
            var parents: List<DoorLockWrapper?>? = null
            var children: List<TypedObject>? = null
            var deviceType: DeviceType? = null
            // The else branch is the only way out of this loop, apart from an exception.
            while (true) {
                when (reader.S(deviceFields)) {
                    0 -> {
                        id = c_2.a.a(reader, customScalarAdapters)
                    }

                    1 -> {
                        name = c_2.i.a(reader, customScalarAdapters)
                    }

                    2 -> {
                        gsmLevel = c_2.k.a(reader, customScalarAdapters)
                    }

                    3 -> {
                        latitude = c_2.j.a(reader, customScalarAdapters)
                    }

                    // latitude and longitude share the c_2.j adapter, matching their common
                    // Double? type.
                    4 -> {
                        longitude = c_2.j.a(reader, customScalarAdapters)
                    }

                    5 -> {
                        lockStateRaw = c_2.i.a(reader, customScalarAdapters)
                    }

                    6 -> {
                        isAlarming = c_2.f.a(reader, customScalarAdapters)
                    }

                    7 -> {
                        // The !! throws NullPointerException on a null raw value rather than
                        // falling back to UNKNOWN__.
                        val __enumValue = reader.u()!!
                        alarmState = AlarmState.entries.firstOrNull { 
                                it.rawValue == __enumValue
                            }
                        // An unrecognised raw value becomes UNKNOWN__ instead of null. The
                        // required-field check after the loop therefore fires only when alarmState
                        // never appeared.
                        if (alarmState == null) {
                            alarmState = AlarmState.UNKNOWN__
                        }
                    }

                    8 -> {
                        isCharging = c_2.f.a(reader, customScalarAdapters)
                    }

                    9 -> {
                        batteryLevel = c_2.k.a(reader, customScalarAdapters)
                    }

                    10 -> {
                        trackingMode = c_2.b.a(reader, customScalarAdapters)
                    }

                    11 -> {
                        val __enumValue = reader.u()!!
                        permission = Permission.entries.firstOrNull { 
                                it.rawValue == __enumValue
                            }
                        // Same fallback as alarmState: an unknown permission becomes UNKNOWN__,
                        // and a null one has already thrown at the !!.
                        if (permission == null) {
                            permission = Permission.UNKNOWN__
                        }
                    }

                    // lastSyncAt, activatedAt and lastAppSyncAt all look up the Instant adapter
                    // registered under InstantType.type in customScalarAdapters. writeDevice
                    // repeats the same lookup, so both directions depend on that registration.
                    12 -> {
                        lastSyncAt = c_2.b(
                            customScalarAdapters.e<Instant>(InstantType.type)
                        ).a(reader, customScalarAdapters)
                    }

                    13 -> {
                        tariff = c_2.b(InputAdapters.tariffAdapter).a(reader, customScalarAdapters)
                    }

                    14 -> {
                        serial = c_2.a.a(reader, customScalarAdapters)
                    }

                    15 -> {
                        deviceUserId = c_2.b.a(reader, customScalarAdapters)
                    }

                    16 -> {
                        userAES = c_2.a.a(reader, customScalarAdapters)
                    }

                    17 -> {
                        userSecret = c_2.a.a(reader, customScalarAdapters)
                    }

                    18 -> {
                        val __enumValue = reader.u()!!
                        activeMode = ActiveMode.entries.firstOrNull { 
                                it.rawValue == __enumValue
                            }
                        if (activeMode == null) {
                            activeMode = ActiveMode.UNKNOWN__
                        }
                    }

                    19 -> {
                        firmwareVersion = c_2.i.a(reader, customScalarAdapters)
                    }

                    20 -> {
                        activatedAt = c_2.b(
                            customScalarAdapters.e<Instant>(InstantType.type)
                        ).a(reader, customScalarAdapters)
                    }

                    21 -> {
                        lastAppSyncAt = c_2.b(
                            customScalarAdapters.e<Instant>(InstantType.type)
                        ).a(reader, customScalarAdapters)
                    }

                    22 -> {
                        pinCodes = c_2.a(
                            c_2.c(PinAdapter, false)
                        ).c(reader, customScalarAdapters)
                    }

                    23 -> {
                        keylessSettings = c_2.b(c_2.c(ThresholdAdapter, false)).a(reader, customScalarAdapters)
                    }

                    // hasRemoteAccess reads through c_2.l, not c_2.f like isAlarming, isCharging
                    // and hasQrCode. It is also the one Boolean with no fallback after the loop.
                    24 -> {
                        hasRemoteAccess = c_2.l.a(reader, customScalarAdapters)
                    }

                    25 -> {
                        hasQrCode = c_2.f.a(reader, customScalarAdapters)
                    }

                    26 -> {
                        htpDevice = c_2.b(c_2.c(DeviceAdapter2, true)).a(reader, customScalarAdapters)
                    }

                    27 -> {
                        mobileDevice = c_2.b(c_2.c(MobileDeviceAdapter, true)).a(reader, customScalarAdapters)
                    }

                    // Only parents wraps the element adapter in c_2.b before the list, which gives
                    // List<DoorLockWrapper?>. pinCodes and children elements are typed non-null.
                    28 -> {
                        parents = c_2.a(
                            c_2.b(c_2.c(DoorLockWrapperAdapter, true))
                        ).c(reader, customScalarAdapters)
                    }

                    29 -> {
                        children = c_2.a(
                            c_2.c(TypedObjectAdapter, true)
                        ).c(reader, customScalarAdapters)
                    }

                    30 -> {
                        deviceType = c_2.c(DeviceGroupAdapter, false).a(reader, customScalarAdapters)
                    }

                    else -> break
                }
            }
            // name, gsmLevel, latitude, longitude, lockStateRaw, batteryLevel, lastSyncAt, tariff,
            // firmwareVersion, activatedAt, lastAppSyncAt, keylessSettings, hasRemoteAccess,
            // htpDevice and mobileDevice may stay null. Every other field is passed to j7_2.d with
            // its own name when it is missing.
            return DeviceBackend(
                id = id ?: j7_2.d(reader, "id"),
                name = name,
                gsmLevel = gsmLevel,
                latitude = latitude,
                longitude = longitude,
                lockStateRaw = lockStateRaw,
                isAlarming = isAlarming ?: j7_2.d(reader, "isAlarming"),
                alarmState = alarmState ?: j7_2.d(reader, "alarmState"),
                isCharging = isCharging ?: j7_2.d(reader, "isCharging"),
                batteryLevel = batteryLevel,
                trackingMode = trackingMode ?: j7_2.d(reader, "trackingMode"),
                permission = permission ?: j7_2.d(reader, "permission"),
                lastSyncAt = lastSyncAt,
                tariff = tariff,
                serial = serial ?: j7_2.d(reader, "serial"),
                deviceUserId = deviceUserId ?: j7_2.d(reader, "deviceUserId"),
                userAES = userAES ?: j7_2.d(reader, "userAES"),
                userSecret = userSecret ?: j7_2.d(reader, "userSecret"),
                activeMode = activeMode ?: j7_2.d(reader, "activeMode"),
                firmwareVersion = firmwareVersion,
                activatedAt = activatedAt,
                lastAppSyncAt = lastAppSyncAt,
                pinCodes = pinCodes ?: j7_2.d(reader, "pinCodes"),
                keylessSettings = keylessSettings,
                hasRemoteAccess = hasRemoteAccess,
                hasQrCode = hasQrCode ?: j7_2.d(reader, "hasQrCode"),
                htpDevice = htpDevice,
                mobileDevice = mobileDevice,
                parents = parents ?: j7_2.d(reader, "parents"),
                children = children ?: j7_2.d(reader, "children"),
                deviceType = deviceType ?: j7_2.d(reader, "deviceType")
            )
        }

        /**
         * Writes each field name before its value, in deviceFields order, so output read back by
         * readDevice hits branches 0 through 30 in sequence.
         */
        @JvmStatic
        fun writeDevice(writer: f_2, customScalarAdapters: j_2, value: DeviceBackend) {
            writer.k0("id")
            c_2.a.b(writer, customScalarAdapters, value.id)
            writer.k0("name")
            c_2.i.b(writer, customScalarAdapters, value.name)
            writer.k0("gsmLevel")
            c_2.k.b(writer, customScalarAdapters, value.gsmLevel)
            writer.k0("latitude")
            c_2.j.b(writer, customScalarAdapters, value.latitude)
            writer.k0("longitude")
            c_2.j.b(writer, customScalarAdapters, value.longitude)
            writer.k0("lockStateRaw")
            c_2.i.b(writer, customScalarAdapters, value.lockStateRaw)
            writer.k0("isAlarming")
            c_2.f.b(writer, customScalarAdapters, value.isAlarming)
            writer.k0("alarmState")
            // Enums are written as rawValue. A value that readDevice turned into UNKNOWN__ is
            // written back as UNKNOWN__'s own rawValue, not as the string originally received.
            writer.K(value.alarmState.rawValue)
            writer.k0("isCharging")
            c_2.f.b(writer, customScalarAdapters, value.isCharging)
            writer.k0("batteryLevel")
            c_2.k.b(writer, customScalarAdapters, value.batteryLevel)
            writer.k0("trackingMode")
            c_2.b.b(writer, customScalarAdapters, value.trackingMode)
            writer.k0("permission")
            writer.K(value.permission.rawValue)
            writer.k0("lastSyncAt")
            c_2.b(
                customScalarAdapters.e<Instant>(InstantType.type)
            ).b(writer, customScalarAdapters, value.lastSyncAt)
            writer.k0("tariff")
            c_2.b(InputAdapters.tariffAdapter).b(writer, customScalarAdapters, value.tariff)
            writer.k0("serial")
            c_2.a.b(writer, customScalarAdapters, value.serial)
            writer.k0("deviceUserId")
            c_2.b.b(writer, customScalarAdapters, value.deviceUserId)
            writer.k0("userAES")
            c_2.a.b(writer, customScalarAdapters, value.userAES)
            writer.k0("userSecret")
            c_2.a.b(writer, customScalarAdapters, value.userSecret)
            writer.k0("activeMode")
            writer.K(value.activeMode.rawValue)
            writer.k0("firmwareVersion")
            c_2.i.b(writer, customScalarAdapters, value.firmwareVersion)
            writer.k0("activatedAt")
            c_2.b(
                customScalarAdapters.e<Instant>(InstantType.type)
            ).b(writer, customScalarAdapters, value.activatedAt)
            writer.k0("lastAppSyncAt")
            c_2.b(
                customScalarAdapters.e<Instant>(InstantType.type)
            ).b(writer, customScalarAdapters, value.lastAppSyncAt)
            writer.k0("pinCodes")
            c_2.a(
                c_2.c(PinAdapter, false)
            ).e(writer, customScalarAdapters, value.pinCodes)
            writer.k0("keylessSettings")
            c_2.b(c_2.c(ThresholdAdapter, false)).b(writer, customScalarAdapters, value.keylessSettings)
            writer.k0("hasRemoteAccess")
            c_2.l.b(writer, customScalarAdapters, value.hasRemoteAccess)
            writer.k0("hasQrCode")
            c_2.f.b(writer, customScalarAdapters, value.hasQrCode)
            writer.k0("htpDevice")
            c_2.b(c_2.c(DeviceAdapter2, true)).b(writer, customScalarAdapters, value.htpDevice)
            writer.k0("mobileDevice")
            c_2.b(c_2.c(MobileDeviceAdapter, true)).b(writer, customScalarAdapters, value.mobileDevice)
            writer.k0("parents")
            c_2.a(
                c_2.b(c_2.c(DoorLockWrapperAdapter, true))
            ).e(writer, customScalarAdapters, value.parents)
            writer.k0("children")
            c_2.a(
                c_2.c(TypedObjectAdapter, true)
            ).e(writer, customScalarAdapters, value.children)
            writer.k0("deviceType")
            c_2.c(DeviceGroupAdapter, false).b(writer, customScalarAdapters, value.deviceType)
        }
    }
}
