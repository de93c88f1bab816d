/*
 * Holds the share-access flow's session in a MutableStateFlow and offers one mutator per answer or
 * enrolment the flow collects, each rebuilding Data with copy inside update. Every mutator leaves
 * a null session null, so none has any effect until sessionState holds a session. Readers use
 * sessionFlow as a read-only StateFlow or the sessionData accessors, which throw while the session
 * is absent. The stored product value picks one of four scenarios through scenarioForProduct.
 */
package com.bravenex.ralsarix.screen.access.share

import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.dto.ScheduleDto
import com.bravenex.ralsarix.dto.FingerprintDto
import com.bravenex.ralsarix.screen.access.share.ShareAccessSession.DummyUser
import com.bravenex.ralsarix.screen.access.share.ShareAccessSession.Scenario
import com.bravenex.xlockprotocol.dto.XLProduct
import com.bravenex.xlockprotocol.dto.XLSerial
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class ShareAccessSessionStore : ShareAccessSession() {

    /**
     * Must be assigned before any member here is used, since a lateinit read before that throws
     * UninitializedPropertyAccessException. update retries its lambda in a compare-and-set loop,
     * so the lambdas below may run more than once.
     */
    lateinit var sessionState: MutableStateFlow<ShareAccessSession.Data?>

    /** The session's data is this store's state: the share flow's steps and the activity's saved state read one flow. */
    override val data: MutableStateFlow<ShareAccessSession.Data?> get() = sessionState

    /** The PIN switch in the non-null form that [ShareAccessSession] declares: this store's setter below. */
    override fun setPinRequired(enabled: Boolean) = setPinRequired(enabled as Boolean?)

    /** The session's state flow, as the overview's delete continuations update it. */
    val state: MutableStateFlow<ShareAccessSession.Data?> get() = sessionState

    /**
     * Appends without checking for an existing id, so adding the same fingerprint twice keeps two
     * entries, and removeFingerprint later drops both.
     */
    fun addFingerprint(fingerprint: FingerprintDto) {
        sessionState.update { session ->
            session?.run {
                copy(bordoFingerprints = bordoFingerprints + fingerprint)
            }
        }
    }

    // Replaces the schedule with the same id, or appends it if there is none
    fun removeSchedule(scheduleDto: ScheduleDto) {
        // Because it keys on id, a schedule whose id is unchanged moves to the end of the list
        // rather than keeping its place.
        sessionState.update { session ->
            session?.run {
                copy(
                    schedules = schedules.filter { (it as? ScheduleDto)?.id != scheduleDto.id } + scheduleDto
                )
            }
        }
    }

    /**
     * Appends only when the current scanner is on the same accessory. For any other accessoryId,
     * or when there is no scanner yet, a new scanner holding just this fingerprint replaces it,
     * and accessoryUserId is used only then. Example: with a scanner on A holding [f1], adding f2
     * on A gives [f1, f2], while adding f3 on B gives a scanner on B with [f3] and drops f1 and
     * f2.
     */
    fun addFingerprintToScanner(
        fingerprint: FingerprintDto,
        accessoryId: AccessoryId,
        accessoryUserId: Byte
    ) {
        sessionState.update { session ->
            session?.run {
                val scanner = fingerScanner
                when {
                    scanner != null && scanner.accessoryId == accessoryId -> {
                        copy(
                            fingerScanner = scanner.copy(
                                fingerprints = scanner.fingerprints + fingerprint
                            )
                        )
                    }
                    else -> {
                        copy(
                            fingerScanner = ShareAccessSession.FingerScanner(
                                accessoryId = accessoryId,
                                fingerprints = listOf(fingerprint),
                                deviceUserIdOnAccessory = accessoryUserId,
                            )
                        )
                    }
                }
            }
        }
    }

    fun removeFingerprint(fingerprintId: String) {
        sessionState.update { session ->
            session?.run {
                copy(bordoFingerprints = bordoFingerprints.filter { it.id != fingerprintId })
            }
        }
    }

    /**
     * Without a scanner the session comes back unchanged. The scanner's accessory and user index
     * stay even when its list becomes empty.
     */
    fun removeFingerprintFromScanner(fingerprintId: String) {
        sessionState.update { session ->
            session?.run {
                fingerScanner?.let { scanner ->
                    copy(
                        fingerScanner = scanner.copy(
                            fingerprints = scanner.fingerprints.filter { it.id != fingerprintId }
                        )
                    )
                } ?: this
            }
        }
    }

    /**
     * The safe cast gives a null id for entries that are not ScheduleDto, so those entries stay
     * whenever scheduleDto.id is not null.
     */
    fun removeScheduleEntry(scheduleDto: ScheduleDto) {
        sessionState.update { session ->
            session?.run {
                copy(
                    schedules = schedules.filter { (it as? ScheduleDto)?.id != scheduleDto.id }
                )
            }
        }
    }

    /**
     * Throws IllegalArgumentException with this message while the flow holds null. lockId,
     * lockSerial and productCode go through it first and then require their own field.
     */
    val sessionData
        get() = requireNotNull(sessionState.value) {
            "Share access session is not created yet"
        }

    val sessionFlow get() = sessionState.asStateFlow()

    val lockId get() = requireNotNull(sessionData.lockId) { "Session is not created" }
    val lockSerial get() = requireNotNull(sessionData.lockName) { "Session is not created" }
    /**
     * productCode reads the session's lockSerial field, and lockSerial reads its lockName field.
     * scenario resolves the product from productCode.
     */
    val productCode get() = requireNotNull(sessionData.lockSerial) { "Session is not created" }

    /**
     * The JVM sees this as getSessionScenario. It is recomputed on each read, so it throws just as
     * productCode does when there is no session.
     */
    @get:JvmName("getSessionScenario")
    val scenario
        get() = scenarioForProduct(XLSerial.resolveProduct(productCode))


    fun setFullAccess(fullAccessSelected: Boolean) {
        sessionState.update { session ->
            session?.run {
                copy(
                    adminRightsGranted = fullAccessSelected
                )
            }
        }
    }

    /**
     * Overrides the base class's switch and stores it as allowAppUsage. ShareAccessViewModel2
     * calls this when the app-usage answer changes.
     */
    override fun setTemporaryAccess(temporaryAccess: Boolean) {
        sessionState.update { session ->
            session?.run {
                copy(
                    allowAppUsage = temporaryAccess
                )
            }
        }
    }

    fun setScheduledAccess(scheduledUsageGranted: Boolean) {
        sessionState.update { session ->
            session?.run {
                copy(
                    allowRemoteAccess = scheduledUsageGranted
                )
            }
        }
    }

    fun setDummyUser(dummyUser: DummyUser) {
        sessionState.update { session ->
            session?.run {
                copy(dummyUser = dummyUser)
            }
        }
    }

    fun setAccessCode(accessCode: String?) {
        sessionState.update { session ->
            session?.run {
                copy(
                    lanlaVelCode = accessCode,
                )
            }
        }
    }

    /**
     * Replaces any keypad already in the session, and a null passcode is stored as an empty code.
     */
    fun setKeypad(
        accessoryId: AccessoryId,
        passcode: String?,
        dummyUserIndexOnBoard: Byte,
    ) {
        sessionState.update { session ->
            session?.run {
                copy(
                    keypad = ShareAccessSession.Keypad(
                        accessoryId = accessoryId,
                        code = passcode.orEmpty(),
                        deviceUserIdOnAccessory = dummyUserIndexOnBoard,
                    )
                )
            }
        }
    }

    /**
     * Null is accepted and stored as is. The non-null override above casts its argument to
     * Boolean? so that the call reaches this overload instead of resolving to itself.
     */
    fun setPinRequired(permanentUsageRequired: Boolean?) {
        sessionState.update { session ->
            session?.run {
                copy(permanentAccess = permanentUsageRequired)
            }
        }
    }

    fun setUsername(username: String) {
        sessionState.update { session ->
            session?.run {
                copy(username = username)
            }
        }
    }

    /**
     * Only entries with a matching id get the new name, and order is kept. An unknown id changes
     * nothing in the list.
     */
    fun renameFingerprint(fingerprintId: String, fingerName: String) {
        sessionState.update { session ->
            session?.run {
                copy(
                    bordoFingerprints = bordoFingerprints.map {
                        if (it.id == fingerprintId) {
                            it.copy(name = fingerName)
                        } else {
                            it
                        }
                    }
                )
            }
        }
    }

    /**
     * Works like renameFingerprint but on the scanner's list, and returns the session unchanged
     * when there is no scanner.
     */
    fun renameFingerprintOnScanner(fingerprintId: String, fingerName: String) {
        sessionState.update { session ->
            session?.run {
                fingerScanner?.let { scanner ->
                    copy(
                        fingerScanner = scanner.copy(
                            fingerprints = scanner.fingerprints.map {
                                if (it.id == fingerprintId) {
                                    it.copy(name = fingerName)
                                } else {
                                    it
                                }
                            }
                        )
                    )
                } ?: this
            }
        }
    }

    companion object {

        /**
         * The four listed products share Hasi, LanlaVel and SmartX6000AFP each get their own
         * scenario, and any other product falls to Mosi.
         */
        fun scenarioForProduct(product: XLProduct): Scenario = when (product) {
            XLProduct.Cylinder,
            XLProduct.Cfa3100,
            XLProduct.Cfa4100,
            XLProduct.Fca4100,
            -> Scenario.Hasi

            XLProduct.LanlaVel -> Scenario.Lanlavel
            XLProduct.SmartX6000AFP -> Scenario.Bordo6000AFP

            else -> Scenario.Mosi
        }

    }
}
