package app.scan

import android.bluetooth.le.ScanResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

/** The scan results that name the device that sent them: devices are told apart by their advertised name (their serial). */
fun Flow<ScanResult>.filterScanResults(): Flow<ScanResult> = filter { it.scanRecord?.deviceName != null }
