/*
 * Converts a device object between Apollo JSON and DeviceBackend in both directions through static
 * companion functions, so no instance of the abstract class is needed. readDevice gathers each
 * recognised key into a nullable local, then builds DeviceBackend once the loop ends, checking
 * required fields only at that point. writeDevice emits the same keys in the same order. Scalars
 * use Apollo's built-in adapters, Instant fields use the adapter registered in
 * customScalarAdapters, enums use their raw strings, and nested objects and lists use other
 * adapters wrapped by obj, list and nullable. Neither function opens or closes the JSON object, so
 * the caller must already be inside it.
 */
package app.device

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import adapters.InputAdapter
import app.device.Bordo6000WrapperAdapter
import app.device.Child
import app.device.Parent
import app.input.ActiveMode
import app.input.AlarmState
import app.input.InstantAdapter
import app.input.Permission
import app.input.Tariff2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import java.time.Instant

abstract class DeviceAdapter : Adapter<DeviceBackend> {
    companion object {
        /**
         * selectName answers with a position in this list, and the when branches in readDevice are
         * numbered by those positions, from "id" at 0 to "deviceType" at 30. Inserting, removing
         * or reordering a name without renumbering the branches would store values in the wrong
         * variables or cast a nested result to the wrong type.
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
         * Reads the keys of one device object in whatever order they arrive. Each branch
         * overwrites its variable, so a repeated key keeps its last value. Required keys are
         * checked only after the loop, so a missing one is reported after every other key has been
         * read.
         */
        @JvmStatic
        fun readDevice(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeviceBackend {
            // Every slot starts as null. After the loop, null means the key never appeared, or,
            // for the nullable adapters, that it arrived as JSON null. For example, batteryLevel
            // ends as null either way.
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
            var parents: List<Parent?>? = null
            var children: List<Child>? = null
            var deviceType: DeviceType? = null
            while (true) {
                // selectName is called again on every pass, and the loop is left only through the
                // else branch, when the result is not one of 0..30.
                when (reader.selectName(deviceFields)) {
                    0 -> {
                        // The JSON key "id" fills the deviceId property of DeviceBackend, so the
                        // key and the Kotlin name differ here and in writeDevice.
                        id = StringAdapter.fromJson(reader, customScalarAdapters)
                    }

                    1 -> {
                        name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    }

                    2 -> {
                        gsmLevel = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    }

                    3 -> {
                        latitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    }

                    // latitude and longitude share the NullableDoubleAdapter adapter, matching their common
                    // Double? type.
                    4 -> {
                        longitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    }

                    5 -> {
                        lockStateRaw = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    }

                    6 -> {
                        // isAlarming, isCharging and hasQrCode use the non-null BooleanAdapter and
                        // are all required after the loop.
                        isAlarming = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    }

                    7 -> {
                        // Enums arrive as plain strings and are matched against each entry's
                        // rawValue. Any text no entry carries becomes AlarmState.UNKNOWN__ instead
                        // of failing the read. The unmatched text itself is not kept, so
                        // writeDevice later sends UNKNOWN__'s own rawValue.
                        val __enumValue = reader.nextString()!!
                        alarmState = AlarmState.entries.firstOrNull { 
                                it.rawValue == __enumValue
                            }
                        if (alarmState == null) {
                            alarmState = AlarmState.UNKNOWN__
                        }
                    }

                    8 -> {
                        isCharging = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    }

                    9 -> {
                        batteryLevel = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    }

                    10 -> {
                        // trackingMode uses the non-null IntAdapter, unlike gsmLevel and
                        // batteryLevel, and is required below.
                        trackingMode = IntAdapter.fromJson(reader, customScalarAdapters)
                    }

                    11 -> {
                        // Same raw-string match as alarmState; unmatched text becomes
                        // Permission.UNKNOWN__.
                        val __enumValue = reader.nextString()!!
                        permission = Permission.entries.firstOrNull { 
                                it.rawValue == __enumValue
                            }
                        if (permission == null) {
                            permission = Permission.UNKNOWN__
                        }
                    }

                    // lastSyncAt, activatedAt and lastAppSyncAt all look up the Instant adapter
                    // registered under InstantAdapter.type in customScalarAdapters. writeDevice
                    // repeats the same lookup, so both directions depend on that registration.
                    12 -> {
                        lastSyncAt = (customScalarAdapters.responseAdapterFor<Instant>(InstantAdapter.type)).nullable().fromJson(reader, customScalarAdapters)
                    }

                    13 -> {
                        // tariff is read by a new InputAdapter built with 3 and made nullable, and
                        // its result is cast to Tariff2?. writeDevice builds the same adapter, so
                        // the two sides must change together.
                        tariff = InputAdapter(3).nullable().fromJson(reader, customScalarAdapters) as Tariff2?
                    }

                    14 -> {
                        // serial, userAES and userSecret use the non-null StringAdapter and are
                        // required, while firmwareVersion at position 19 may be absent.
                        serial = StringAdapter.fromJson(reader, customScalarAdapters)
                    }

                    15 -> {
                        deviceUserId = IntAdapter.fromJson(reader, customScalarAdapters)
                    }

                    16 -> {
                        userAES = StringAdapter.fromJson(reader, customScalarAdapters)
                    }

                    17 -> {
                        userSecret = StringAdapter.fromJson(reader, customScalarAdapters)
                    }

                    18 -> {
                        // Same raw-string match again; unmatched text becomes
                        // ActiveMode.UNKNOWN__.
                        val __enumValue = reader.nextString()!!
                        activeMode = ActiveMode.entries.firstOrNull { 
                                it.rawValue == __enumValue
                            }
                        if (activeMode == null) {
                            activeMode = ActiveMode.UNKNOWN__
                        }
                    }

                    19 -> {
                        firmwareVersion = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    }

                    20 -> {
                        activatedAt = (customScalarAdapters.responseAdapterFor<Instant>(InstantAdapter.type)).nullable().fromJson(reader, customScalarAdapters)
                    }

                    21 -> {
                        lastAppSyncAt = (customScalarAdapters.responseAdapterFor<Instant>(InstantAdapter.type)).nullable().fromJson(reader, customScalarAdapters)
                    }

                    22 -> {
                        // obj(false) opens and closes each element object around PinAdapter's
                        // read, and list() walks the JSON array. There is no nullable() wrapper,
                        // so pinCodes is a required list.
                        pinCodes = PinAdapter.obj(false).list().fromJson(reader, customScalarAdapters) as List<PinCode>
                    }

                    23 -> {
                        keylessSettings = ThresholdAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters) as KeylessSettings?
                    }

                    // hasRemoteAccess reads through NullableBooleanAdapter, not BooleanAdapter like isAlarming, isCharging
                    // and hasQrCode. It is also the one Boolean with no fallback after the loop.
                    24 -> {
                        hasRemoteAccess = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    }

                    25 -> {
                        hasQrCode = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    }

                    26 -> {
                        // htpDevice, mobileDevice, parents and children pass true to obj, which
                        // has Apollo read the nested object into memory first. That is the mode
                        // that lets a wrapped adapter rewind, as TypedFragmentAdapter does.
                        // pinCodes, keylessSettings and deviceType pass false.
                        htpDevice = DeviceAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters) as HtpDevice?
                    }

                    27 -> {
                        mobileDevice = Bordo6000WrapperAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters) as MobileDevice?
                    }

                    // Only parents wraps the element adapter in nullable() before the list, which gives
                    // List<Parent?>. pinCodes and children elements are typed non-null.
                    28 -> {
                        parents = (DoorLockWrapperAdapter.obj(true).nullable()).list().fromJson(reader, customScalarAdapters) as List<Parent?>
                    }

                    29 -> {
                        // children is a required list whose elements are typed non-null, each read
                        // through TypedObjectAdapter.
                        children = TypedObjectAdapter.obj(true).list().fromJson(reader, customScalarAdapters) as List<Child>
                    }

                    30 -> {
                        // DeviceGroupAdapter reads the fields of the nested object, and obj(false)
                        // supplies its braces. With neither nullable nor list around it,
                        // deviceType is a single required object.
                        deviceType = DeviceGroupAdapter.obj(false).fromJson(reader, customScalarAdapters)
                    }

                    else -> break
                }
            }
            // name, gsmLevel, latitude, longitude, lockStateRaw, batteryLevel, lastSyncAt, tariff,
            // firmwareVersion, activatedAt, lastAppSyncAt, keylessSettings, hasRemoteAccess,
            // htpDevice and mobileDevice may stay null. Every other field is passed to missingField with
            // its own name when it is missing.
            return DeviceBackend(
                deviceId = id ?: missingField(reader, "id"),
                name = name,
                gsmLevel = gsmLevel,
                latitude = latitude,
                longitude = longitude,
                lockStateRaw = lockStateRaw,
                isAlarming = isAlarming ?: missingField(reader, "isAlarming"),
                alarmState = alarmState ?: missingField(reader, "alarmState"),
                isCharging = isCharging ?: missingField(reader, "isCharging"),
                batteryLevel = batteryLevel,
                trackingMode = trackingMode ?: missingField(reader, "trackingMode"),
                permission = permission ?: missingField(reader, "permission"),
                lastSyncAt = lastSyncAt,
                tariff = tariff,
                serial = serial ?: missingField(reader, "serial"),
                deviceUserId = deviceUserId ?: missingField(reader, "deviceUserId"),
                userAES = userAES ?: missingField(reader, "userAES"),
                userSecret = userSecret ?: missingField(reader, "userSecret"),
                activeMode = activeMode ?: missingField(reader, "activeMode"),
                firmwareVersion = firmwareVersion,
                activatedAt = activatedAt,
                lastAppSyncAt = lastAppSyncAt,
                pinCodes = pinCodes ?: missingField(reader, "pinCodes"),
                keylessSettings = keylessSettings,
                hasRemoteAccess = hasRemoteAccess,
                hasQrCode = hasQrCode ?: missingField(reader, "hasQrCode"),
                htpDevice = htpDevice,
                mobileDevice = mobileDevice,
                parents = parents ?: missingField(reader, "parents"),
                children = children ?: missingField(reader, "children"),
                deviceType = deviceType ?: missingField(reader, "deviceType")
            )
        }

        /**
         * Writes the 31 keys in deviceFields order, each followed by its value. Nullable fields
         * are written as JSON null rather than left out, so the output always carries every key.
         * Only names and values are written, so the caller wraps the call in beginObject and
         * endObject, as obj does.
         */
        @JvmStatic
        fun writeDevice(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeviceBackend) {
            // deviceId goes out under the key "id", mirroring branch 0 of readDevice.
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("gsmLevel")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.gsmLevel)
            writer.name("latitude")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
            writer.name("longitude")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
            writer.name("lockStateRaw")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.lockStateRaw)
            writer.name("isAlarming")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isAlarming)
            writer.name("alarmState")
            // Enums are written as their rawValue string, which is the text readDevice matches
            // them by.
            writer.value(value.alarmState.rawValue)
            writer.name("isCharging")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isCharging)
            writer.name("batteryLevel")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.batteryLevel)
            writer.name("trackingMode")
            IntAdapter.toJson(writer, customScalarAdapters, value.trackingMode)
            writer.name("permission")
            writer.value(value.permission.rawValue)
            writer.name("lastSyncAt")
            (customScalarAdapters.responseAdapterFor<Instant>(InstantAdapter.type)).nullable().toJson(writer, customScalarAdapters, value.lastSyncAt)
            writer.name("tariff")
            // As in readDevice, a fresh InputAdapter(3) is built on each call, and the nullable
            // wrapper writes a null tariff as JSON null.
            InputAdapter(3).nullable().toJson(writer, customScalarAdapters, value.tariff)
            writer.name("serial")
            StringAdapter.toJson(writer, customScalarAdapters, value.serial)
            writer.name("deviceUserId")
            IntAdapter.toJson(writer, customScalarAdapters, value.deviceUserId)
            writer.name("userAES")
            StringAdapter.toJson(writer, customScalarAdapters, value.userAES)
            writer.name("userSecret")
            StringAdapter.toJson(writer, customScalarAdapters, value.userSecret)
            writer.name("activeMode")
            writer.value(value.activeMode.rawValue)
            writer.name("firmwareVersion")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.firmwareVersion)
            writer.name("activatedAt")
            (customScalarAdapters.responseAdapterFor<Instant>(InstantAdapter.type)).nullable().toJson(writer, customScalarAdapters, value.activatedAt)
            writer.name("lastAppSyncAt")
            (customScalarAdapters.responseAdapterFor<Instant>(InstantAdapter.type)).nullable().toJson(writer, customScalarAdapters, value.lastAppSyncAt)
            writer.name("pinCodes")
            // For each nested key, the adapter and the obj flag must match the read side, or a
            // value written here would not read back the same way.
            PinAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.pinCodes)
            writer.name("keylessSettings")
            ThresholdAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.keylessSettings)
            writer.name("hasRemoteAccess")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasRemoteAccess)
            writer.name("hasQrCode")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.hasQrCode)
            writer.name("htpDevice")
            DeviceAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.htpDevice)
            writer.name("mobileDevice")
            Bordo6000WrapperAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.mobileDevice)
            writer.name("parents")
            (DoorLockWrapperAdapter.obj(true).nullable()).list().toJson(writer, customScalarAdapters, value.parents)
            writer.name("children")
            TypedObjectAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.children)
            writer.name("deviceType")
            // deviceType is written last, without a nullable wrapper, matching its required status
            // in readDevice.
            DeviceGroupAdapter.obj(false).toJson(writer, customScalarAdapters, value.deviceType)
        }

        /** The name the access users adapter calls [writeDevice] by. */
        fun dispatch(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeviceBackend) = writeDevice(writer, customScalarAdapters, value)
    }
}
