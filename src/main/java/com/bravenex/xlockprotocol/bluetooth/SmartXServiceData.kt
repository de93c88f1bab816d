package com.bravenex.xlockprotocol.bluetooth

import app.ui3.bytesToHex

/**
 * SmartX service data: three counters followed by a flags byte.
 *
 * @property data raw data to parse.
 */
class SmartXServiceData(val data: ByteArray) {
	/**
	 * Records the time this object is created, not the time it is printed.
	 */
	val timestamp = System.currentTimeMillis()

	override fun toString(): String {
		val infos = BluetoothEventInfo.entries.filter {
			val index = 3
			(data[index].toInt() and 1) == 1
		}
		return "SmartXServiceData(" +
				"eventsCounter=${data[0]}, " +
				"systemDataCounter=${data[1]}, " +
				"userDataCounter=${data[2]}, " +
				"flags=${infos.joinToString(transform = BluetoothEventInfo::name)}, " +
				"rawData=${data.bytesToHex()}" +
				")"
	}

	/**
	 * Compares only the three counter bytes and ignores the flags byte. Both arrays need at least
	 * three bytes.
	 */
	fun countersDiffer(other: SmartXServiceData): Boolean {
		return (this.data[0] != other.data[0]) || (this.data[1] != other.data[1]) || (this.data[2] != other.data[2])
	}
}
