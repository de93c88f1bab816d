package app.firmware

import kotlinx.coroutines.flow.first

private suspend fun FirmwareUpdater.collectStatus(): StatusReport {
    // first() suspends until the scan emits, then stops collecting. If the flow ends empty, it
    // throws NoSuchElementException.
    return bleScanner.scan(serial).first()
}
