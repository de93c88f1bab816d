/*
 * Serializes several GraphQL input objects and one enum to JSON through Apollo's Adapter
 * interface, with a single class covering all of them. The integer kind passed to the constructor
 * picks a branch in toJson and fromJson, and the companion object holds one shared instance per
 * kind. Writing is the main path: toJson casts the untyped value to the class for its kind, then
 * hands each field to a built-in scalar adapter, a custom-scalar adapter or a composed list and
 * object adapter. Reading only decodes kind 3, and every other kind throws.
 */
package adapters

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import app.input.AccessoryUpdate
import input.KeypadSetupViewModel
import app.input.PinCodeInput
import app.input.SendBridgeCommandInput
import app.input.ShareDeviceInput
import app.input.Tariff2
import app.input.UnlockInput
import app.input.UpdateButtonConfigInput
import app.input.UpdateFingerprintInput
import app.input.UserKeysInput
import app.input.WindowDriveUpdateInput
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

// Writes GraphQL input types; the kind selects which type this instance handles.
class InputAdapter(@JvmField val kind: Int) : Adapter<Any> {
    /**
     * Only kind 3 can be read. Every other kind, including any number above 9, throws
     * IllegalStateException before touching the reader, so the reader's position is left where it
     * was.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        when (this.kind) {
            0 -> throw IllegalStateException("Input type used in output position")
            1 -> throw IllegalStateException("Input type used in output position")
            2 -> throw IllegalStateException("Input type used in output position")
            3 -> {
                // A JSON null makes nextString() return null, and the !! turns that into a
                // NullPointerException rather than a fallback. Matching compares rawValue with ==,
                // so it is exact and case-sensitive, and firstOrNull takes the first entry if two
                // share a raw value.
                val s = reader.nextString()!!
                // Unknown raw values map to UNKNOWN__
                return Tariff2.knownEntries.firstOrNull { it.rawValue == s } ?: Tariff2.UNKNOWN__
            }

            4 -> throw IllegalStateException("Input type used in output position")
            5 -> throw IllegalStateException("Input type used in output position")
            6 -> throw IllegalStateException("Input type used in output position")
            7 -> throw IllegalStateException("Input type used in output position")
            8 -> throw IllegalStateException("Input type used in output position")
            9 -> throw IllegalStateException("Input type used in output position")
            else -> throw IllegalStateException("Input type used in output position")
        }
    }

    /**
     * The object branches write only names and values and never call beginObject or endObject, so
     * whatever invokes this must open and close the enclosing object. The unchecked cast means an
     * instance of the wrong class for the kind fails with ClassCastException before anything is
     * written.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        when (this.kind) {
            0 -> {
                val input = value as SendBridgeCommandInput
                // Required strings go through the non-null StringAdapter with no presence check,
                // so these keys always appear, in the order command, deviceId, params.
                writer.name("command")
                StringAdapter.write(writer, customScalarAdapters, input.command)
                writer.name("deviceId")
                StringAdapter.write(writer, customScalarAdapters, input.deviceId)
                writer.name("params")
                // params is written by whichever adapter the caller registered in
                // customScalarAdapters under KeypadSetupViewModel.adapterKey. That adapter is
                // looked up again on every write, so the output format of params depends entirely
                // on that registration.
                customScalarAdapters.responseAdapterFor<Any>(KeypadSetupViewModel.adapterKey).write(writer, customScalarAdapters, input.params)
            }

            1 -> {
                val input = value as ShareDeviceInput
                writer.name("deviceId")
                StringAdapter.write(writer, customScalarAdapters, input.deviceId)
                writer.name("username")
                StringAdapter.write(writer, customScalarAdapters, input.username)
                writer.name("pinCode")
                StringAdapter.write(writer, customScalarAdapters, input.pinCode)
                writer.name("permission")
                // The enum is written as its rawValue string directly rather than through an
                // adapter, and permission is dereferenced with no null check.
                writer.value(input.permission.rawValue)
                writer.name("validFrom")
                // The writer.name call at the end of this line belongs to the value on the next
                // line, so keep each name paired with its value if the statements are split.
                IntAdapter.write(writer, customScalarAdapters, input.validFrom); writer.name("validDuration")
                IntAdapter.write(writer, customScalarAdapters, input.validDuration)
                writer.name("schedule")
                // The chain is built inside out: VARIANT_29 is wrapped as an object adapter, then
                // each element is made nullable, then the list itself, and finally present()
                // unwraps the Optional. Unlike dummyUserId, the schedule key is written without a
                // Present check.
                val present = TypeAdapter.VARIANT_29.obj(false).nullable().list().nullable().present()
                present.write(writer, customScalarAdapters, input.schedule)
                val dummyUserId = input.dummyUserId

                // Optional fields follow one pattern throughout: the key is written only for
                // Optional.Present. Absent therefore leaves the key out entirely, while
                // Present(null) writes an explicit JSON null.
                if (dummyUserId is Present) {
                    writer.name("dummyUserId")
                    NullableStringAdapter.present().write(writer, customScalarAdapters, dummyUserId)
                }
            }

            2 -> {
                val input = value as AccessoryUpdate
                // AccessoryUpdate mixes optional fields, each checked for Present, with required
                // ones (isCharging, batteryLevel, alarmState) that are always written. The output
                // key order follows the statement order below.
                val present = input.latitude

                if (present is Present) {
                    writer.name("latitude")
                    DoubleAdapter.present().write(writer, customScalarAdapters, present)
                }
                val present2 = input.longitude

                if (present2 is Present) {
                    writer.name("longitude")
                    DoubleAdapter.present().write(writer, customScalarAdapters, present2)
                }
                val present3 = input.gpsAccuracy

                if (present3 is Present) {
                    writer.name("gpsAccuracy")
                    // NullableAnyAdapter writes whatever runtime value the field holds (number,
                    // string, map or list) as generic JSON, so nothing here checks the type of
                    // gpsAccuracy.
                    NullableAnyAdapter.present().write(writer, customScalarAdapters, present3)
                }
                writer.name("isCharging")
                BooleanAdapter.write(writer, customScalarAdapters, input.isCharging)
                writer.name("batteryLevel")
                // The trailing writer.name starts batteryCapacityMax, so the value written next is
                // the constant below, not anything taken from input.
                IntAdapter.write(writer, customScalarAdapters, input.batteryLevel); writer.name("batteryCapacityMax")
                // Both capacity fields are always sent as 100
                IntAdapter.write(writer, customScalarAdapters, 100); writer.name("batteryCapacityActual")
                IntAdapter.write(writer, customScalarAdapters, 100)
                val present4 = input.status

                if (present4 is Present) {
                    writer.name("status")
                    // Enum-typed optionals go through the shared TypeAdapter variants wrapped in
                    // present(). The variant number, here 12, chooses which adapter handles the
                    // value.
                    TypeAdapter.VARIANT_12.present().write(writer, customScalarAdapters, present4)
                }
                val present5 = input.activeMode

                if (present5 is Present) {
                    writer.name("activeMode")
                    TypeAdapter.VARIANT_0.present().write(writer, customScalarAdapters, present5)
                }
                val present6 = input.lockState

                if (present6 is Present) {
                    writer.name("lockState")
                    TypeAdapter.VARIANT_23.present().write(writer, customScalarAdapters, present6)
                }
                val present7 = input.lockStateRaw

                if (present7 is Present) {
                    writer.name("lockStateRaw")
                    NullableStringAdapter.present().write(writer, customScalarAdapters, present7)
                }
                writer.name("alarmState")
                // alarmState is required and written as its raw string, like permission in kind 1,
                // with no Optional check.
                writer.value(input.alarmState.rawValue)
                val present8 = input.trackingMode

                if (present8 is Present) {
                    writer.name("trackingMode")
                    NullableAnyAdapter.present().write(writer, customScalarAdapters, present8)
                }
                val present9 = input.firmwareVersion

                if (present9 is Present) {
                    writer.name("firmwareVersion")
                    NullableStringAdapter.present().write(writer, customScalarAdapters, present9)
                }
            }

            3 -> {
                // The enum kind writes a bare JSON string with no key. This lets it stand as a
                // list element or as the value after a name the caller already wrote.
                writer.value((value as Tariff2).rawValue)
            }

            4 -> {
                // All four fields are optional, so an input with every field Absent writes no keys
                // and leaves the caller's object empty.
                val input = value as UpdateButtonConfigInput
                val present = input.deviceUserId

                if (present is Present) {
                    writer.name("deviceUserId")
                    NullableAnyAdapter.present().write(writer, customScalarAdapters, present)
                }
                val present2 = input.button

                if (present2 is Present) {
                    writer.name("button")
                    NullableAnyAdapter.present().write(writer, customScalarAdapters, present2)
                }
                val present3 = input.clickPattern

                if (present3 is Present) {
                    writer.name("clickPattern")
                    NullableAnyAdapter.present().write(writer, customScalarAdapters, present3)
                }
                val present4 = input.action

                if (present4 is Present) {
                    writer.name("action")
                    NullableAnyAdapter.present().write(writer, customScalarAdapters, present4)
                }
            }

            5 -> {
                // Same pattern as kind 4, with five optional fields. Only name uses the string
                // adapter; the rest pass through NullableAnyAdapter unchanged.
                val input = value as UpdateFingerprintInput
                val present = input.name

                if (present is Present) {
                    writer.name("name")
                    NullableStringAdapter.present().write(writer, customScalarAdapters, present)
                }
                val present2 = input.deviceFingerprintId

                if (present2 is Present) {
                    writer.name("deviceFingerprintId")
                    NullableAnyAdapter.present().write(writer, customScalarAdapters, present2)
                }
                val present3 = input.deviceLockId

                if (present3 is Present) {
                    writer.name("deviceLockId")
                    NullableAnyAdapter.present().write(writer, customScalarAdapters, present3)
                }
                val present4 = input.deviceUserId

                if (present4 is Present) {
                    writer.name("deviceUserId")
                    NullableAnyAdapter.present().write(writer, customScalarAdapters, present4)
                }
                val present5 = input.action

                if (present5 is Present) {
                    writer.name("action")
                    NullableAnyAdapter.present().write(writer, customScalarAdapters, present5)
                }
            }

            6 -> {
                // pin is optional, but the deviceUserId key is always written, and its value still
                // goes through present(), which takes the Optional wrapper as is.
                val input = value as UnlockInput
                val present = input.pin

                if (present is Present) {
                    writer.name("pin")
                    NullableStringAdapter.present().write(writer, customScalarAdapters, present)
                }
                writer.name("deviceUserId")
                NullableAnyAdapter.present().write(writer, customScalarAdapters, input.deviceUserId)
            }

            7 -> {
                // All three keys are always written, yet each value passes through a present()
                // adapter, so the fields are handed over as Optional wrappers without a Present
                // check.
                val input = value as PinCodeInput
                writer.name("pin")
                NullableStringAdapter.present().write(writer, customScalarAdapters, input.pin)
                writer.name("deviceLockId")
                NullableAnyAdapter.present().write(writer, customScalarAdapters, input.deviceLockId)
                writer.name("deviceUserId")
                NullableAnyAdapter.present().write(writer, customScalarAdapters, input.deviceUserId)
            }

            8 -> {
                // Both fields are required, non-null strings written in a fixed order, userAES
                // then userSecret.
                val input = value as UserKeysInput
                writer.name("userAES")
                StringAdapter.write(writer, customScalarAdapters, input.userAES)
                writer.name("userSecret")
                StringAdapter.write(writer, customScalarAdapters, input.userSecret)
            }

            9 -> {
                if (value == null) {
                    throw NullPointerException()
                }
                throw ClassCastException()
            }
            else -> {
                // Any kind outside 0 to 9, such as the 10 used by DoorSensorAdapter, lands here
                // and casts the value to WindowDriveUpdateInput.
                val input = value as WindowDriveUpdateInput
                val present = input.doorLatch

                if (present is Present) {
                    writer.name("doorLatch")
                    NullableAnyAdapter.present().write(writer, customScalarAdapters, present)
                }
                val present2 = input.drivingSpeed

                if (present2 is Present) {
                    writer.name("drivingSpeed")
                    NullableAnyAdapter.present().write(writer, customScalarAdapters, present2)
                }
                val present3 = input.magnetInstalled

                if (present3 is Present) {
                    writer.name("magnetInstalled")
                    NullableBooleanAdapter.present().write(writer, customScalarAdapters, present3)
                }
                val present4 = input.volumeLevels

                if (present4 is Present) {
                    writer.name("volumeLevels")
                    placeholderAdapter.obj(false).nullable().list().nullable().present().write(writer, customScalarAdapters, present4)
                }
            }
        }
    }

    companion object {
        @JvmField
        public val AlarmStateAdapter: InputAdapter = InputAdapter(3)

        @JvmField
        public val ButtonPressAdapter: InputAdapter = InputAdapter(4)

        @JvmField
        public val DeviceStatusAdapter: InputAdapter = InputAdapter(2)

        /**
         * Kind 10 has no case of its own and is handled by the else branch in both directions:
         * reading throws, and writing treats the value as WindowDriveUpdateInput.
         */
        @JvmField
        public val DoorSensorAdapter: InputAdapter = InputAdapter(10)

        @JvmField
        public val FingerprintLockAdapter: InputAdapter = InputAdapter(5)

        @JvmField
        public val PinCodeAdapter: InputAdapter = InputAdapter(7)

        @JvmField
        public val UnlockAdapter: InputAdapter = InputAdapter(6)

        @JvmField
        public val UserKeysAdapter: InputAdapter = InputAdapter(8)

        @JvmField
        public val addUserAdapter: InputAdapter = InputAdapter(1)

        @JvmField
        public val sendCommandAdapter: InputAdapter = InputAdapter(0)

        /**
         * This kind 9 instance is the element adapter the else branch composes for volumeLevels.
         */
        @JvmField
        public val placeholderAdapter: InputAdapter = InputAdapter(9)
    }
}
