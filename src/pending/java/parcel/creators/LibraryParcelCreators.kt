/*
 * Rebuilds one library object from a Parcel, picked by an integer kind, and makes correctly typed
 * arrays for the kinds that need them. Most kinds follow one pattern: read the object's end
 * position, loop over tagged fields until the parcel position reaches it, store each field in a
 * local that starts at a default, then pass the locals to the library constructor. Fields may come
 * in any order, absent fields keep their default, and a repeated scalar field keeps its last
 * value. Kind 19 instead reads a plain Parcel in a fixed order, and kind 20 leaves all reading to
 * its constructor.
 */
package parcel.creators

import app.camera.session.AuthorizationState
import app.camera.session.CameraRotation
import app.ui3.ParcelReader
import app.binary.BinaryValue

import android.app.PendingIntent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.os.ResultReceiver

import androidx.navigation.NavBackStackEntryState

import com.bravenex.ralsarix.app.AppState
import com.bravenex.ralsarix.camera.CameraDto
import com.bravenex.ralsarix.camera.StationCamera
import com.bravenex.ralsarix.core.database.CameraId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.device.lock.components.sync.SynchronizationDifferences
import com.bravenex.ralsarix.screen.camera.Resolution
import com.bravenex.ralsarix.ui.view.picker.TimePicker.AbstractTimePickerDelegate.SavedState
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate
import com.google.android.gms.common.server.FavaDiagnosticsEntity
import com.google.android.gms.common.server.converter.StringToIntConverter
import com.google.android.gms.common.server.converter.zaa
import com.google.android.gms.common.server.converter.zac
import com.google.android.gms.common.server.response.FastJsonResponse.Field
import com.google.android.gms.common.server.response.SafeParcelResponse
import com.google.android.gms.common.server.response.zal
import com.google.android.gms.common.server.response.zam
import com.google.android.gms.common.server.response.zan
import com.google.android.gms.common.stats.WakeLockEvent
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensions
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsClientOutputs
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse
import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse
import com.google.android.gms.fido.fido2.api.common.AuthenticatorSelectionCriteria
import com.google.android.gms.fido.fido2.api.common.GoogleThirdPartyPaymentExtension
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialParameters
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRpEntity
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialUserEntity
import com.google.android.gms.fido.fido2.api.common.TokenBinding
import com.google.android.gms.fido.fido2.api.common.zzab
import com.google.android.gms.fido.fido2.api.common.zzad
import com.google.android.gms.fido.fido2.api.common.zzag
import com.google.android.gms.fido.fido2.api.common.zzai
import com.google.android.gms.fido.fido2.api.common.zzak
import com.google.android.gms.fido.fido2.api.common.zzz
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.PolygonOptions
import com.google.firebase.messaging.RemoteMessage

import java.util.ArrayList
import java.util.HashSet

/*
 * Library creators that the minifier merged into ParcelCreators (Play services, Firebase, maps,
 * FIDO and navigation classes, and one more copy of SynchronizationDifferences' creator). They call
 * package-private or internal constructors of their libraries, so they can't compile outside the
 * libraries' packages: they stay out of the build. ParcelCreators hands each of these kinds to the
 * library class's own public CREATOR instead. ParcelReader is Play services' SafeParcelReader.
 */
internal fun libraryCreateFromParcel(kind: Int, parcel: Parcel): Any =
      when (kind) {
        // Kind 0 builds PolygonOptions from fields 2 to 12. It is the fullest example of the
        // shared loop that every header-based kind below repeats.
        0 -> {
          // The returned value is an absolute data position, not a length, so the loop compares it
          // with dataPosition directly. Each branch must leave the parcel positioned after its own
          // field, or the next header read lands inside field data.
          val end = ParcelReader.readObjectHeader(parcel)
          var points: ArrayList<LatLng>? = null
          // This starts as an empty list rather than null, so PolygonOptions gets an empty list
          // when field 3 is missing. parcel.readList appends, so a second field 3 adds to the
          // items already read instead of replacing them.
          val holes = ArrayList<Any?>()
          // These defaults go to the constructor for any absent field. A parcel holding only field
          // 2 yields zIndex 0, both colours 0, width 0, all three flags false, joinType 0 and null
          // patterns.
          var zIndex = 0f
          var strokeColor = 0
          var fillColor = 0
          var strokeWidth = 0f
          var visible = false
          var geodesic = false
          var clickable = false
          var joinType = 0
          var patterns: ArrayList<PatternItem>? = null
          // The loop stops at the end position even if fields remain unread in the parcel's wider
          // data, so the object never reads past its own bounds.
          while (parcel.dataPosition() < end) {
            // Each field begins with one int header; the whole int is passed to the ParcelReader
            // calls so they can size the field.
            val header = parcel.readInt()
            when (header.toChar()) {
              '\u0002' -> points = ParcelReader.readTypedList(parcel, header, LatLng.CREATOR)
              '\u0003' -> {
                // readList needs a loader to resolve the classes of the hole items. This uses the
                // loader that loaded ParcelCreators.
                val loader = ParcelCreators::class.java.classLoader
                // length is the byte size of this field's data, and position is where that data
                // starts. Together they fix the field's end at position + length.
                val length = ParcelReader.readSize(parcel, header)
                val position = parcel.dataPosition()
                // With length 0 nothing is read, and holes keeps whatever it already holds.
                if (length != 0) {
                  parcel.readList(holes, loader)
                  // This jumps to the exact end of the field however many bytes readList consumed,
                  // which keeps the loop aligned on the next header.
                  parcel.setDataPosition(position + length)
                }
              }
              '\u0004' -> zIndex = ParcelReader.readFloat(parcel, header)
              '\u0005' -> strokeColor = ParcelReader.readInt32(parcel, header)
              '\u0006' -> fillColor = ParcelReader.readInt32(parcel, header)
              '\u0007' -> strokeWidth = ParcelReader.readFloat(parcel, header)
              '\b' -> visible = ParcelReader.readBoolean(parcel, header)
              '\t' -> geodesic = ParcelReader.readBoolean(parcel, header)
              '\n' -> clickable = ParcelReader.readBoolean(parcel, header)
              '\u000b' -> joinType = ParcelReader.readInt32(parcel, header)
              '\u000c' -> patterns = ParcelReader.readTypedList(parcel, header, PatternItem.CREATOR)
              else -> ParcelReader.skipUnknownField(parcel, header)
            }
          }
          // This runs after the loop and gets the same end position, so the reader can check where
          // the object stopped.
          ParcelReader.finishObject(parcel, end)
          // The arguments are in field-id order 2 through 12, with holes passed as the list filled
          // above.
          PolygonOptions(
              points,
              holes,
              zIndex,
              strokeColor,
              fillColor,
              strokeWidth,
              visible,
              geodesic,
              clickable,
              joinType,
              patterns,
          )
        }
        // Kind 1 reads field 1 as a boolean and field 2 as an int.
        1 -> {
          val end = ParcelReader.readObjectHeader(parcel)
          var available = false
          var statusCode = 0
          while (parcel.dataPosition() < end) {
            val header = parcel.readInt()
            when (header.toChar()) {
              '\u0001' -> available = ParcelReader.readBoolean(parcel, header)
              '\u0002' -> statusCode = ParcelReader.readInt32(parcel, header)
              else -> ParcelReader.skipUnknownField(parcel, header)
            }
          }
          ParcelReader.finishObject(parcel, end)
          // The constructor takes the int first and the boolean second, the reverse of their field
          // ids.
          ModuleAvailabilityResponse(statusCode, available)
        }
        // Kind 2 has a single optional PendingIntent at field 1. It stays null when the field is
        // absent.
        2 -> {
          val end = ParcelReader.readObjectHeader(parcel)
          var pendingIntent: PendingIntent? = null
          while (parcel.dataPosition() < end) {
            val header = parcel.readInt()
            when (header.toChar()) {
              '\u0001' ->
                  pendingIntent =
                      ParcelReader.readParcelable(
                          parcel,
                          header,
                          PendingIntent.CREATOR,
                      ) as PendingIntent?
              else -> ParcelReader.skipUnknownField(parcel, header)
            }
          }
          ParcelReader.finishObject(parcel, end)
          ModuleInstallIntentResponse(pendingIntent)
        }
        // Kind 3 reads the same two values as kind 1 but with the ids swapped: the int is field 1
        // and the boolean is field 2. The two layouts are not interchangeable.
        3 -> {
          val end = ParcelReader.readObjectHeader(parcel)
          var statusCode = 0
          var available = false
          while (parcel.dataPosition() < end) {
            val header = parcel.readInt()
            when (header.toChar()) {
              '\u0001' -> statusCode = ParcelReader.readInt32(parcel, header)
              '\u0002' -> available = ParcelReader.readBoolean(parcel, header)
              else -> ParcelReader.skipUnknownField(parcel, header)
            }
          }
          ParcelReader.finishObject(parcel, end)
          ModuleInstallResponse(statusCode, available)
        }
        // Kind 4 holds five fields. The byte counts are Long? so an absent field 3 or 4 reaches
        // the constructor as null rather than 0.
        4 -> {
          val end = ParcelReader.readObjectHeader(parcel)
          var totalBytes: Long? = null
          var progressBytes: Long? = null
          var errorCode = 0
          var sessionId = 0
          var state = 0
          while (parcel.dataPosition() < end) {
            val header = parcel.readInt()
            when (header.toChar()) {
              '\u0001' -> state = ParcelReader.readInt32(parcel, header)
              '\u0002' -> errorCode = ParcelReader.readInt32(parcel, header)
              '\u0003' -> totalBytes = ParcelReader.readNullableLong(parcel, header)
              '\u0004' -> progressBytes = ParcelReader.readNullableLong(parcel, header)
              '\u0005' -> sessionId = ParcelReader.readInt32(parcel, header)
              else -> ParcelReader.skipUnknownField(parcel, header)
            }
          }
          ParcelReader.finishObject(parcel, end)
          // The arguments follow field ids 1 through 5: state, error code, the two nullable
          // counts, then the session id.
          ModuleInstallStatusUpdate(state, errorCode, totalBytes, progressBytes, sessionId)
        }
        // Kind 5 reads an int at field 1, a string at field 2 and an int at field 3.
        5 -> {
          val end = ParcelReader.readObjectHeader(parcel)
          var message: String? = null
          var code = 0
          var fieldCount = 0
          while (parcel.dataPosition() < end) {
            val header = parcel.readInt()
            when (header.toChar()) {
              '\u0001' -> code = ParcelReader.readInt32(parcel, header)
              '\u0002' -> message = ParcelReader.readString(parcel, header)
              '\u0003' -> fieldCount = ParcelReader.readInt32(parcel, header)
              else -> ParcelReader.skipUnknownField(parcel, header)
            }
          }
          ParcelReader.finishObject(parcel, end)
          // The constructor takes the string first, then field 1, then field 3.
          FavaDiagnosticsEntity(message, code, fieldCount)
        }
        // Kind 6 pairs an int version at field 1 with an optional StringToIntConverter at field 2.
        // That converter is read through its own CREATOR, which has the same layout as kind 7.
        6 -> {
          val end = ParcelReader.readObjectHeader(parcel)
          var converter: StringToIntConverter? = null
          var version = 0
          while (parcel.dataPosition() < end) {
            val header = parcel.readInt()
            when (header.toChar()) {
              '\u0001' -> version = ParcelReader.readInt32(parcel, header)
              '\u0002' ->
                  converter =
                      ParcelReader.readParcelable(
                          parcel,
                          header,
                          StringToIntConverter.CREATOR,
                      ) as StringToIntConverter?
              else -> ParcelReader.skipUnknownField(parcel, header)
            }
          }
          ParcelReader.finishObject(parcel, end)
          // converter stays null when field 2 is absent.
          zaa(version, converter)
        }
        // Kind 7 holds a version at field 1 and a typed list of zac entries at field 2. Each entry
        // has the layout of kind 8.
        7 -> {
          val end = ParcelReader.readObjectHeader(parcel)
          var version = 0
          var entries: ArrayList<zac>? = null
          while (parcel.dataPosition() < end) {
            val header = parcel.readInt()
            when (header.toChar()) {
              '\u0001' -> version = ParcelReader.readInt32(parcel, header)
              '\u0002' -> entries = ParcelReader.readTypedList(parcel, header, zac.CREATOR)
              else -> ParcelReader.skipUnknownField(parcel, header)
            }
          }
          ParcelReader.finishObject(parcel, end)
          // The list goes first and the version second, the reverse of the field order.
          StringToIntConverter(entries, version)
        }
        // Kind 8 reads an int at field 1, a string at field 2 and an int at field 3.
        8 -> {
          val end = ParcelReader.readObjectHeader(parcel)
          var name: String? = null
          var code = 0
          var dataPosition = 0
          while (parcel.dataPosition() < end) {
            val header = parcel.readInt()
            when (header.toChar()) {
              '\u0001' -> dataPosition = ParcelReader.readInt32(parcel, header)
              '\u0002' -> name = ParcelReader.readString(parcel, header)
              '\u0003' -> code = ParcelReader.readInt32(parcel, header)
              else -> ParcelReader.skipUnknownField(parcel, header)
            }
          }
          ParcelReader.finishObject(parcel, end)
          // The argument order is field 2, field 1, then field 3.
          zac(name, dataPosition, code)
        }
        // Kind 9 reads a version, a name string and one nested Field parcelable read through
        // Field.CREATOR.
        9 -> {
          val end = ParcelReader.readObjectHeader(parcel)
          var fieldName: String? = null
          var field: Field? = null
          var version = 0
          while (parcel.dataPosition() < end) {
            val header = parcel.readInt()
            when (header.toChar()) {
              '\u0001' -> version = ParcelReader.readInt32(parcel, header)
              '\u0002' -> fieldName = ParcelReader.readString(parcel, header)
              '\u0003' -> field = ParcelReader.readParcelable(parcel, header, Field.CREATOR) as Field?
              else -> ParcelReader.skipUnknownField(parcel, header)
            }
          }
          ParcelReader.finishObject(parcel, end)
          zam(version, fieldName, field)
        }
        // Kind 10 nests the others: its field 2 is a list of zal (kind 11 layout), each zal holds
        // a list of zam (kind 9 layout), and each zam holds a Field.
        10 -> {
          val end = ParcelReader.readObjectHeader(parcel)
          var version = 0
          var className: String? = null
          var fields: ArrayList<zal>? = null
          while (parcel.dataPosition() < end) {
            val header = parcel.readInt()
            when (header.toChar()) {
              '\u0001' -> version = ParcelReader.readInt32(parcel, header)
              '\u0002' -> fields = ParcelReader.readTypedList(parcel, header, zal.CREATOR)
              '\u0003' -> className = ParcelReader.readString(parcel, header)
              else -> ParcelReader.skipUnknownField(parcel, header)
            }
          }
          ParcelReader.finishObject(parcel, end)
          // The class name from field 3 is passed before the list from field 2.
          zan(version, className, fields)
        }
        // Kind 11 reads a version, a class-name string and a typed list of zam entries, in field
        // order 1 to 3.
        11 -> {
          val end = ParcelReader.readObjectHeader(parcel)
          var className: String? = null
          var version = 0
          var entries: ArrayList<zam>? = null
          while (parcel.dataPosition() < end) {
            val header = parcel.readInt()
            when (header.toChar()) {
              '\u0001' -> version = ParcelReader.readInt32(parcel, header)
              '\u0002' -> className = ParcelReader.readString(parcel, header)
              '\u0003' -> entries = ParcelReader.readTypedList(parcel, header, zam.CREATOR)
              else -> ParcelReader.skipUnknownField(parcel, header)
            }
          }
          ParcelReader.finishObject(parcel, end)
          zal(version, className, entries)
        }
        // Kind 12 keeps field 2 as raw bytes in a separate Parcel instead of decoding them, and
        // takes its type information from field 3.
        12 -> {
          val end = ParcelReader.readObjectHeader(parcel)
          var version = 0
          var data: Parcel? = null
          var typeInfo: zan? = null
          while (parcel.dataPosition() < end) {
            val header = parcel.readInt()
            when (header.toChar()) {
              '\u0001' -> version = ParcelReader.readInt32(parcel, header)
              '\u0002' -> {
                // length is the byte count of the embedded data, starting at position.
                val length = ParcelReader.readSize(parcel, header)
                val position = parcel.dataPosition()
                // A zero length gives null data, even if an earlier field 2 had set it.
                if (length == 0) {
                  data = null
                } else {
                  // The length bytes starting at position are copied into a freshly obtained
                  // Parcel, which is handed on to SafeParcelResponse.
                  data = Parcel.obtain()
                  data.appendFrom(parcel, position, length)
                  // This moves the source parcel past the copied bytes so the loop resumes at the
                  // next header.
                  parcel.setDataPosition(position + length)
                }
              }
              '\u0003' -> typeInfo = ParcelReader.readParcelable(parcel, header, zan.CREATOR) as zan?
              else -> ParcelReader.skipUnknownField(parcel, header)
            }
          }
          ParcelReader.finishObject(parcel, end)
          SafeParcelResponse(version, data, typeInfo)
        }
        // Kind 14 builds WakeLockEvent from fields 1, 2, 4 to 6, 8 and 10 to 18. Ids 3, 7 and 9
        // have no branch and go to skipUnknownField.
        14 -> {
          val end = ParcelReader.readObjectHeader(parcel)
          var version = 0
          var timeMillis = 0L
          var elapsedRealtime = 0L
          var type = 0
          var tag: String? = null
          var processId = 0
          var tags: ArrayList<String>? = null
          var className: String? = null
          var timeout = 0L
          var packageName: String? = null
          var host: String? = null
          var tracingTag: String? = null
          var wakeLockType = 0
          // level is a float, and timeMillis, elapsedRealtime and timeout are longs. Each uses the
          // matching ParcelReader call.
          var level = 0f
          var className2: String? = null
          var releaseModeSet = false
          while (parcel.dataPosition() < end) {
            val header = parcel.readInt()
            when (header.toChar()) {
              '\u0001' -> version = ParcelReader.readInt32(parcel, header)
              '\u0002' -> timeMillis = ParcelReader.readLong(parcel, header)
              '\u0004' -> tag = ParcelReader.readString(parcel, header)
              '\u0005' -> processId = ParcelReader.readInt32(parcel, header)
              '\u0006' -> tags = ParcelReader.readStringList(parcel, header)
              '\b' -> elapsedRealtime = ParcelReader.readLong(parcel, header)
              '\n' -> className = ParcelReader.readString(parcel, header)
              '\u000b' -> type = ParcelReader.readInt32(parcel, header)
              '\u000c' -> className2 = ParcelReader.readString(parcel, header)
              '\r' -> host = ParcelReader.readString(parcel, header)
              '\u000e' -> wakeLockType = ParcelReader.readInt32(parcel, header)
              '\u000f' -> level = ParcelReader.readFloat(parcel, header)
              '\u0010' -> timeout = ParcelReader.readLong(parcel, header)
              '\u0011' -> packageName = ParcelReader.readString(parcel, header)
              '\u0012' -> releaseModeSet = ParcelReader.readBoolean(parcel, header)
              else -> ParcelReader.skipUnknownField(parcel, header)
            }
          }
          ParcelReader.finishObject(parcel, end)
          // The argument order follows the constructor, not the field ids. Field 12 is passed
          // seventh, field 8 eighth, field 14 ninth and field 10 tenth, so adding a field means
          // checking both orders.
          WakeLockEvent(
              version,
              timeMillis,
              type,
              tag,
              processId,
              tags,
              className2,
              elapsedRealtime,
              wakeLockType,
              className,
              host,
              level,
              timeout,
              packageName,
              releaseModeSet,
          )
        }
        // Kind 17 reads only the Bundle at field 2; any other id, including 1, is skipped.
        17 -> {
          val end = ParcelReader.readObjectHeader(parcel)
          var bundle: Bundle? = null
          while (parcel.dataPosition() < end) {
            val header = parcel.readInt()
            when (header.toChar()) {
              '\u0002' -> bundle = ParcelReader.readBundle(parcel, header)
              else -> ParcelReader.skipUnknownField(parcel, header)
            }
          }
          ParcelReader.finishObject(parcel, end)
          // bundle is null when field 2 is absent.
          RemoteMessage(bundle)
        }
        // Kind 19 has no object header. It reads a plain Parcel in a fixed order that must match
        // the writer exactly: a LockId, a string, then five lists back to back.
        19 -> {
          // Every parcelable here resolves through the class loader of SynchronizationDifferences.
          val id = parcel.readParcelable<LockId>(SynchronizationDifferences::class.java.classLoader)
          SynchronizationDifferences(
              id,
              parcel.readString(),
              run {
                // Each list is an int count followed by that many parcelables. A count of 0 gives
                // an empty list, a negative count makes the ArrayList constructor throw
                // IllegalArgumentException, and items may be null since the list holds Any?.
                val size = parcel.readInt()
                ArrayList<Any?>(size).also { list -> repeat(size) { list.add(parcel.readParcelable(SynchronizationDifferences::class.java.classLoader)) } }
              },
              run {
                // The second list has the same count-then-items layout and starts right after the
                // first list's last item.
                val size = parcel.readInt()
                ArrayList<Any?>(size).also { list -> repeat(size) { list.add(parcel.readParcelable(SynchronizationDifferences::class.java.classLoader)) } }
              },
              run {
                // The third list follows in the same layout.
                val size = parcel.readInt()
                ArrayList<Any?>(size).also { list -> repeat(size) { list.add(parcel.readParcelable(SynchronizationDifferences::class.java.classLoader)) } }
              },
              run {
                // The fourth list follows in the same layout.
                val size = parcel.readInt()
                ArrayList<Any?>(size).also { list -> repeat(size) { list.add(parcel.readParcelable(SynchronizationDifferences::class.java.classLoader)) } }
              },
              run {
                // The fifth list follows in the same layout. It closes the object, since nothing
                // is read after it.
                val size = parcel.readInt()
                ArrayList<Any?>(size).also { list -> repeat(size) { list.add(parcel.readParcelable(SynchronizationDifferences::class.java.classLoader)) } }
              },
          )
        }
        // The NavBackStackEntryState constructor reads the parcel itself, so how far it advances
        // depends on that constructor alone.
        20 -> NavBackStackEntryState(parcel)
        // Kinds 21, 23 and 24 share one layout, a boolean at field 1 that defaults to false, and
        // differ only in the class they build.
        21 -> {
          val end = ParcelReader.readObjectHeader(parcel)
          var enabled = false
          while (parcel.dataPosition() < end) {
            val header = parcel.readInt()
            when (header.toChar()) {
              '\u0001' -> enabled = ParcelReader.readBoolean(parcel, header)
              else -> ParcelReader.skipUnknownField(parcel, header)
            }
          }
          ParcelReader.finishObject(parcel, end)
          // The boolean stays false when field 1 is absent.
          zzz(enabled)
        }
        // Kind 22 reads a single long at field 1, defaulting to 0.
        22 -> {
          val end = ParcelReader.readObjectHeader(parcel)
          var timestamp = 0L
          while (parcel.dataPosition() < end) {
            val header = parcel.readInt()
            when (header.toChar()) {
              '\u0001' -> timestamp = ParcelReader.readLong(parcel, header)
              else -> ParcelReader.skipUnknownField(parcel, header)
            }
          }
          ParcelReader.finishObject(parcel, end)
          zzab(timestamp)
        }
        23 -> {
          val end = ParcelReader.readObjectHeader(parcel)
          var enabled = false
          while (parcel.dataPosition() < end) {
            val header = parcel.readInt()
            when (header.toChar()) {
              '\u0001' -> enabled = ParcelReader.readBoolean(parcel, header)
              else -> ParcelReader.skipUnknownField(parcel, header)
            }
          }
          ParcelReader.finishObject(parcel, end)
          // Same single boolean as kind 21, built into zzad.
          zzad(enabled)
        }
        24 -> {
          val end = ParcelReader.readObjectHeader(parcel)
          var enabled = false
          while (parcel.dataPosition() < end) {
            val header = parcel.readInt()
            when (header.toChar()) {
              '\u0001' -> enabled = ParcelReader.readBoolean(parcel, header)
              else -> ParcelReader.skipUnknownField(parcel, header)
            }
          }
          ParcelReader.finishObject(parcel, end)
          // Same single boolean as kind 21, built into GoogleThirdPartyPaymentExtension.
          GoogleThirdPartyPaymentExtension(enabled)
        }
        // Kind 25 reads one string at field 1, which stays null if absent.
        25 -> {
          val end = ParcelReader.readObjectHeader(parcel)
          var data: String? = null
          while (parcel.dataPosition() < end) {
            val header = parcel.readInt()
            when (header.toChar()) {
              '\u0001' -> data = ParcelReader.readString(parcel, header)
              else -> ParcelReader.skipUnknownField(parcel, header)
            }
          }
          ParcelReader.finishObject(parcel, end)
          zzag(data)
        }
        // Kind 26 reads byte arrays at fields 1 to 3 and an int at field 4.
        26 -> {
          val end = ParcelReader.readObjectHeader(parcel)
          var hmacSecret: ByteArray? = null
          var largeBlob: ByteArray? = null
          var credProps = 0
          var credBlob: ByteArray? = null
          while (parcel.dataPosition() < end) {
            val header = parcel.readInt()
            when (header.toChar()) {
              '\u0001' -> credBlob = ParcelReader.readByteArray(parcel, header)
              '\u0002' -> largeBlob = ParcelReader.readByteArray(parcel, header)
              '\u0003' -> hmacSecret = ParcelReader.readByteArray(parcel, header)
              '\u0004' -> credProps = ParcelReader.readInt32(parcel, header)
              else -> ParcelReader.skipUnknownField(parcel, header)
            }
          }
          ParcelReader.finishObject(parcel, end)
          // Each present array is wrapped with its own length, so a 16-byte field 1 becomes
          // BinaryValue.fromBytes(16, credBlob). Absent arrays pass through as null, and the
          // arguments follow field order 1, 2, 3, 4.
          zzai(
              if (credBlob == null) null else BinaryValue.fromBytes(credBlob.size, credBlob),
              if (largeBlob == null) null else BinaryValue.fromBytes(largeBlob.size, largeBlob),
              if (hmacSecret == null) null else BinaryValue.fromBytes(hmacSecret.size, hmacSecret),
              credProps,
          )
        }
        // Kind 27 reads an array of byte arrays at field 1.
        27 -> {
          val end = ParcelReader.readObjectHeader(parcel)
          var success: Array<ByteArray?>? = null
          while (parcel.dataPosition() < end) {
            val header = parcel.readInt()
            when (header.toChar()) {
              '\u0001' -> {
                val length = ParcelReader.readSize(parcel, header)
                val position = parcel.dataPosition()
                // A zero-length field gives null, not an empty array.
                if (length == 0) {
                  success = null
                } else {
                  // The data starts with an element count. A count of 2 means two createByteArray
                  // calls, and a negative count makes arrayOfNulls throw
                  // NegativeArraySizeException.
                  val size = parcel.readInt()
                  val arrays = arrayOfNulls<ByteArray>(size)
                  // createByteArray returns null for an element written as null, so entries may be
                  // null.
                  repeat(size) { index -> arrays[index] = parcel.createByteArray() }
                  success = arrays
                  // This jumps to the field's recorded end, whatever the inner reads consumed.
                  parcel.setDataPosition(position + length)
                }
              }
              else -> ParcelReader.skipUnknownField(parcel, header)
            }
          }
          ParcelReader.finishObject(parcel, end)
          zzak(success)
        }
        // Kind 28 reads fields 2 to 14; id 1 has no branch and is skipped.
        28 -> {
          val end = ParcelReader.readObjectHeader(parcel)
          var rp: PublicKeyCredentialRpEntity? = null
          var user: PublicKeyCredentialUserEntity? = null
          var challenge: ByteArray? = null
          var params: ArrayList<PublicKeyCredentialParameters>? = null
          // timeout and attestation use nullable readers, so absence stays distinguishable from 0.
          var timeout: Double? = null
          var excluded: ArrayList<PublicKeyCredentialDescriptor>? = null
          var criteria: AuthenticatorSelectionCriteria? = null
          var attestation: Int? = null
          var extensions: AuthenticationExtensions? = null
          var tokenBinding: TokenBinding? = null
          var clientExtensions: ResultReceiver? = null
          var attestationFormat: String? = null
          var devicePublicKey: String? = null
          while (parcel.dataPosition() < end) {
            val header = parcel.readInt()
            when (header.toChar()) {
              '\u0002' -> rp = ParcelReader.readParcelable(parcel, header, PublicKeyCredentialRpEntity.CREATOR) as PublicKeyCredentialRpEntity?
              '\u0003' -> user = ParcelReader.readParcelable(parcel, header, PublicKeyCredentialUserEntity.CREATOR) as PublicKeyCredentialUserEntity?
              '\u0004' -> challenge = ParcelReader.readByteArray(parcel, header)
              '\u0005' -> params = ParcelReader.readTypedList(parcel, header, PublicKeyCredentialParameters.CREATOR)
              '\u0006' -> timeout = ParcelReader.readNullableDouble(parcel, header)
              '\u0007' -> excluded = ParcelReader.readTypedList(parcel, header, PublicKeyCredentialDescriptor.CREATOR)
              '\b' -> criteria = ParcelReader.readParcelable(parcel, header, AuthenticatorSelectionCriteria.CREATOR) as AuthenticatorSelectionCriteria?
              '\t' -> attestation = ParcelReader.readNullableInt(parcel, header)
              '\n' -> tokenBinding = ParcelReader.readParcelable(parcel, header, TokenBinding.CREATOR) as TokenBinding?
              '\u000b' -> devicePublicKey = ParcelReader.readString(parcel, header)
              '\u000c' -> extensions = ParcelReader.readParcelable(parcel, header, AuthenticationExtensions.CREATOR) as AuthenticationExtensions?
              '\r' -> attestationFormat = ParcelReader.readString(parcel, header)
              '\u000e' -> clientExtensions = ParcelReader.readParcelable(parcel, header, ResultReceiver.CREATOR) as ResultReceiver?
              else -> ParcelReader.skipUnknownField(parcel, header)
            }
          }
          ParcelReader.finishObject(parcel, end)
          // The arguments follow field ids 2 through 14 in order: tokenBinding is field 10,
          // devicePublicKey 11, extensions 12, attestationFormat 13 and clientExtensions 14.
          PublicKeyCredentialCreationOptions(
              rp,
              user,
              challenge,
              params,
              timeout,
              excluded,
              criteria,
              attestation,
              tokenBinding,
              devicePublicKey,
              extensions,
              attestationFormat,
              clientExtensions,
          )
        }
        else -> {
          // Every kind not matched above lands here, including 13, 15, 16, 18 and any value
          // outside 0 to 28, so an unexpected kind is parsed as a PublicKeyCredential with no
          // error.
          val end = ParcelReader.readObjectHeader(parcel)
          var id: String? = null
          var rawId: String? = null
          // Field 3 holds raw bytes, while fields 1 and 2 are strings.
          var rawIds: ByteArray? = null
          var response: AuthenticatorAttestationResponse? = null
          var assertionResponse: AuthenticatorAssertionResponse? = null
          var errorResponse: AuthenticatorErrorResponse? = null
          var extensionOutputs: AuthenticationExtensionsClientOutputs? = null
          var authenticatorAttachment: String? = null
          while (parcel.dataPosition() < end) {
            val header = parcel.readInt()
            when (header.toChar()) {
              '\u0001' -> id = ParcelReader.readString(parcel, header)
              '\u0002' -> rawId = ParcelReader.readString(parcel, header)
              '\u0003' -> rawIds = ParcelReader.readByteArray(parcel, header)
              '\u0004' -> response = ParcelReader.readParcelable(parcel, header, AuthenticatorAttestationResponse.CREATOR) as AuthenticatorAttestationResponse?
              '\u0005' -> assertionResponse = ParcelReader.readParcelable(parcel, header, AuthenticatorAssertionResponse.CREATOR) as AuthenticatorAssertionResponse?
              '\u0006' -> errorResponse = ParcelReader.readParcelable(parcel, header, AuthenticatorErrorResponse.CREATOR) as AuthenticatorErrorResponse?
              '\u0007' -> extensionOutputs = ParcelReader.readParcelable(parcel, header, AuthenticationExtensionsClientOutputs.CREATOR) as AuthenticationExtensionsClientOutputs?
              '\b' -> authenticatorAttachment = ParcelReader.readString(parcel, header)
              // Field 9 is read and discarded.
              '\t' -> ParcelReader.readString(parcel, header)
              else -> ParcelReader.skipUnknownField(parcel, header)
            }
          }
          ParcelReader.finishObject(parcel, end)
          // The arguments follow field ids 1 through 8. The string read from field 9 is not
          // passed.
          PublicKeyCredential(
              id,
              rawId,
              rawIds,
              response,
              assertionResponse,
              errorResponse,
              extensionOutputs,
              authenticatorAttachment,
          )
        }
      }

/**
 * Pairs with libraryCreateFromParcel by kind, returning size null slots.
 */
internal fun libraryNewArray(kind: Int, size: Int): Array<out Any?> =
      when (kind) {
        // Kinds 19 and 20 get arrays of their own element type.
        19 -> arrayOfNulls<SynchronizationDifferences>(size)
        // Any other kind gets an Array<Any?>, which is an Object[] at runtime and cannot be cast
        // to a more specific array type.
        20 -> arrayOfNulls<NavBackStackEntryState>(size)
        else -> arrayOfNulls<Any>(size)
      }
