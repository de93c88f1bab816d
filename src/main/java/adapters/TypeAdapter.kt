/*
 * Converts GraphQL enum values and input objects to and from JSON for the Apollo client, using one
 * adapter class whose integer kind picks the branch in both fromJson and toJson. The companion
 * object holds one shared instance for each kind from 0 to 29. Callers use these instances, and
 * toJson also uses them for nested values such as salutation, notification channel, schedule
 * entries and attachments. Only the six enum kinds can be read back. toJson writes each enum as
 * its rawValue and each input object as a run of name/value pairs without braces, so every object
 * must be wrapped, as obj(false) does for the nested ones here. The write extension at the end
 * accepts a loosely typed value and passes it to these typed adapters.
 */
package adapters

import android.os.Build
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional.Present
import app.input.ActiveMode
import app.input.AppUserUpdateInput
import app.input.AttachmentInput
import app.input.AudioDisplayInput
import app.input.Bordo6000UpdateInput
import app.input.CameraUpdateInput
import app.input.ChangeRemoteAccessInput
import app.input.CollectionEntryInput
import app.input.ConnectAccessoryInput
import app.input.CreateButtonConfigInput
import app.input.Date2
import input.DeviceEnum
import app.input.DeviceLockInput
import app.input.DeviceModeEnum
import app.input.DeviceUpdateInput
import app.input.DisconnectAccessoryInput
import app.input.DoorLockCylinderUpdateInput
import app.input.DoorLockUpdateInput
import app.input.DummyUserCreateInput
import app.input.InviteUserInput
import app.input.KeylessSettingsInput
import app.input.KeypadUpdateInput
import app.input.LockStatus2
import input.NotificationChannel
import app.input.PinInput
import app.input.PinLockInput
import app.input.RefreshInput
import app.input.ReportCreateInput
import app.input.Salutation2
import app.input.ScheduleInput
import app.input.SecurityLevelInput

/**
 * Adapter for GraphQL enums and input objects; [kind] selects the type handled.
 * Input objects can only be written, enums can be read and written.
 */
class TypeAdapter(@JvmField val kind: Int) : Adapter<Any> {

    /**
     * Each instance's kind number is the key that both when blocks match on. Moving a constant to
     * another number changes which type it reads and writes. Kinds 0, 12, 23, 24, 25 and 28 are
     * enums. All other kinds are input objects. No branch of its own exists for kind 29, so it is
     * handled by the else branch of each method.
     */
    companion object {
        @JvmField val ACTIVE_MODE = TypeAdapter(0)
        @JvmField val APP_USER_UPDATE_INPUT = TypeAdapter(1)
        @JvmField val ATTACHMENT_INPUT = TypeAdapter(2)
        @JvmField val BORDO6000_UPDATE_INPUT = TypeAdapter(3)
        @JvmField val CAMERA_UPDATE_INPUT = TypeAdapter(4)
        @JvmField val CHANGE_REMOTE_ACCESS_INPUT = TypeAdapter(5)
        @JvmField val COLLECTION_ENTRY_INPUT = TypeAdapter(6)
        @JvmField val CONNECT_ACCESSORY_INPUT = TypeAdapter(7)
        @JvmField val CREATE_BUTTON_CONFIG_INPUT = TypeAdapter(8)
        @JvmField val DEVICE_LOCK_INPUT = TypeAdapter(9)
        @JvmField val PIN_INPUT = TypeAdapter(10)
        @JvmField val PIN_LOCK_INPUT = TypeAdapter(11)
        @JvmField val DEVICE_ENUM = TypeAdapter(12)
        @JvmField val DEVICE_UPDATE_INPUT = TypeAdapter(13)
        @JvmField val DISCONNECT_ACCESSORY_INPUT = TypeAdapter(14)
        @JvmField val DOOR_LOCK_CYLINDER_UPDATE_INPUT = TypeAdapter(15)
        @JvmField val DOOR_LOCK_UPDATE_INPUT = TypeAdapter(16)
        @JvmField val DUMMY_USER_CREATE_INPUT = TypeAdapter(17)
        @JvmField val SECURITY_LEVEL_INPUT = TypeAdapter(18)
        @JvmField val INVITE_USER_INPUT = TypeAdapter(19)
        @JvmField val AUDIO_DISPLAY_INPUT = TypeAdapter(20)
        @JvmField val KEYLESS_SETTINGS_INPUT = TypeAdapter(21)
        @JvmField val KEYPAD_UPDATE_INPUT = TypeAdapter(22)
        @JvmField val LOCK_STATUS = TypeAdapter(23)
        @JvmField val DEVICE_MODE = TypeAdapter(24)
        @JvmField val NOTIFICATION_CHANNEL = TypeAdapter(25)
        @JvmField val REFRESH_INPUT = TypeAdapter(26)
        @JvmField val REPORT_CREATE_INPUT = TypeAdapter(27)
        @JvmField val SALUTATION = TypeAdapter(28)
        /**
         * Kind 29 reaches the else branch in toJson, which casts to ScheduleInput, and the else
         * branch in fromJson, which throws. Any kind outside 0 to 29 follows the same two paths.
         */
        @JvmField val SCHEDULE_INPUT = TypeAdapter(29)

        // The same instances under the kind numbers and names the mutations use.
        @JvmField val VARIANT_0 = ACTIVE_MODE
        @JvmField val VARIANT_6 = COLLECTION_ENTRY_INPUT
        @JvmField val VARIANT_7 = CONNECT_ACCESSORY_INPUT
        @JvmField val VARIANT_10 = PIN_INPUT
        @JvmField val VARIANT_12 = DEVICE_ENUM
        @JvmField val VARIANT_13 = DEVICE_UPDATE_INPUT
        @JvmField val VARIANT_23 = LOCK_STATUS
        @JvmField val VARIANT_29 = SCHEDULE_INPUT
        /**
         * The lower-case names point at the same objects as the upper-case ones, so variant6 and
         * VARIANT_6 are the same instance as COLLECTION_ENTRY_INPUT and compare equal by identity.
         */
        @JvmField val variant6 = COLLECTION_ENTRY_INPUT
        @JvmField val variant17 = DUMMY_USER_CREATE_INPUT
        @JvmField val variant18 = SECURITY_LEVEL_INPUT
        /**
         * This is the kind 16 instance, so writing through it runs the DoorLockUpdateInput branch.
         */
        @JvmField val doorLockUpdateAdapter = DOOR_LOCK_UPDATE_INPUT
    }

    /**
     * A value is built only for the enum kinds. Each one reads a single string token and passes it
     * to the enum's safeValueOf. Every input-object kind, and every kind the when does not list,
     * throws IllegalStateException before the reader is touched.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        return when (kind) {
            // The reader must be positioned at a string token. The !! throws NullPointerException
            // if nextString returns null.
            0 -> ActiveMode.safeValueOf(reader.nextString()!!)
            // Input objects travel only from client to server, so no code path builds one from a
            // response. These branches just stop with an error.
            1 -> throw IllegalStateException("Input type used in output position")
            2 -> throw IllegalStateException("Input type used in output position")
            3 -> throw IllegalStateException("Input type used in output position")
            4 -> throw IllegalStateException("Input type used in output position")
            5 -> throw IllegalStateException("Input type used in output position")
            6 -> throw IllegalStateException("Input type used in output position")
            7 -> throw IllegalStateException("Input type used in output position")
            8 -> throw IllegalStateException("Input type used in output position")
            9 -> throw IllegalStateException("Input type used in output position")
            10 -> throw IllegalStateException("Input type used in output position")
            11 -> throw IllegalStateException("Input type used in output position")
            // Kinds 12, 23, 24, 25 and 28 follow the same pattern as kind 0, each with its own
            // enum class.
            12 -> DeviceEnum.safeValueOf(reader.nextString()!!)
            13 -> throw IllegalStateException("Input type used in output position")
            14 -> throw IllegalStateException("Input type used in output position")
            15 -> throw IllegalStateException("Input type used in output position")
            16 -> throw IllegalStateException("Input type used in output position")
            17 -> throw IllegalStateException("Input type used in output position")
            18 -> throw IllegalStateException("Input type used in output position")
            19 -> throw IllegalStateException("Input type used in output position")
            20 -> throw IllegalStateException("Input type used in output position")
            21 -> throw IllegalStateException("Input type used in output position")
            22 -> throw IllegalStateException("Input type used in output position")
            // LOCK_STATUS reads into LockStatus2, and SALUTATION at kind 28 reads into
            // Salutation2.
            23 -> LockStatus2.safeValueOf(reader.nextString()!!)
            24 -> DeviceModeEnum.safeValueOf(reader.nextString()!!)
            25 -> NotificationChannel.safeValueOf(reader.nextString()!!)
            26 -> throw IllegalStateException("Input type used in output position")
            27 -> throw IllegalStateException("Input type used in output position")
            28 -> Salutation2.safeValueOf(reader.nextString()!!)
            else -> throw IllegalStateException("Input type used in output position")
        }
    }

    /**
     * Each branch casts value to the type for its kind. A value of any other type throws
     * ClassCastException. Enum kinds write one bare value and expect the caller to have already
     * written the key. Object kinds call writer.name before each value and never call beginObject
     * or endObject, so the caller must open and close the object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        when (kind) {
            // Only rawValue is written, as a plain JSON value, so the enum travels as the same
            // string that safeValueOf receives in fromJson.
            0 -> writer.value((value as ActiveMode).rawValue)
            1 -> {
                // The cast smart-casts value for the rest of the branch, so its fields can be read
                // without a new variable.
                value as AppUserUpdateInput
                val title = value.title
                // An optional field is written only when it holds a Present. For any other value both
                // the key and the value are skipped, so the field is absent from the object. Every
                // branch below uses this same check for its optional fields.
                if (title is Present) {
                    writer.name("title")
                    // present() unwraps the Present and hands its content to
                    // NullableStringAdapter, so Present(null) writes the key with a JSON null,
                    // while a non-Present value writes nothing. For example, only firstName =
                    // Present("x") and lastName = Present(null) gives
                    // "firstName":"x","lastName":null and no other keys.
                    NullableStringAdapter.present().write(writer, customScalarAdapters, title)
                }
                val firstName = value.firstName
                if (firstName is Present) {
                    writer.name("firstName")
                    NullableStringAdapter.present().write(writer, customScalarAdapters, firstName)
                }
                val lastName = value.lastName
                if (lastName is Present) {
                    writer.name("lastName")
                    NullableStringAdapter.present().write(writer, customScalarAdapters, lastName)
                }
                val salutation = value.salutation
                if (salutation is Present) {
                    writer.name("salutation")
                    // This nested enum goes through the kind 28 instance, wrapped in nullable(),
                    // so a Present(null) writes null and any other content must be a Salutation2.
                    SALUTATION.nullable().present().write(writer, customScalarAdapters, salutation)
                }
                val street = value.street
                if (street is Present) {
                    writer.name("street")
                    NullableStringAdapter.present().write(writer, customScalarAdapters, street)
                }
                val postalCode = value.postalCode
                if (postalCode is Present) {
                    writer.name("postalCode")
                    NullableStringAdapter.present().write(writer, customScalarAdapters, postalCode)
                }
                val city = value.city
                if (city is Present) {
                    writer.name("city")
                    NullableStringAdapter.present().write(writer, customScalarAdapters, city)
                }
                val countryCode = value.countryCode
                if (countryCode is Present) {
                    writer.name("countryCode")
                    NullableStringAdapter.present().write(writer, customScalarAdapters, countryCode)
                }
                val department = value.department
                if (department is Present) {
                    writer.name("department")
                    NullableStringAdapter.present().write(writer, customScalarAdapters, department)
                }
                val function = value.function
                if (function is Present) {
                    writer.name("function")
                    NullableStringAdapter.present().write(writer, customScalarAdapters, function)
                }
                val mobile = value.mobile
                if (mobile is Present) {
                    writer.name("mobile")
                    NullableStringAdapter.present().write(writer, customScalarAdapters, mobile)
                }
                val phone = value.phone
                if (phone is Present) {
                    writer.name("phone")
                    NullableStringAdapter.present().write(writer, customScalarAdapters, phone)
                }
                val language = value.language
                if (language is Present) {
                    writer.name("language")
                    NullableStringAdapter.present().write(writer, customScalarAdapters, language)
                }
                val birthdate = value.birthdate
                if (birthdate is Present) {
                    writer.name("birthdate")
                    // birthdate has no fixed adapter here. The adapter is looked up in
                    // customScalarAdapters by Date2.type, so the JSON shape of a date comes from
                    // whatever adapter the client registered for that scalar.
                    customScalarAdapters.responseAdapterFor<Any>(Date2.type).nullable().present().write(writer, customScalarAdapters, birthdate)
                }
                val pictureUrl = value.pictureUrl
                if (pictureUrl is Present) {
                    writer.name("pictureUrl")
                    NullableStringAdapter.present().write(writer, customScalarAdapters, pictureUrl)
                }
                val notificationsAccepted = value.notificationsAccepted
                if (notificationsAccepted is Present) {
                    writer.name("notificationsAccepted")
                    // Booleans use NullableBooleanAdapter, so Present(true) writes true and
                    // Present(null) writes null.
                    NullableBooleanAdapter.present().write(writer, customScalarAdapters, notificationsAccepted)
                }
                val notificationChannel = value.notificationChannel
                if (notificationChannel is Present) {
                    writer.name("notificationChannel")
                    // This value passes through the kind 25 instance, so its content must be a
                    // NotificationChannel or null.
                    NOTIFICATION_CHANNEL.nullable().present().write(writer, customScalarAdapters, notificationChannel)
                }
                val pushNotificationId = value.pushNotificationId
                if (pushNotificationId is Present) {
                    writer.name("pushNotificationId")
                    NullableStringAdapter.present().write(writer, customScalarAdapters, pushNotificationId)
                }
                val appVersion = value.appVersion
                if (appVersion is Present) {
                    writer.name("appVersion")
                    NullableStringAdapter.present().write(writer, customScalarAdapters, appVersion)
                }
                val mobileOS = value.mobileOS
                if (mobileOS is Present) {
                    writer.name("mobileOS")
                    // mobileOS goes through the kind 24 instance, so it has to hold a
                    // DeviceModeEnum or null and is written as that enum's rawValue.
                    DEVICE_MODE.nullable().present().write(writer, customScalarAdapters, mobileOS)
                }
                val mobileVersion = value.mobileVersion
                if (mobileVersion is Present) {
                    writer.name("mobileVersion")
                    NullableStringAdapter.present().write(writer, customScalarAdapters, mobileVersion)
                }
            }
            2 -> {
                // All four fields are required, so their keys are always written with no Present
                // check.
                value as AttachmentInput
                writer.name("name")
                StringAdapter.write(writer, customScalarAdapters, value.name)
                writer.name("mimeType")
                StringAdapter.write(writer, customScalarAdapters, value.mimeType)
                writer.name("url")
                StringAdapter.write(writer, customScalarAdapters, value.url)
                writer.name("sizeInMB")
                // sizeInMB is written as a JSON number through DoubleAdapter, so a value of 2 is
                // written as a double, not as a string.
                DoubleAdapter.write(writer, customScalarAdapters, value.sizeInMB)
            }
            // Each of the four fields is optional. An object with none of them Present writes no
            // keys at all, and the caller's object wrapper then yields an empty object.
            3 -> {
                value as Bordo6000UpdateInput
                val preAlarmDelay = value.preAlarmDelay
                if (preAlarmDelay is Present) {
                    writer.name("preAlarmDelay")
                    NullableIntAdapter.present().write(writer, customScalarAdapters, preAlarmDelay)
                }
                val preAlarmVolumeLevel = value.preAlarmVolumeLevel
                if (preAlarmVolumeLevel is Present) {
                    writer.name("preAlarmVolumeLevel")
                    NullableIntAdapter.present().write(writer, customScalarAdapters, preAlarmVolumeLevel)
                }
                val volumeLevel = value.volumeLevel
                if (volumeLevel is Present) {
                    writer.name("volumeLevel")
                    NullableIntAdapter.present().write(writer, customScalarAdapters, volumeLevel)
                }
                val alarmFunction = value.alarmFunction
                if (alarmFunction is Present) {
                    writer.name("alarmFunction")
                    NullableBooleanAdapter.present().write(writer, customScalarAdapters, alarmFunction)
                }
            }
            // All four camera fields are optional. password, ipWan and ipLan are strings, and
            // notificationsEnabled is a boolean.
            4 -> {
                value as CameraUpdateInput
                val password = value.password
                if (password is Present) {
                    writer.name("password")
                    NullableStringAdapter.present().write(writer, customScalarAdapters, password)
                }
                val ipWan = value.ipWan
                if (ipWan is Present) {
                    writer.name("ipWan")
                    NullableStringAdapter.present().write(writer, customScalarAdapters, ipWan)
                }
                val ipLan = value.ipLan
                if (ipLan is Present) {
                    writer.name("ipLan")
                    NullableStringAdapter.present().write(writer, customScalarAdapters, ipLan)
                }
                val notificationsEnabled = value.notificationsEnabled
                if (notificationsEnabled is Present) {
                    writer.name("notificationsEnabled")
                    NullableBooleanAdapter.present().write(writer, customScalarAdapters, notificationsEnabled)
                }
            }
            // Every field is required and uses a non-null adapter, so all three keys are always
            // written in this order.
            5 -> {
                value as ChangeRemoteAccessInput
                writer.name("deviceId")
                StringAdapter.write(writer, customScalarAdapters, value.deviceId)
                writer.name("appUserId")
                StringAdapter.write(writer, customScalarAdapters, value.appUserId)
                writer.name("hasRemoteAccess")
                BooleanAdapter.write(writer, customScalarAdapters, value.hasRemoteAccess)
            }
            // The ten string fields image01 and data01 to data09 follow the optional pattern, each
            // written only when it holds a Present.
            6 -> {
                value as CollectionEntryInput
                val image01 = value.image01
                if (image01 is Present) {
                    writer.name("image01")
                    NullableStringAdapter.present().write(writer, customScalarAdapters, image01)
                }
                val data01 = value.data01
                if (data01 is Present) {
                    writer.name("data01")
                    NullableStringAdapter.present().write(writer, customScalarAdapters, data01)
                }
                val data02 = value.data02
                if (data02 is Present) {
                    writer.name("data02")
                    NullableStringAdapter.present().write(writer, customScalarAdapters, data02)
                }
                val data03 = value.data03
                if (data03 is Present) {
                    writer.name("data03")
                    NullableStringAdapter.present().write(writer, customScalarAdapters, data03)
                }
                val data04 = value.data04
                if (data04 is Present) {
                    writer.name("data04")
                    NullableStringAdapter.present().write(writer, customScalarAdapters, data04)
                }
                val data05 = value.data05
                if (data05 is Present) {
                    writer.name("data05")
                    NullableStringAdapter.present().write(writer, customScalarAdapters, data05)
                }
                val data06 = value.data06
                if (data06 is Present) {
                    writer.name("data06")
                    NullableStringAdapter.present().write(writer, customScalarAdapters, data06)
                }
                val data07 = value.data07
                if (data07 is Present) {
                    writer.name("data07")
                    NullableStringAdapter.present().write(writer, customScalarAdapters, data07)
                }
                val data08 = value.data08
                if (data08 is Present) {
                    writer.name("data08")
                    NullableStringAdapter.present().write(writer, customScalarAdapters, data08)
                }
                val data09 = value.data09
                if (data09 is Present) {
                    writer.name("data09")
                    NullableStringAdapter.present().write(writer, customScalarAdapters, data09)
                }
            }
            // All six keys are always written. The two device ids and the two secret-style strings
            // go through StringAdapter, and the two user ids through IntAdapter as JSON numbers.
            7 -> {
                value as ConnectAccessoryInput
                writer.name("parentDeviceId")
                StringAdapter.write(writer, customScalarAdapters, value.parentDeviceId)
                writer.name("childDeviceId")
                StringAdapter.write(writer, customScalarAdapters, value.childDeviceId)
                writer.name("parentUserId")
                IntAdapter.write(writer, customScalarAdapters, value.parentUserId)
                writer.name("childUserId")
                IntAdapter.write(writer, customScalarAdapters, value.childUserId)
                writer.name("userAES")
                StringAdapter.write(writer, customScalarAdapters, value.userAES)
                writer.name("userSecret")
                StringAdapter.write(writer, customScalarAdapters, value.userSecret)
            }
            // All five values are required. The deviceId is a string and the four others are
            // written as integers.
            8 -> {
                value as CreateButtonConfigInput
                writer.name("deviceId")
                StringAdapter.write(writer, customScalarAdapters, value.deviceId)
                writer.name("deviceUserId")
                IntAdapter.write(writer, customScalarAdapters, value.deviceUserId)
                writer.name("button")
                IntAdapter.write(writer, customScalarAdapters, value.button)
                writer.name("clickPattern")
                IntAdapter.write(writer, customScalarAdapters, value.clickPattern)
                writer.name("action")
                IntAdapter.write(writer, customScalarAdapters, value.action)
            }
            // deviceId is required and written first, followed by the optional name.
            9 -> {
                value as DeviceLockInput
                writer.name("deviceId")
                StringAdapter.write(writer, customScalarAdapters, value.deviceId)
                val name = value.name
                if (name is Present) {
                    writer.name("name")
                    NullableStringAdapter.present().write(writer, customScalarAdapters, name)
                }
                // These required keys follow the optional name. When name holds a Present it appears
                // between deviceId and deviceFingerprintId, and otherwise it is left out.
                writer.name("deviceFingerprintId")
                IntAdapter.write(writer, customScalarAdapters, value.deviceFingerprintId)
                writer.name("deviceLockId")
                IntAdapter.write(writer, customScalarAdapters, value.deviceLockId)
                writer.name("deviceUserId")
                IntAdapter.write(writer, customScalarAdapters, value.deviceUserId)
                writer.name("action")
                IntAdapter.write(writer, customScalarAdapters, value.action)
            }
            // All three keys are always written. pin is sent as a string, not as a number.
            10 -> {
                value as PinInput
                writer.name("deviceId")
                StringAdapter.write(writer, customScalarAdapters, value.deviceId)
                writer.name("pin")
                StringAdapter.write(writer, customScalarAdapters, value.pin)
                writer.name("deviceUserId")
                IntAdapter.write(writer, customScalarAdapters, value.deviceUserId)
            }
            // Same shape as kind 10 plus a required deviceLockId, written between pin and
            // deviceUserId.
            11 -> {
                value as PinLockInput
                writer.name("deviceId")
                StringAdapter.write(writer, customScalarAdapters, value.deviceId)
                writer.name("pin")
                StringAdapter.write(writer, customScalarAdapters, value.pin)
                writer.name("deviceLockId")
                IntAdapter.write(writer, customScalarAdapters, value.deviceLockId)
                writer.name("deviceUserId")
                IntAdapter.write(writer, customScalarAdapters, value.deviceUserId)
            }
            // DEVICE_ENUM writes DeviceEnum.rawValue, matching what branch 12 of fromJson reads.
            12 -> writer.value((value as DeviceEnum).rawValue)
            // Only name, appLabel and firmwareVersion can be sent, each when it holds a Present.
            13 -> {
                value as DeviceUpdateInput
                val name = value.name
                if (name is Present) {
                    writer.name("name")
                    NullableStringAdapter.present().write(writer, customScalarAdapters, name)
                }
                val appLabel = value.appLabel
                if (appLabel is Present) {
                    writer.name("appLabel")
                    NullableStringAdapter.present().write(writer, customScalarAdapters, appLabel)
                }
                val firmwareVersion = value.firmwareVersion
                if (firmwareVersion is Present) {
                    writer.name("firmwareVersion")
                    NullableStringAdapter.present().write(writer, customScalarAdapters, firmwareVersion)
                }
            }
            // Both device ids are required, so the object always has exactly these two keys.
            14 -> {
                value as DisconnectAccessoryInput
                writer.name("parentDeviceId")
                StringAdapter.write(writer, customScalarAdapters, value.parentDeviceId)
                writer.name("childDeviceId")
                StringAdapter.write(writer, customScalarAdapters, value.childDeviceId)
            }
            // Both integer fields are optional. An update with neither Present writes no keys.
            15 -> {
                value as DoorLockCylinderUpdateInput
                val activationDuration = value.activationDuration
                if (activationDuration is Present) {
                    writer.name("activationDuration")
                    NullableIntAdapter.present().write(writer, customScalarAdapters, activationDuration)
                }
                val ledBrightness = value.ledBrightness
                if (ledBrightness is Present) {
                    writer.name("ledBrightness")
                    NullableIntAdapter.present().write(writer, customScalarAdapters, ledBrightness)
                }
            }
            // All thirteen fields are optional. Each is an integer except isActiveAutoLock and
            // keyTones, which are booleans, and keys appear in the order listed here.
            16 -> {
                value as DoorLockUpdateInput
                val doorLatch = value.doorLatch
                if (doorLatch is Present) {
                    writer.name("doorLatch")
                    NullableIntAdapter.present().write(writer, customScalarAdapters, doorLatch)
                }
                val doorLatchHoldingTime = value.doorLatchHoldingTime
                if (doorLatchHoldingTime is Present) {
                    writer.name("doorLatchHoldingTime")
                    NullableIntAdapter.present().write(writer, customScalarAdapters, doorLatchHoldingTime)
                }
                val doorLatchTorque = value.doorLatchTorque
                if (doorLatchTorque is Present) {
                    writer.name("doorLatchTorque")
                    NullableIntAdapter.present().write(writer, customScalarAdapters, doorLatchTorque)
                }
                val drivingSpeed = value.drivingSpeed
                if (drivingSpeed is Present) {
                    writer.name("drivingSpeed")
                    NullableIntAdapter.present().write(writer, customScalarAdapters, drivingSpeed)
                }
                val acousticSignal = value.acousticSignal
                if (acousticSignal is Present) {
                    writer.name("acousticSignal")
                    NullableIntAdapter.present().write(writer, customScalarAdapters, acousticSignal)
                }
                val keyPanelConfiguration = value.keyPanelConfiguration
                if (keyPanelConfiguration is Present) {
                    writer.name("keyPanelConfiguration")
                    NullableIntAdapter.present().write(writer, customScalarAdapters, keyPanelConfiguration)
                }
                val isActiveAutoLock = value.isActiveAutoLock
                if (isActiveAutoLock is Present) {
                    writer.name("isActiveAutoLock")
                    NullableBooleanAdapter.present().write(writer, customScalarAdapters, isActiveAutoLock)
                }
                val timeFrom = value.timeFrom
                if (timeFrom is Present) {
                    writer.name("timeFrom")
                    NullableIntAdapter.present().write(writer, customScalarAdapters, timeFrom)
                }
                val timeTo = value.timeTo
                if (timeTo is Present) {
                    writer.name("timeTo")
                    NullableIntAdapter.present().write(writer, customScalarAdapters, timeTo)
                }
                val utcOffset = value.utcOffset
                if (utcOffset is Present) {
                    writer.name("utcOffset")
                    NullableIntAdapter.present().write(writer, customScalarAdapters, utcOffset)
                }
                val keyTones = value.keyTones
                if (keyTones is Present) {
                    writer.name("keyTones")
                    NullableBooleanAdapter.present().write(writer, customScalarAdapters, keyTones)
                }
                val ledBrightness = value.ledBrightness
                if (ledBrightness is Present) {
                    writer.name("ledBrightness")
                    NullableIntAdapter.present().write(writer, customScalarAdapters, ledBrightness)
                }
                val lockAndGoDelay = value.lockAndGoDelay
                if (lockAndGoDelay is Present) {
                    writer.name("lockAndGoDelay")
                    NullableIntAdapter.present().write(writer, customScalarAdapters, lockAndGoDelay)
                }
            }
            // The required deviceId and deviceUserId are written around the optional
            // deviceUsername, and the keys from permission onward are always written.
            17 -> {
                value as DummyUserCreateInput
                writer.name("deviceId")
                StringAdapter.write(writer, customScalarAdapters, value.deviceId)
                val deviceUsername = value.deviceUsername
                if (deviceUsername is Present) {
                    writer.name("deviceUsername")
                    NullableStringAdapter.present().write(writer, customScalarAdapters, deviceUsername)
                }
                writer.name("deviceUserId")
                IntAdapter.write(writer, customScalarAdapters, value.deviceUserId)
                writer.name("permission")
                // permission is not sent through an enum adapter. Its rawValue goes straight to
                // the writer, so the field cannot be null here.
                writer.value(value.permission.rawValue)
                writer.name("schedule")
                // This chain writes a Present of a nullable list whose nullable elements are each
                // wrapped in an object by obj(false) and written by the kind 29 branch.
                // Present(null) writes null, and an empty list writes [].
                SCHEDULE_INPUT.obj(false).nullable().list().nullable().present()
                    .write(writer, customScalarAdapters, value.schedule)
                writer.name("userAES")
                // The userAES and userSecret keys are always written. Their values go to
                // NullableStringAdapter.present() directly, without the Present check the optional fields use.
                NullableStringAdapter.present().write(writer, customScalarAdapters, value.userAES)
                writer.name("userSecret")
                NullableStringAdapter.present().write(writer, customScalarAdapters, value.userSecret)
            }
            // Only one field exists, and its key is written on every call.
            18 -> {
                value as SecurityLevelInput
                writer.name("securityLevel")
                // The securityLevel key is always written, without the Present check.
                NullableIntAdapter.present().write(writer, customScalarAdapters, value.securityLevel)
            }
            // email, deviceId, permission and schedule are always written. language and
            // dummyUserId are added only when Present.
            19 -> {
                value as InviteUserInput
                writer.name("email")
                StringAdapter.write(writer, customScalarAdapters, value.email)
                writer.name("deviceId")
                StringAdapter.write(writer, customScalarAdapters, value.deviceId)
                writer.name("permission")
                // As in kind 17, permission is written as its raw value without an adapter.
                writer.value(value.permission.rawValue)
                writer.name("schedule")
                // Same adapter chain as in kind 17, so each schedule entry is written as an object
                // by the kind 29 branch.
                SCHEDULE_INPUT.obj(false).nullable().list().nullable().present()
                    .write(writer, customScalarAdapters, value.schedule)
                val language = value.language
                if (language is Present) {
                    writer.name("language")
                    NullableStringAdapter.present().write(writer, customScalarAdapters, language)
                }
                val dummyUserId = value.dummyUserId
                if (dummyUserId is Present) {
                    writer.name("dummyUserId")
                    NullableStringAdapter.present().write(writer, customScalarAdapters, dummyUserId)
                }
            }
            // Two optional integers. Kind 22 repeats these two fields and adds language.
            20 -> {
                value as AudioDisplayInput
                val acousticSignal = value.acousticSignal
                if (acousticSignal is Present) {
                    writer.name("acousticSignal")
                    NullableIntAdapter.present().write(writer, customScalarAdapters, acousticSignal)
                }
                val displayLightTime = value.displayLightTime
                if (displayLightTime is Present) {
                    writer.name("displayLightTime")
                    NullableIntAdapter.present().write(writer, customScalarAdapters, displayLightTime)
                }
            }
            // enabled is a boolean, while threshold and thresholdLimit are doubles, all optional.
            21 -> {
                value as KeylessSettingsInput
                val enabled = value.enabled
                if (enabled is Present) {
                    writer.name("enabled")
                    NullableBooleanAdapter.present().write(writer, customScalarAdapters, enabled)
                }
                val threshold = value.threshold
                if (threshold is Present) {
                    writer.name("threshold")
                    // NullableDoubleAdapter writes the number as a double, so Present(1.0) writes
                    // 1.0.
                    NullableDoubleAdapter.present().write(writer, customScalarAdapters, threshold)
                }
                val thresholdLimit = value.thresholdLimit
                if (thresholdLimit is Present) {
                    writer.name("thresholdLimit")
                    NullableDoubleAdapter.present().write(writer, customScalarAdapters, thresholdLimit)
                }
            }
            // The first two fields match kind 20. The added language is handled as an integer.
            22 -> {
                value as KeypadUpdateInput
                val acousticSignal = value.acousticSignal
                if (acousticSignal is Present) {
                    writer.name("acousticSignal")
                    NullableIntAdapter.present().write(writer, customScalarAdapters, acousticSignal)
                }
                val displayLightTime = value.displayLightTime
                if (displayLightTime is Present) {
                    writer.name("displayLightTime")
                    NullableIntAdapter.present().write(writer, customScalarAdapters, displayLightTime)
                }
                val language = value.language
                if (language is Present) {
                    writer.name("language")
                    // Here language goes through NullableIntAdapter, so it must hold an Int or
                    // null, unlike the string language fields of kinds 1, 19 and 26.
                    NullableIntAdapter.present().write(writer, customScalarAdapters, language)
                }
            }
            // LockStatus2, DeviceModeEnum and NotificationChannel are written the same way as kind
            // 0, as their rawValue.
            23 -> writer.value((value as LockStatus2).rawValue)
            24 -> writer.value((value as DeviceModeEnum).rawValue)
            25 -> writer.value((value as NotificationChannel).rawValue)
            // The key order is pushNotificationId when Present, then the three fixed keys, then
            // language when Present.
            26 -> {
                value as RefreshInput
                val pushNotificationId = value.pushNotificationId
                if (pushNotificationId is Present) {
                    writer.name("pushNotificationId")
                    NullableStringAdapter.present().write(writer, customScalarAdapters, pushNotificationId)
                }
                // App version, OS and OS version are always sent from the running app
                writer.name("appVersion")
                // This string is a constant in the code, so the value sent never depends on the
                // RefreshInput passed in.
                StringAdapter.write(writer, customScalarAdapters, "1.12.1")
                writer.name("mobileOS")
                // mobileOS is written as a literal string here, not through the DEVICE_MODE
                // adapter that kind 1 uses for its own mobileOS field.
                writer.value("android")
                writer.name("mobileVersion")
                // Build.VERSION.RELEASE is the Android release string of the device running the
                // code, read on each call.
                StringAdapter.write(writer, customScalarAdapters, Build.VERSION.RELEASE)
                val language = value.language
                if (language is Present) {
                    writer.name("language")
                    NullableStringAdapter.present().write(writer, customScalarAdapters, language)
                }
            }
            // topic, concern and name are plain strings, and affectedLocks is a list of strings,
            // written as [] when empty.
            27 -> {
                value as ReportCreateInput
                writer.name("topic")
                StringAdapter.write(writer, customScalarAdapters, value.topic)
                writer.name("affectedLocks")
                // topic, affectedLocks, concern, name and attachments are always written. Only
                // email, phoneNumber and preferredTimes depend on a Present.
                StringAdapter.list().write(writer, customScalarAdapters, value.affectedLocks)
                writer.name("concern")
                StringAdapter.write(writer, customScalarAdapters, value.concern)
                writer.name("name")
                StringAdapter.write(writer, customScalarAdapters, value.name)
                val email = value.email
                if (email is Present) {
                    writer.name("email")
                    NullableStringAdapter.present().write(writer, customScalarAdapters, email)
                }
                val phoneNumber = value.phoneNumber
                if (phoneNumber is Present) {
                    writer.name("phoneNumber")
                    NullableStringAdapter.present().write(writer, customScalarAdapters, phoneNumber)
                }
                val preferredTimes = value.preferredTimes
                if (preferredTimes is Present) {
                    writer.name("preferredTimes")
                    NullableStringAdapter.present().write(writer, customScalarAdapters, preferredTimes)
                }
                writer.name("attachments")
                // attachments is a non-null list, and each element is wrapped by obj(false) in an
                // object written by the kind 2 branch. For example, one attachment yields a
                // one-element array holding one object with name, mimeType, url and sizeInMB.
                ATTACHMENT_INPUT.obj(false).list().write(writer, customScalarAdapters, value.attachments)
            }
            // Kind 28 writes Salutation2.rawValue. It is also the adapter kind 1 uses for
            // salutation.
            28 -> writer.value((value as Salutation2).rawValue)
            else -> {
                // This branch runs for kind 29 and for any kind not listed above, so a value of
                // the wrong type passed with an unknown kind fails at this cast.
                value as ScheduleInput
                val name = value.name
                if (name is Present) {
                    writer.name("name")
                    NullableStringAdapter.present().write(writer, customScalarAdapters, name)
                }
                writer.name("dateFrom")
                // dateFrom through timeTo are always written. name, utcOffset and deviceScheduleId
                // are written only when they hold a Present.
                IntAdapter.write(writer, customScalarAdapters, value.dateFrom)
                writer.name("dateTo")
                IntAdapter.write(writer, customScalarAdapters, value.dateTo)
                writer.name("weekdays")
                // weekdays is written as one integer value, like the date and time fields around
                // it.
                IntAdapter.write(writer, customScalarAdapters, value.weekdays)
                writer.name("timeFrom")
                IntAdapter.write(writer, customScalarAdapters, value.timeFrom)
                writer.name("timeTo")
                IntAdapter.write(writer, customScalarAdapters, value.timeTo)
                // utcOffset is written as an integer when it holds a Present.
                val utcOffset = value.utcOffset
                if (utcOffset is Present) {
                    writer.name("utcOffset")
                    NullableIntAdapter.present().write(writer, customScalarAdapters, utcOffset)
                }
                val deviceScheduleId = value.deviceScheduleId
                if (deviceScheduleId is Present) {
                    writer.name("deviceScheduleId")
                    // deviceScheduleId is an optional integer and is the last key of the object
                    // when present.
                    NullableIntAdapter.present().write(writer, customScalarAdapters, deviceScheduleId)
                }
            }
        }
    }
}

/** Writes value through this adapter; the input fields are typed loosely (Optional<*>), so the value is not checked here. */
@Suppress("UNCHECKED_CAST")
internal fun Adapter<*>.write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) =
    (this as Adapter<Any?>).toJson(writer, customScalarAdapters, value)
