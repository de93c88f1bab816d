package accessory.ui

/** What the accessory scan shows: still waiting, the accessory found, or a failed scan. */
sealed interface ScanState

class ScanStateWaiting : ScanState

class ScanStateFound : ScanState

class ScanStateError : ScanState
