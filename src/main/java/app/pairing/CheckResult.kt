package app.pairing

/** The answer to whether a scanned device code may be added: [CanAddAbus] or a [CheckFailure]. */
sealed class CheckResult

/** The code can't be added, for [reason]. */
data class CheckFailure(val reason: CheckReason) : CheckResult()

/** Why a scanned code can't be added; the scan screen shows one message per reason. */
enum class CheckReason {
    InvalidQr,
    UnsupportedDevice,
    LoginRequired,
    Duplicate,
    BridgeNoCompatibleLock,
    SerialNotKnown,
    Accessory,
    ProfessionalNotAllowed,
    ServerError,
}
