package app.sync2

/**
 * What AddLockUseCase.addLock returns, under the names the use case and the QR code pairing
 * (lockWithQrCode) give it: the lock was paired ([Paired], AddLockSuccess) or the pairing ended with
 * an exception ([PairingFailed], AddLockFailure).
 */
typealias AddLockResult = ProtocolMessage
typealias AddLockSuccess = Paired
typealias AddLockFailure = PairingFailed

/** A pairing from a QR code that failed with [exception]. */
class PairingFailed(val exception: Exception) : ProtocolMessage()

/** The lock wizard pairs a lock from its QR code through AddLockUseCase (LockWizardViewModel's qrCodeMapper). */
typealias ScanRepository = AddLockUseCase
