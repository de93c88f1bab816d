/*
 * Bundles many callback and helper interfaces in one class; the integer kind picks the result of
 * get2, apply and toString, and every other member ignores it. Static helpers interpolate through
 * a lookup table and create back-stack entries with random ids. They also turn Base64, hex, UTF-8
 * text or a byte array into ControllerImpl objects, and they keep no state.
 */
package app.util3

import locksync.LockSyncState
import dispatch.IdleState
import dispatch.PushDispatcher
import functions.Consumer
import functions.ObservableMapper
import app.welrofen.LoadResult
import app.welrofen.LoaderSelector
import app.welrofen.VersionSource
import app.device3.Wrapper
import app.di2.Provider
import app.fonts.ValueSupplier
import app.ui.screens2.Checks
import app.util.tree.BaseNode
import app.util.tree.NavBackStackEntry
import app.util.tree.NavOwner
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.SystemClock
import androidx.lifecycle.Lifecycle
import com.google.android.gms.internal.measurement.E3_2
import com.google.android.gms.internal.measurement.G3_2
import com.google.android.gms.internal.measurement.O2_2
import com.google.android.gms.internal.measurement.Q2_2
import com.google.android.gms.internal.measurement.W3_2
import com.google.android.gms.internal.measurement.Y3_2
import com.google.android.gms.internal.measurement.a3_2
import com.google.android.gms.internal.measurement.b3_2
import com.google.android.gms.internal.measurement.c3_2
import com.google.android.gms.internal.measurement.j3_2
import com.google.android.gms.internal.measurement.k3_2
import com.google.android.gms.internal.measurement.l3_2
import com.polidea.rxandroidble2.exceptions.BleException
import com.polidea.rxandroidble2.exceptions.BleGattException
import callbacks.Callback
import holders.Holder
import sinks.Sink
import disposables.Disposable
import payloads.Payload
import io.buffer.BufferChecks
import io.buffer.ControllerImpl
import hex.HexCodec
import bytes.ByteUtils
import textutil.CharsetConstants
import tracking.StateTracker
import java.util.Arrays
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class MultiRoleHelper(val kind: Int) :
	LockSyncState,
	Consumer<Any>,
	ObservableMapper,
	LoaderSelector,
	Provider<ExecutorService>,
	Holder,
	Callback,
	Disposable,
	Sink,
	ValueSupplier {

	/**
	 * Fixes kind at 14 and builds a Wrapper and a StateTracker from this object and state, without
	 * keeping either.
	 */
	constructor(state: IdleState) : this(14) {
		Wrapper(this)
		StateTracker(state)
	}

	override fun getName(): String? = null

	override fun getDefaultBytes(): ByteArray? = null

	// The kind selects which measurement flag or limit is read.
	override fun get2(): Any = when (kind) {
		// Each branch evaluates its first expression only for its side effects and casts, which
		// throw on a mismatch, and returns the second: a Boolean for kinds 24 to 28.
		24 -> {
			a3_2.U.s.s as b3_2
			c3_2.b.b() as Boolean
		}
		25 -> {
			W3_2.U.get()
			Y3_2.e.b() as Boolean
		}
		26 -> {
			E3_2.U.get()
			G3_2.f.b() as Boolean
		}
		27 -> {
			E3_2.U.get()
			G3_2.c.b() as Boolean
		}
		28 -> {
			j3_2.U.s.s as k3_2
			l3_2.a.b() as Boolean
		}
		// Kind 23 and all unlisted kinds narrow a Long with toInt, which keeps only its low 32
		// bits.
		23 -> {
			O2_2.U.get()
			(Q2_2.o0.b() as Long).toInt()
		}
		else -> {
			O2_2.U.get()
			(Q2_2.l0.b() as Long).toInt()
		}
	}

	override fun apply(throwable: Any?): Any? = when (kind) {
		// Kind 10 needs a BleException and other kinds a BleGattException, or the cast throws.
		10 -> PushDispatcher.wrapError(throwable as BleException)
		else -> PushDispatcher.wrapError(throwable as BleGattException)
	}

	override fun elapsedRealtime(): Long = SystemClock.elapsedRealtime()

	/**
	 * Reads only the descriptor's region, from startOffset for length bytes; a null target fails
	 * at the non-null assertion.
	 */
	override fun setDataSourceFromDescriptor(target: MediaMetadataRetriever?, sourceValue: Any?) {
		(sourceValue as AssetFileDescriptor).let { target!!.setDataSource(it.fileDescriptor, it.startOffset, it.length) }
	}

	/**
	 * A non-zero local version wins with selection -1 and no remote query. Otherwise a non-zero
	 * remote version gives 1, and when both are zero the LoadResult default is kept.
	 */
	override fun selectModule(context: Context, moduleId: String, versions: VersionSource): LoadResult {
		val result = LoadResult()
		result.localVersion = versions.getLocalVersion(context, moduleId)
		if (result.localVersion != 0) {
			result.selection = -1
			return result
		}
		result.remoteVersion = versions.getRemoteVersion(context, moduleId, true)
		if (result.remoteVersion != 0) {
			result.selection = 1
		}
		return result
	}

	override fun accept(event: Any?) {}

	override fun onValue(value: Any?) {
		// Only a type check: a non-Payload value throws ClassCastException.
		value as Payload
	}

	override fun toString(): String = when (kind) {
		4 -> "EmptyConsumer"
		else -> super.toString()
	}

	override fun onEvent(eventType: String?, eventTime: Long) {}

	override fun onDone() {}

	override fun onComplete() {}

	override fun onStart() {}

	/**
	 * Each call creates and registers a fresh single-thread executor.
	 */
	override fun get(): ExecutorService = Executors.newSingleThreadExecutor().also { Checks.register(it) }

	companion object {
		// Piecewise-linear lookup of |input| in inputValues mapped onto outputValues, keeping the sign;
		// beyond the last input the last segment's ratio is extended.
		fun interpolate(input: Float, inputValues: FloatArray?, outputValues: FloatArray?): Float {
			val positiveInput = Math.abs(input)
			val sign = Math.signum(input)
			// inputValues must be ascending; a miss returns -(insertion point)-1. With inputs
			// 1,2,4 and outputs 10,20,40, input -3 gives i = 2, fraction 0.5, output 30 and result
			// -30.
			val insertionPoint = Arrays.binarySearch(inputValues, positiveInput)
			val f: Float
			if (insertionPoint >= 0) {
				f = outputValues!![insertionPoint]
			} else {
				val i = -insertionPoint - 1
				// Past the last input the ratio extends: input 5 gives 40/4*5 = 50. A last input
				// of 0 returns 0 rather than dividing by zero.
				if (i - 1 >= inputValues!!.size - 1) {
					if (inputValues[inputValues.size - 1] == 0f) {
						return 0f
					}
					f = (outputValues!![inputValues.size - 1] / inputValues[inputValues.size - 1]) * positiveInput
				} else {
					var a = 0f
					var b = 0f
					var c = 0f
					var d = 0f
					if (i != 0) {
						a = inputValues[i - 1]
						b = inputValues[i]
						c = outputValues!![i - 1]
						d = outputValues[i]
					} else {
						// Below the first input the segment starts at zero.
						b = inputValues[0]
						d = outputValues!![0]
					}
					var a2 = 0f
					var b2 = 0f
					// Equal neighbouring inputs keep the fraction at 0, which gives the lower
					// output.
					if (b != a) {
						a2 = (positiveInput - a) / (b - a)
						b2 = a2
					}
					b2 = b2.coerceAtLeast(0f)
					b2 = b2.coerceAtMost(1f)
					f = (d - c) * b2 + c
				}
			}
			return f * sign
		}

		fun createHost(
			context: Context?,
			destination: BaseNode<*>,
			state: Bundle?,
			hostLifecycleState: Lifecycle.State,
			viewModelStoreProvider: NavOwner?
		): NavBackStackEntry = NavBackStackEntry(context, destination, state, hostLifecycleState, viewModelStoreProvider, UUID.randomUUID().toString(), null)

		fun decodeBase64(decode: String): ControllerImpl? {
			val result: ByteArray
			var digit: Int
			var end = decode.length
			// After trailing padding and whitespace are trimmed, end*6/8 bytes bounds the output;
			// the standard and URL-safe alphabets both decode.
			while (end > 0) {
				val ch = decode[end - 1]
				if (ch != '=' && ch != '\n' && ch != '\r' && ch != ' ' && ch != '\t') {
					break
				}
				end--
			}
			val out = ByteArray(((end * 6L) / 8L).toInt())
			var j = 0
			var word = 0
			var bitCount = 0
			for (pos in 0 until end) {
				val c = decode[pos]
				when (c) {
					in 'A'..'Z' -> digit = c.code - 65
					in 'a'..'z' -> digit = c.code - 97 + 26
					in '0'..'9' -> digit = c.code - 48 + 52
					'+', '-' -> digit = 62
					'/', '_' -> digit = 63
					'\n', '\r', ' ', '\t' -> continue
					else -> return null
				}
				// Only bits 0-23 of word are read, so digits shifted beyond them do no harm; every
				// four digits emit three bytes.
				word = (word shl 6) or digit
				bitCount++
				if (bitCount % 4 == 0) {
					out[j++] = (word shr 16).toByte()
					out[j++] = (word shr 8).toByte()
					out[j++] = word.toByte()
				}
			}
			// One leftover digit (6 bits) cannot make a byte, so the result is null; two digits
			// (12 bits) give one byte and three (18 bits) give two.
			when (bitCount % 4) {
				1 -> return null
				2 -> {
					out[j++] = (word shl 12 shr 16).toByte()
				}
				3 -> {
					word = word shl 6
					out[j++] = (word shr 16).toByte()
					out[j++] = (word shr 8).toByte()
				}
			}
			// Interior whitespace counts in end but emits nothing, so out is trimmed to j; empty
			// input yields an empty array.
			if (j == out.size) {
				result = out
			} else {
				result = out.copyOf(j)
			}
			return ControllerImpl(result)
		}

		fun decodeHex(hex: String): ControllerImpl {
			// Odd length throws IllegalArgumentException; an empty string skips the loop.
			require(hex.length % 2 == 0) { "Unexpected hex string: $hex" }
			val result = ByteArray(hex.length / 2)
			var i = result.indices.start
			val iX = result.indices.endInclusive
			if (i <= iX) {
				while (true) {
					val d1 = HexCodec.decodeHexDigit(hex[i * 2])
					val d2 = HexCodec.decodeHexDigit(hex[i * 2 + 1])
					// The high digit comes first: digits 10 and 5 give 165, stored as byte -91.
					result[i] = ((d1 shl 4) + d2).toByte()
					if (i == iX) {
						break
					}
					i++
				}
			}
			return ControllerImpl(result)
		}

		fun encodeUtf8(s: String): ControllerImpl {
			val byteString = ControllerImpl(s.toByteArray(CharsetConstants._utf8))
			byteString.utf8 = s
			return byteString
		}

		fun wrapBytes(data: ByteArray): ControllerImpl {
			val size = data.size
			BufferChecks.checkOffsetAndCount(data.size.toLong(), 0L, size.toLong())
			return ControllerImpl(ByteUtils.copyOfRange(data, 0, size))
		}
	}
}
