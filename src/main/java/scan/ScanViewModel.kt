package scan

import app.ble.BleScanner

/**
 * What the dependency component builds in AppComponent.scanViewModel, over the BLE scanner. Nothing
 * in the first commit calls that builder or a member of the result, so it only holds the scanner.
 */
class ScanViewModel(val bleScanner: BleScanner)
