package com.bravenex.ralsarix.screen.access.share

import android.os.Parcel
import android.os.Parcelable
import app.screen.ShareAccessParcelCreator
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.dto.FingerprintDto
import com.bravenex.xlockprotocol.dto.XLSerial
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the state of one share flow, which is passed between steps as a Parcelable.
 */
/**
 * The session object itself is [ShareAccessSessionStore] (the one the component provides and the
 * activity holds); the members below are open so that it keeps its own flow and setters.
 */
open class ShareAccessSession {

    /** The flow's data; null until [initializeWith] starts a flow. The activity saves and restores it. */
    open val data: MutableStateFlow<Data?> = MutableStateFlow(null)

    /** Starts a share flow for one lock: only the lock fields are set, the later steps fill the rest. */
    fun initializeWith(
        lockId: LockId,
        lockName: String,
        lockSerial: String,
        hasAnyAccessoryConnected: Boolean,
        hasAdminBridgeConnected: Boolean,
    ) {
        data.value = Data(lockId, lockName, lockSerial, hasAnyAccessoryConnected, hasAdminBridgeConnected)
    }

    /** The flow's scenario, from the product of the lock's serial; throws before [initializeWith]. */
    open fun getScenario(): Scenario = ShareAccessSessionStore.scenarioForProduct(
        XLSerial.resolveProduct(requireNotNull(data.value) { "Session is not created" }.lockSerial)
    )

    /** [getScenario] in the call form of the access rights switches. */
    fun scenario(): Scenario = getScenario()

    /** The flow's data; throws before [initializeWith]. */
    fun sessionData(): Data = requireNotNull(data.value) { "Session is not created" }

    /** The access rights switch "app access": whether the new user may use the app. */
    fun setAppAccess(enabled: Boolean) {
        data.value = sessionData().copy(allowAppUsage = enabled)
    }

    /** The access rights switch "temporary access": temporary access is access that isn't permanent. */
    open fun setTemporaryAccess(enabled: Boolean) {
        data.value = sessionData().copy(permanentAccess = !enabled)
    }

    /** The access rights switch "PIN required": the new user opens with a key garage code (PIN). */
    open fun setPinRequired(enabled: Boolean) {
        data.value = sessionData().copy(useLanlaVelCode = enabled)
    }

    /**
     * The lock fields are required from the start. The other fields stay null until their step of
     * the flow sets them.
     */
    data class Data(
        val lockId: LockId,
        val lockName: String,
        val lockSerial: String,
        val hasAnyAccessoryConnected: Boolean,
        val hasAdminBridgeConnected: Boolean,
        private val username: String? = null,
        val dummyUser: DummyUser? = null,
        private val adminRightsGranted: Boolean? = null,
        private val allowAppUsage: Boolean? = null,
        private val permanentAccess: Boolean? = null,
        val allowRemoteAccess: Boolean? = null,
        private val useLanlaVelCode: Boolean? = null,
        private val useAccessories: Boolean? = null,
        private val useFingerprint: Boolean? = null,
        val schedules: List<Parcelable> = listOf(),
        // @formatter:off
        val lanlaVelCode: String? = null,
        val bordoFingerprints: List<FingerprintDto> = listOf(),
        val keypad: Keypad? = null,
        val fingerScanner: FingerScanner? = null,
        // @formatter:on
    ) : Parcelable {

        /**
         * Each of these getters throws IllegalArgumentException while its field is still null, so
         * call it only after the step that fills it.
         */
        /** The fingerprints chosen for the new user (FlowMapper and the access rights screen read them so). */
        val fingerprints: List<FingerprintDto> get() = bordoFingerprints

        /** The new user's PIN: the key garage code (the access rights step checks it is set). */
        val pin: String? get() = lanlaVelCode

        /*
         * The choices as the share access screen's switches show them: a choice that its step has
         * not made yet shows unchecked, rather than throwing as the getters below do.
         */
        val isAppUsageAllowed: Boolean get() = allowAppUsage == true
        val isAdmin: Boolean get() = adminRightsGranted == true
        val isAllowedGrantPermanentInstallerProgrammed: Boolean get() = permanentAccess == true
        val isAllowedRemote: Boolean get() = allowRemoteAccess == true

        /** The access time blocks among [schedules], as the share access screen lists them. */
        val accessTimeBlocks: List<com.bravenex.ralsarix.core.dto.ScheduleDto>
            get() = schedules.filterIsInstance<com.bravenex.ralsarix.core.dto.ScheduleDto>()

        fun getUsername(): String {
            return username ?: throw IllegalArgumentException("Username is not yet filled in share flow session data")
        }

        fun isAdminRightsGranted(): Boolean {
            // A user without the app never reaches the rights step: no admin rights.
            return adminRightsGranted ?: false
        }

        fun isAllowAppUsage(): Boolean {
            return allowAppUsage ?: throw IllegalArgumentException("Allow app usage user is not yet filled in share flow session data")
        }

        fun isPermanentAccess(): Boolean {
            return permanentAccess ?: throw IllegalArgumentException("Permanent access is not yet filled in share flow session data")
        }

        fun isUseLanlaVelCode(): Boolean {
            return useLanlaVelCode ?: throw IllegalArgumentException("Use key garage code is not yet filled in share flow session data")
        }

        fun isUseAccessories(): Boolean {
            return useAccessories ?: throw IllegalArgumentException("Use accessories is not yet filled in share flow session data")
        }

        fun isUseFingerprint(): Boolean {
            return useFingerprint ?: throw IllegalArgumentException("Use fingerprint is not yet filled in share flow session data")
        }

        /*
         * The six choices as they stand, null while their step has not made them: the permission
         * state mirrors them so (ShareAccessSettingsUpdate).
         */
        fun getAdminRightsGranted(): Boolean? = adminRightsGranted
        fun getAllowAppUsage(): Boolean? = allowAppUsage
        fun getPermanentAccess(): Boolean? = permanentAccess
        fun getUseLanlaVelCode(): Boolean? = useLanlaVelCode
        fun getUseAccessories(): Boolean? = useAccessories
        fun getUseFingerprint(): Boolean? = useFingerprint

        /**
         * [state] with the six answers of the questionnaire taken from this session, unanswered
         * ones as null (the share screen's state mirrors the session: ShareAccessSettingsUpdate).
         */
        fun mirrorInto(state: app.screen.PermissionState): app.screen.PermissionState = state.copy(
            useAccessories = useAccessories,
            useLanlaVelCode = useLanlaVelCode,
            useFingerprint = useFingerprint,
            allowAppUsage = allowAppUsage,
            adminRightsGranted = adminRightsGranted,
            permanentAccessGranted = permanentAccess,
        )

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Parcel fields carry no names, so this write order is the wire format. CREATOR must read
         * the same sequence, and adding, removing or reordering a write changes the format for
         * both sides.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(lockId, flags)
            dest.writeString(lockName)
            dest.writeString(lockSerial)
            // Booleans are written as an int, 1 for true and 0 for false.
            dest.writeInt(if (hasAnyAccessoryConnected) 1 else 0)
            dest.writeInt(if (hasAdminBridgeConnected) 1 else 0)
            // writeString accepts null itself, so username and lanlaVelCode need no presence
            // flag.
            dest.writeString(username)
            // Nullable values are written as a presence flag followed by the value
            if (dummyUser == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dummyUser.writeToParcel(dest, flags)
            }
            if (adminRightsGranted == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeBoolean(adminRightsGranted ?: false)
            }
            if (allowAppUsage == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeBoolean(allowAppUsage ?: false)
            }
            if (permanentAccess == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeBoolean(permanentAccess ?: false)
            }
            if (allowRemoteAccess == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeBoolean(allowRemoteAccess ?: false)
            }
            if (useLanlaVelCode == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeBoolean(useLanlaVelCode ?: false)
            }
            if (useAccessories == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeBoolean(useAccessories ?: false)
            }
            if (useFingerprint == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeBoolean(useFingerprint ?: false)
            }

            // The count comes first so the reader knows how many elements follow. writeParcelable
            // also stores each element's class name, so schedules may mix Parcelable types.
            dest.writeInt(schedules.size)
            schedules.forEach { dest.writeParcelable(it, flags) }

            dest.writeString(lanlaVelCode)

            // Fingerprints are written inline without a class name, so the reader must know they
            // are FingerprintDto. An empty list writes only the count 0.
            dest.writeInt(bordoFingerprints.size)
            bordoFingerprints.forEach { it.writeToParcel(dest, flags) }

            // Keypad and fingerScanner use the same presence-flag layout as dummyUser: 0 alone, or
            // 1 followed by the object's fields.
            if (keypad == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                keypad.writeToParcel(dest, flags)
            }

            if (fingerScanner == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                fingerScanner.writeToParcel(dest, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR = ShareAccessParcelCreator(0) as Parcelable.Creator<Data>
        }
    }

    data class DummyUser(
        val idOnLock: Byte,
        val name: String,
        val aes: ByteArray,
        val secretHash: ByteArray,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Field order here must match what CREATOR reads back.
            dest.writeByte(idOnLock)
            dest.writeString(name)
            dest.writeByteArray(aes)
            dest.writeByteArray(secretHash)
        }

        companion object {
            @JvmField
            val CREATOR = ShareAccessParcelCreator(1) as Parcelable.Creator<DummyUser>
        }

        /**
         * contentHashCode hashes the array contents, so two instances with equal bytes hash alike.
         * The generated data class hash would use array identity instead.
         */
        override fun hashCode(): Int {
            var result = idOnLock.toInt()
            result = 31 * result + name.hashCode()
            result = 31 * result + aes.contentHashCode()
            result = 31 * result + secretHash.contentHashCode()
            return result
        }
    }

    data class Keypad(
        val code: String,
        val accessoryId: AccessoryId,
        val deviceUserIdOnAccessory: Byte,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(code)
            // writeParcelable stores the class name with accessoryId, so the reader can rebuild it
            // without knowing its type.
            dest.writeParcelable(accessoryId, flags)
            dest.writeByte(deviceUserIdOnAccessory)
        }

        companion object {
            @JvmField
            val CREATOR = ShareAccessParcelCreator(3) as Parcelable.Creator<Keypad>
        }
    }

    data class FingerScanner(
        val fingerprints: List<FingerprintDto>,
        val accessoryId: AccessoryId,
        val deviceUserIdOnAccessory: Byte,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Count first, then each fingerprint inline, then the accessory and the user id.
            dest.writeInt(fingerprints.size)
            fingerprints.forEach { it.writeToParcel(dest, flags) }
            dest.writeParcelable(accessoryId, flags)
            dest.writeByte(deviceUserIdOnAccessory)
        }

        companion object {
            @JvmField
            val CREATOR = ShareAccessParcelCreator(2) as Parcelable.Creator<FingerScanner>
        }
    }

    /**
     * Each scenario object carries no state. It writes a single int and has its own CREATOR, so
     * the object is restored from the Parcel by its type.
     */
    sealed interface Scenario : Parcelable {
        data object Mosi : Scenario {
            @JvmField
            val CREATOR: Parcelable.Creator<Mosi> = MosiScenarioCreator()

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
        }

        data object Hasi : Scenario {
            @JvmField
            val CREATOR: Parcelable.Creator<Hasi> = HasiScenarioCreator()

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
        }

        data object Lanlavel : Scenario {
            @JvmField
            val CREATOR: Parcelable.Creator<Lanlavel> = LanlavelScenarioCreator()

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
        }

        data object Bordo6000AFP : Scenario {
            @JvmField
            val CREATOR: Parcelable.Creator<Bordo6000AFP> = BordoScenarioCreator()

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
        }
    }
}
