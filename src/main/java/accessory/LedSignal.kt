package accessory

/**
 * The LED signals a fingerprint scanner can show. The scanner's colour scenario decides which of
 * them are offered (ScannerSelectLedSignalViewModel).
 */
sealed interface LedSignal

data object LedSignalOne : LedSignal

data object LedSignalTwo : LedSignal

data object LedSignalThree : LedSignal

data object LedSignalFour : LedSignal

data object LedSignalFive : LedSignal
