package adapters

import android.os.Build
import app.graphql.model.a_2
import app.graphql.model.c_2
import app.graphql.model.j_2
import app.graphql.model.z_2
import h7.e_2
import h7.f_2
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
class TypeAdapter(@JvmField val kind: Int) : a_2 {

    /**
     * These are shared instances, one per kind. A kind number must match its branch in both a and
     * b. Adding a type means a new number here and a new branch in each method, placed before the
     * else branches. The else branch stands for ScheduleInput in b and for an input object in a.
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
        @JvmField val SCHEDULE_INPUT = TypeAdapter(29)
    }

    /**
     * Reads one value of this kind. Only the enum kinds (0, 12, 23, 24, 25, 28) produce a result.
     * Every other kind throws IllegalStateException without using the reader.
     */
    override fun a(reader: e_2, customScalarAdapters: j_2): Any {
        return when (kind) {
            // The !! turns a null from the reader into a NullPointerException, so no enum branch
            // ever returns null.
            0 -> ActiveMode.safeValueOf(reader.u()!!)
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
            12 -> DeviceEnum.safeValueOf(reader.u()!!)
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
            23 -> LockStatus2.safeValueOf(reader.u()!!)
            24 -> DeviceModeEnum.safeValueOf(reader.u()!!)
            25 -> NotificationChannel.safeValueOf(reader.u()!!)
            26 -> throw IllegalStateException("Input type used in output position")
            27 -> throw IllegalStateException("Input type used in output position")
            28 -> Salutation2.safeValueOf(reader.u()!!)
            else -> throw IllegalStateException("Input type used in output position")
        }
    }

    /**
     * Writes value as this kind, and value must be the class this kind's branch casts to. Any
     * other type throws ClassCastException. Each field name is written before its value, in the
     * order listed in the branch, so the key order in the output follows this code.
     */
    override fun b(writer: f_2, customScalarAdapters: j_2, value: Any) {
        when (kind) {
            // Enum kinds write their rawValue string, and a reads the same string back with
            // safeValueOf.
            0 -> writer.K((value as ActiveMode).rawValue)
            1 -> {
                value as AppUserUpdateInput
                val title = value.title
                // An optional field is written only when it holds a z_2. For any other value both
                // the key and the value are skipped, so the field is absent from the object. Every
                // branch below uses this same check for its optional fields.
                if (title is z_2) {
                    writer.k0("title")
                    c_2.d(c_2.i).d(writer, customScalarAdapters, title)
                }
                val firstName = value.firstName
                if (firstName is z_2) {
                    writer.k0("firstName")
                    c_2.d(c_2.i).d(writer, customScalarAdapters, firstName)
                }
                val lastName = value.lastName
                if (lastName is z_2) {
                    writer.k0("lastName")
                    c_2.d(c_2.i).d(writer, customScalarAdapters, lastName)
                }
                val salutation = value.salutation
                if (salutation is z_2) {
                    writer.k0("salutation")
                    // Nested enum fields reuse instances of this class. salutation goes through
                    // SALUTATION, so the kind 28 branch of this method writes it.
                    c_2.d(c_2.b(SALUTATION)).d(writer, customScalarAdapters, salutation)
                }
                val street = value.street
                if (street is z_2) {
                    writer.k0("street")
                    c_2.d(c_2.i).d(writer, customScalarAdapters, street)
                }
                val postalCode = value.postalCode
                if (postalCode is z_2) {
                    writer.k0("postalCode")
                    c_2.d(c_2.i).d(writer, customScalarAdapters, postalCode)
                }
                val city = value.city
                if (city is z_2) {
                    writer.k0("city")
                    c_2.d(c_2.i).d(writer, customScalarAdapters, city)
                }
                val countryCode = value.countryCode
                if (countryCode is z_2) {
                    writer.k0("countryCode")
                    c_2.d(c_2.i).d(writer, customScalarAdapters, countryCode)
                }
                val department = value.department
                if (department is z_2) {
                    writer.k0("department")
                    c_2.d(c_2.i).d(writer, customScalarAdapters, department)
                }
                val function = value.function
                if (function is z_2) {
                    writer.k0("function")
                    c_2.d(c_2.i).d(writer, customScalarAdapters, function)
                }
                val mobile = value.mobile
                if (mobile is z_2) {
                    writer.k0("mobile")
                    c_2.d(c_2.i).d(writer, customScalarAdapters, mobile)
                }
                val phone = value.phone
                if (phone is z_2) {
                    writer.k0("phone")
                    c_2.d(c_2.i).d(writer, customScalarAdapters, phone)
                }
                val language = value.language
                if (language is z_2) {
                    writer.k0("language")
                    c_2.d(c_2.i).d(writer, customScalarAdapters, language)
                }
                val birthdate = value.birthdate
                if (birthdate is z_2) {
                    writer.k0("birthdate")
                    // birthdate is the one field here whose inner adapter comes from
                    // customScalarAdapters, via Date2.type. Its output therefore depends on what
                    // customScalarAdapters supplies.
                    c_2.d(c_2.b(customScalarAdapters.e(Date2.type))).d(writer, customScalarAdapters, birthdate)
                }
                val pictureUrl = value.pictureUrl
                if (pictureUrl is z_2) {
                    writer.k0("pictureUrl")
                    c_2.d(c_2.i).d(writer, customScalarAdapters, pictureUrl)
                }
                val notificationsAccepted = value.notificationsAccepted
                if (notificationsAccepted is z_2) {
                    writer.k0("notificationsAccepted")
                    c_2.d(c_2.l).d(writer, customScalarAdapters, notificationsAccepted)
                }
                val notificationChannel = value.notificationChannel
                if (notificationChannel is z_2) {
                    writer.k0("notificationChannel")
                    // notificationChannel goes through NOTIFICATION_CHANNEL, so the kind 25 branch
                    // writes it.
                    c_2.d(c_2.b(NOTIFICATION_CHANNEL)).d(writer, customScalarAdapters, notificationChannel)
                }
                val pushNotificationId = value.pushNotificationId
                if (pushNotificationId is z_2) {
                    writer.k0("pushNotificationId")
                    c_2.d(c_2.i).d(writer, customScalarAdapters, pushNotificationId)
                }
                val appVersion = value.appVersion
                if (appVersion is z_2) {
                    writer.k0("appVersion")
                    c_2.d(c_2.i).d(writer, customScalarAdapters, appVersion)
                }
                val mobileOS = value.mobileOS
                if (mobileOS is z_2) {
                    writer.k0("mobileOS")
                    // mobileOS goes through DEVICE_MODE, so the kind 24 branch writes it and
                    // expects a DeviceModeEnum.
                    c_2.d(c_2.b(DEVICE_MODE)).d(writer, customScalarAdapters, mobileOS)
                }
                val mobileVersion = value.mobileVersion
                if (mobileVersion is z_2) {
                    writer.k0("mobileVersion")
                    c_2.d(c_2.i).d(writer, customScalarAdapters, mobileVersion)
                }
            }
            2 -> {
                // All four fields are required, so their keys are always written with no z_2
                // check.
                value as AttachmentInput
                writer.k0("name")
                c_2.a.b(writer, customScalarAdapters, value.name)
                writer.k0("mimeType")
                c_2.a.b(writer, customScalarAdapters, value.mimeType)
                writer.k0("url")
                c_2.a.b(writer, customScalarAdapters, value.url)
                writer.k0("sizeInMB")
                c_2.c.b(writer, customScalarAdapters, value.sizeInMB)
            }
            3 -> {
                value as Bordo6000UpdateInput
                val preAlarmDelay = value.preAlarmDelay
                if (preAlarmDelay is z_2) {
                    writer.k0("preAlarmDelay")
                    c_2.d(c_2.k).d(writer, customScalarAdapters, preAlarmDelay)
                }
                val preAlarmVolumeLevel = value.preAlarmVolumeLevel
                if (preAlarmVolumeLevel is z_2) {
                    writer.k0("preAlarmVolumeLevel")
                    c_2.d(c_2.k).d(writer, customScalarAdapters, preAlarmVolumeLevel)
                }
                val volumeLevel = value.volumeLevel
                if (volumeLevel is z_2) {
                    writer.k0("volumeLevel")
                    c_2.d(c_2.k).d(writer, customScalarAdapters, volumeLevel)
                }
                val alarmFunction = value.alarmFunction
                if (alarmFunction is z_2) {
                    writer.k0("alarmFunction")
                    c_2.d(c_2.l).d(writer, customScalarAdapters, alarmFunction)
                }
            }
            4 -> {
                value as CameraUpdateInput
                val password = value.password
                if (password is z_2) {
                    writer.k0("password")
                    c_2.d(c_2.i).d(writer, customScalarAdapters, password)
                }
                val ipWan = value.ipWan
                if (ipWan is z_2) {
                    writer.k0("ipWan")
                    c_2.d(c_2.i).d(writer, customScalarAdapters, ipWan)
                }
                val ipLan = value.ipLan
                if (ipLan is z_2) {
                    writer.k0("ipLan")
                    c_2.d(c_2.i).d(writer, customScalarAdapters, ipLan)
                }
                val notificationsEnabled = value.notificationsEnabled
                if (notificationsEnabled is z_2) {
                    writer.k0("notificationsEnabled")
                    c_2.d(c_2.l).d(writer, customScalarAdapters, notificationsEnabled)
                }
            }
            5 -> {
                value as ChangeRemoteAccessInput
                writer.k0("deviceId")
                c_2.a.b(writer, customScalarAdapters, value.deviceId)
                writer.k0("appUserId")
                c_2.a.b(writer, customScalarAdapters, value.appUserId)
                writer.k0("hasRemoteAccess")
                c_2.f.b(writer, customScalarAdapters, value.hasRemoteAccess)
            }
            6 -> {
                value as CollectionEntryInput
                val image01 = value.image01
                if (image01 is z_2) {
                    writer.k0("image01")
                    c_2.d(c_2.i).d(writer, customScalarAdapters, image01)
                }
                val data01 = value.data01
                if (data01 is z_2) {
                    writer.k0("data01")
                    c_2.d(c_2.i).d(writer, customScalarAdapters, data01)
                }
                val data02 = value.data02
                if (data02 is z_2) {
                    writer.k0("data02")
                    c_2.d(c_2.i).d(writer, customScalarAdapters, data02)
                }
                val data03 = value.data03
                if (data03 is z_2) {
                    writer.k0("data03")
                    c_2.d(c_2.i).d(writer, customScalarAdapters, data03)
                }
                val data04 = value.data04
                if (data04 is z_2) {
                    writer.k0("data04")
                    c_2.d(c_2.i).d(writer, customScalarAdapters, data04)
                }
                val data05 = value.data05
                if (data05 is z_2) {
                    writer.k0("data05")
                    c_2.d(c_2.i).d(writer, customScalarAdapters, data05)
                }
                val data06 = value.data06
                if (data06 is z_2) {
                    writer.k0("data06")
                    c_2.d(c_2.i).d(writer, customScalarAdapters, data06)
                }
                val data07 = value.data07
                if (data07 is z_2) {
                    writer.k0("data07")
                    c_2.d(c_2.i).d(writer, customScalarAdapters, data07)
                }
                val data08 = value.data08
                if (data08 is z_2) {
                    writer.k0("data08")
                    c_2.d(c_2.i).d(writer, customScalarAdapters, data08)
                }
                val data09 = value.data09
                if (data09 is z_2) {
                    writer.k0("data09")
                    c_2.d(c_2.i).d(writer, customScalarAdapters, data09)
                }
            }
            7 -> {
                value as ConnectAccessoryInput
                writer.k0("parentDeviceId")
                c_2.a.b(writer, customScalarAdapters, value.parentDeviceId)
                writer.k0("childDeviceId")
                c_2.a.b(writer, customScalarAdapters, value.childDeviceId)
                writer.k0("parentUserId")
                c_2.b.b(writer, customScalarAdapters, value.parentUserId)
                writer.k0("childUserId")
                c_2.b.b(writer, customScalarAdapters, value.childUserId)
                writer.k0("userAES")
                c_2.a.b(writer, customScalarAdapters, value.userAES)
                writer.k0("userSecret")
                c_2.a.b(writer, customScalarAdapters, value.userSecret)
            }
            8 -> {
                value as CreateButtonConfigInput
                writer.k0("deviceId")
                // Every key of CreateButtonConfigInput is written unconditionally, so the object
                // always has all five.
                c_2.a.b(writer, customScalarAdapters, value.deviceId)
                writer.k0("deviceUserId")
                c_2.b.b(writer, customScalarAdapters, value.deviceUserId)
                writer.k0("button")
                c_2.b.b(writer, customScalarAdapters, value.button)
                writer.k0("clickPattern")
                c_2.b.b(writer, customScalarAdapters, value.clickPattern)
                writer.k0("action")
                c_2.b.b(writer, customScalarAdapters, value.action)
            }
            9 -> {
                value as DeviceLockInput
                writer.k0("deviceId")
                c_2.a.b(writer, customScalarAdapters, value.deviceId)
                val name = value.name
                if (name is z_2) {
                    writer.k0("name")
                    c_2.d(c_2.i).d(writer, customScalarAdapters, name)
                }
                // These required keys follow the optional name. When name holds a z_2 it appears
                // between deviceId and deviceFingerprintId, and otherwise it is left out.
                writer.k0("deviceFingerprintId")
                c_2.b.b(writer, customScalarAdapters, value.deviceFingerprintId)
                writer.k0("deviceLockId")
                c_2.b.b(writer, customScalarAdapters, value.deviceLockId)
                writer.k0("deviceUserId")
                c_2.b.b(writer, customScalarAdapters, value.deviceUserId)
                writer.k0("action")
                c_2.b.b(writer, customScalarAdapters, value.action)
            }
            10 -> {
                value as PinInput
                writer.k0("deviceId")
                c_2.a.b(writer, customScalarAdapters, value.deviceId)
                writer.k0("pin")
                c_2.a.b(writer, customScalarAdapters, value.pin)
                writer.k0("deviceUserId")
                c_2.b.b(writer, customScalarAdapters, value.deviceUserId)
            }
            11 -> {
                value as PinLockInput
                writer.k0("deviceId")
                c_2.a.b(writer, customScalarAdapters, value.deviceId)
                writer.k0("pin")
                c_2.a.b(writer, customScalarAdapters, value.pin)
                writer.k0("deviceLockId")
                c_2.b.b(writer, customScalarAdapters, value.deviceLockId)
                writer.k0("deviceUserId")
                c_2.b.b(writer, customScalarAdapters, value.deviceUserId)
            }
            12 -> writer.K((value as DeviceEnum).rawValue)
            13 -> {
                value as DeviceUpdateInput
                val name = value.name
                if (name is z_2) {
                    writer.k0("name")
                    c_2.d(c_2.i).d(writer, customScalarAdapters, name)
                }
                val firmwareVersion = value.firmwareVersion
                if (firmwareVersion is z_2) {
                    writer.k0("firmwareVersion")
                    c_2.d(c_2.i).d(writer, customScalarAdapters, firmwareVersion)
                }
            }
            14 -> {
                value as DisconnectAccessoryInput
                writer.k0("parentDeviceId")
                c_2.a.b(writer, customScalarAdapters, value.parentDeviceId)
                writer.k0("childDeviceId")
                c_2.a.b(writer, customScalarAdapters, value.childDeviceId)
            }
            15 -> {
                value as DoorLockCylinderUpdateInput
                val activationDuration = value.activationDuration
                if (activationDuration is z_2) {
                    writer.k0("activationDuration")
                    c_2.d(c_2.k).d(writer, customScalarAdapters, activationDuration)
                }
                val ledBrightness = value.ledBrightness
                if (ledBrightness is z_2) {
                    writer.k0("ledBrightness")
                    c_2.d(c_2.k).d(writer, customScalarAdapters, ledBrightness)
                }
            }
            16 -> {
                value as DoorLockUpdateInput
                val doorLatch = value.doorLatch
                if (doorLatch is z_2) {
                    writer.k0("doorLatch")
                    c_2.d(c_2.k).d(writer, customScalarAdapters, doorLatch)
                }
                val doorLatchHoldingTime = value.doorLatchHoldingTime
                if (doorLatchHoldingTime is z_2) {
                    writer.k0("doorLatchHoldingTime")
                    c_2.d(c_2.k).d(writer, customScalarAdapters, doorLatchHoldingTime)
                }
                val doorLatchTorque = value.doorLatchTorque
                if (doorLatchTorque is z_2) {
                    writer.k0("doorLatchTorque")
                    c_2.d(c_2.k).d(writer, customScalarAdapters, doorLatchTorque)
                }
                val drivingSpeed = value.drivingSpeed
                if (drivingSpeed is z_2) {
                    writer.k0("drivingSpeed")
                    c_2.d(c_2.k).d(writer, customScalarAdapters, drivingSpeed)
                }
                val acousticSignal = value.acousticSignal
                if (acousticSignal is z_2) {
                    writer.k0("acousticSignal")
                    c_2.d(c_2.k).d(writer, customScalarAdapters, acousticSignal)
                }
                val keyPanelConfiguration = value.keyPanelConfiguration
                if (keyPanelConfiguration is z_2) {
                    writer.k0("keyPanelConfiguration")
                    c_2.d(c_2.k).d(writer, customScalarAdapters, keyPanelConfiguration)
                }
                val isActiveAutoLock = value.isActiveAutoLock
                if (isActiveAutoLock is z_2) {
                    writer.k0("isActiveAutoLock")
                    c_2.d(c_2.l).d(writer, customScalarAdapters, isActiveAutoLock)
                }
                val timeFrom = value.timeFrom
                if (timeFrom is z_2) {
                    writer.k0("timeFrom")
                    c_2.d(c_2.k).d(writer, customScalarAdapters, timeFrom)
                }
                val timeTo = value.timeTo
                if (timeTo is z_2) {
                    writer.k0("timeTo")
                    c_2.d(c_2.k).d(writer, customScalarAdapters, timeTo)
                }
                val utcOffset = value.utcOffset
                if (utcOffset is z_2) {
                    writer.k0("utcOffset")
                    c_2.d(c_2.k).d(writer, customScalarAdapters, utcOffset)
                }
                val keyTones = value.keyTones
                if (keyTones is z_2) {
                    writer.k0("keyTones")
                    c_2.d(c_2.l).d(writer, customScalarAdapters, keyTones)
                }
                val ledBrightness = value.ledBrightness
                if (ledBrightness is z_2) {
                    writer.k0("ledBrightness")
                    c_2.d(c_2.k).d(writer, customScalarAdapters, ledBrightness)
                }
                val lockAndGoDelay = value.lockAndGoDelay
                if (lockAndGoDelay is z_2) {
                    writer.k0("lockAndGoDelay")
                    c_2.d(c_2.k).d(writer, customScalarAdapters, lockAndGoDelay)
                }
            }
            17 -> {
                value as DummyUserCreateInput
                writer.k0("deviceId")
                c_2.a.b(writer, customScalarAdapters, value.deviceId)
                val deviceUsername = value.deviceUsername
                if (deviceUsername is z_2) {
                    writer.k0("deviceUsername")
                    c_2.d(c_2.i).d(writer, customScalarAdapters, deviceUsername)
                }
                writer.k0("deviceUserId")
                c_2.b.b(writer, customScalarAdapters, value.deviceUserId)
                writer.k0("permission")
                // permission's rawValue goes straight to the writer, without any adapter from this
                // class.
                writer.K(value.permission.rawValue)
                writer.k0("schedule")
                // The schedule key is always written. Each schedule is written by SCHEDULE_INPUT,
                // which is the else branch of this method.
                c_2.d(c_2.b(c_2.a(c_2.b(c_2.c(SCHEDULE_INPUT, false)))))
                    .d(writer, customScalarAdapters, value.schedule)
                writer.k0("userAES")
                // The userAES and userSecret keys are always written. Their values go to
                // c_2.d(c_2.i) directly, without the z_2 check the optional fields use.
                c_2.d(c_2.i).d(writer, customScalarAdapters, value.userAES)
                writer.k0("userSecret")
                c_2.d(c_2.i).d(writer, customScalarAdapters, value.userSecret)
            }
            18 -> {
                value as SecurityLevelInput
                writer.k0("securityLevel")
                // The securityLevel key is always written, without the z_2 check.
                c_2.d(c_2.k).d(writer, customScalarAdapters, value.securityLevel)
            }
            19 -> {
                value as InviteUserInput
                writer.k0("email")
                c_2.a.b(writer, customScalarAdapters, value.email)
                writer.k0("deviceId")
                c_2.a.b(writer, customScalarAdapters, value.deviceId)
                writer.k0("permission")
                writer.K(value.permission.rawValue)
                writer.k0("schedule")
                // This uses the same schedule handling as DummyUserCreateInput: the key is always
                // written and the entries go through SCHEDULE_INPUT.
                c_2.d(c_2.b(c_2.a(c_2.b(c_2.c(SCHEDULE_INPUT, false)))))
                    .d(writer, customScalarAdapters, value.schedule)
                val language = value.language
                if (language is z_2) {
                    writer.k0("language")
                    c_2.d(c_2.i).d(writer, customScalarAdapters, language)
                }
                val dummyUserId = value.dummyUserId
                if (dummyUserId is z_2) {
                    writer.k0("dummyUserId")
                    c_2.d(c_2.i).d(writer, customScalarAdapters, dummyUserId)
                }
            }
            20 -> {
                value as AudioDisplayInput
                val acousticSignal = value.acousticSignal
                if (acousticSignal is z_2) {
                    writer.k0("acousticSignal")
                    c_2.d(c_2.k).d(writer, customScalarAdapters, acousticSignal)
                }
                val displayLightTime = value.displayLightTime
                if (displayLightTime is z_2) {
                    writer.k0("displayLightTime")
                    c_2.d(c_2.k).d(writer, customScalarAdapters, displayLightTime)
                }
            }
            21 -> {
                value as KeylessSettingsInput
                val enabled = value.enabled
                if (enabled is z_2) {
                    writer.k0("enabled")
                    c_2.d(c_2.l).d(writer, customScalarAdapters, enabled)
                }
                val threshold = value.threshold
                if (threshold is z_2) {
                    writer.k0("threshold")
                    c_2.d(c_2.j).d(writer, customScalarAdapters, threshold)
                }
                val thresholdLimit = value.thresholdLimit
                if (thresholdLimit is z_2) {
                    writer.k0("thresholdLimit")
                    c_2.d(c_2.j).d(writer, customScalarAdapters, thresholdLimit)
                }
            }
            22 -> {
                value as KeypadUpdateInput
                val acousticSignal = value.acousticSignal
                if (acousticSignal is z_2) {
                    writer.k0("acousticSignal")
                    c_2.d(c_2.k).d(writer, customScalarAdapters, acousticSignal)
                }
                val displayLightTime = value.displayLightTime
                if (displayLightTime is z_2) {
                    writer.k0("displayLightTime")
                    c_2.d(c_2.k).d(writer, customScalarAdapters, displayLightTime)
                }
                val language = value.language
                if (language is z_2) {
                    writer.k0("language")
                    c_2.d(c_2.k).d(writer, customScalarAdapters, language)
                }
            }
            23 -> writer.K((value as LockStatus2).rawValue)
            24 -> writer.K((value as DeviceModeEnum).rawValue)
            25 -> writer.K((value as NotificationChannel).rawValue)
            26 -> {
                value as RefreshInput
                // Only pushNotificationId and language are taken from the RefreshInput. Nothing in
                // the value can change the three keys written between them.
                val pushNotificationId = value.pushNotificationId
                if (pushNotificationId is z_2) {
                    writer.k0("pushNotificationId")
                    c_2.d(c_2.i).d(writer, customScalarAdapters, pushNotificationId)
                }
                // App version, OS and OS version are always sent from the running app
                writer.k0("appVersion")
                // appVersion is this fixed literal. Neither the value nor the installed package
                // supplies it, so the string sent changes only when this line changes.
                c_2.a.b(writer, customScalarAdapters, "1.12.1")
                writer.k0("mobileOS")
                // mobileOS is written here as a raw string. AppUserUpdateInput sends the same
                // field through DEVICE_MODE, but here it does not pass through DEVICE_MODE or
                // DeviceModeEnum at all.
                writer.K("android")
                writer.k0("mobileVersion")
                // Build.VERSION.RELEASE is the user-visible Android release string of the device,
                // for example "14". It is read at the moment of writing.
                c_2.a.b(writer, customScalarAdapters, Build.VERSION.RELEASE)
                val language = value.language
                if (language is z_2) {
                    writer.k0("language")
                    c_2.d(c_2.i).d(writer, customScalarAdapters, language)
                }
            }
            27 -> {
                value as ReportCreateInput
                writer.k0("topic")
                c_2.a.b(writer, customScalarAdapters, value.topic)
                writer.k0("affectedLocks")
                // topic, affectedLocks, concern, name and attachments are always written. Only
                // email, phoneNumber and preferredTimes depend on a z_2.
                c_2.a(c_2.a).e(writer, customScalarAdapters, value.affectedLocks)
                writer.k0("concern")
                c_2.a.b(writer, customScalarAdapters, value.concern)
                writer.k0("name")
                c_2.a.b(writer, customScalarAdapters, value.name)
                val email = value.email
                if (email is z_2) {
                    writer.k0("email")
                    c_2.d(c_2.i).d(writer, customScalarAdapters, email)
                }
                val phoneNumber = value.phoneNumber
                if (phoneNumber is z_2) {
                    writer.k0("phoneNumber")
                    c_2.d(c_2.i).d(writer, customScalarAdapters, phoneNumber)
                }
                val preferredTimes = value.preferredTimes
                if (preferredTimes is z_2) {
                    writer.k0("preferredTimes")
                    c_2.d(c_2.i).d(writer, customScalarAdapters, preferredTimes)
                }
                writer.k0("attachments")
                // Each attachment is written by ATTACHMENT_INPUT, so the AttachmentInput branch
                // (kind 2) defines its keys.
                c_2.a(c_2.c(ATTACHMENT_INPUT, false)).e(writer, customScalarAdapters, value.attachments)
            }
            28 -> writer.K((value as Salutation2).rawValue)
            else -> {
                // This branch serves SCHEDULE_INPUT (kind 29) and also any kind outside 0..28. An
                // adapter built with such a kind casts its value to ScheduleInput and throws
                // ClassCastException for anything else.
                value as ScheduleInput
                val name = value.name
                if (name is z_2) {
                    writer.k0("name")
                    c_2.d(c_2.i).d(writer, customScalarAdapters, name)
                }
                writer.k0("dateFrom")
                // dateFrom through timeTo are always written. name, utcOffset and deviceScheduleId
                // are written only when they hold a z_2.
                c_2.b.b(writer, customScalarAdapters, value.dateFrom)
                writer.k0("dateTo")
                c_2.b.b(writer, customScalarAdapters, value.dateTo)
                writer.k0("weekdays")
                c_2.b.b(writer, customScalarAdapters, value.weekdays)
                writer.k0("timeFrom")
                c_2.b.b(writer, customScalarAdapters, value.timeFrom)
                writer.k0("timeTo")
                c_2.b.b(writer, customScalarAdapters, value.timeTo)
                val utcOffset = value.utcOffset
                if (utcOffset is z_2) {
                    writer.k0("utcOffset")
                    c_2.d(c_2.k).d(writer, customScalarAdapters, utcOffset)
                }
                val deviceScheduleId = value.deviceScheduleId
                if (deviceScheduleId is z_2) {
                    writer.k0("deviceScheduleId")
                    c_2.d(c_2.k).d(writer, customScalarAdapters, deviceScheduleId)
                }
            }
        }
    }
}
