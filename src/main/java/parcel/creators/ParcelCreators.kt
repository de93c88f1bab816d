/*
 * Rebuilds objects from Android Parcels for one of many types, chosen by the integer kind given at
 * construction, so one creator class can serve several types. createFromParcel either hands the
 * parcel to the target type's own CREATOR or, for the app state, camera and station types, reads
 * the fields itself in a fixed order that has to match the order in which they were written.
 * newArray uses the same kind numbers to return a typed array of nulls, so both methods must keep
 * the same mapping.
 */
package parcel.creators

import app.camera.session.AuthorizationState
import app.camera.session.CameraRotation

import android.app.PendingIntent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.os.ResultReceiver


import com.bravenex.ralsarix.app.AppState
import com.bravenex.ralsarix.camera.CameraDto
import com.bravenex.ralsarix.camera.StationCamera
import com.bravenex.ralsarix.core.database.CameraId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.screen.camera.Resolution
import com.bravenex.ralsarix.ui.view.picker.`TimePicker$AbstractTimePickerDelegate$SavedState` as SavedState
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

// Creator shared by several parcelable types; [kind] selects the type that is built.
class ParcelCreators(val kind: Int) : Parcelable.Creator<Any> {
  /**
   * The branch is picked from kind on each call. Every read moves the parcel's position forward,
   * so each branch must consume exactly the fields the writer produced, or all later reads are
   * shifted. Kinds 19 and 20, and any other value not listed, reach the else branch and build a
   * PublicKeyCredential.
   */
  override fun createFromParcel(parcel: Parcel): Any =
      when (kind) {
        // Kinds 0 to 12 do no reading of their own: the parcel goes unchanged to the type's
        // CREATOR, which reads its own layout.
        0 -> PolygonOptions.CREATOR.createFromParcel(parcel)
        1 -> ModuleAvailabilityResponse.CREATOR.createFromParcel(parcel)
        2 -> ModuleInstallIntentResponse.CREATOR.createFromParcel(parcel)
        3 -> ModuleInstallResponse.CREATOR.createFromParcel(parcel)
        4 -> ModuleInstallStatusUpdate.CREATOR.createFromParcel(parcel)
        5 -> FavaDiagnosticsEntity.CREATOR.createFromParcel(parcel)
        6 -> zaa.CREATOR.createFromParcel(parcel)
        7 -> StringToIntConverter.CREATOR.createFromParcel(parcel)
        8 -> zac.CREATOR.createFromParcel(parcel)
        9 -> zam.CREATOR.createFromParcel(parcel)
        10 -> zan.CREATOR.createFromParcel(parcel)
        11 -> zal.CREATOR.createFromParcel(parcel)
        12 -> SafeParcelResponse.CREATOR.createFromParcel(parcel)
        // AppState is read field by field: an int flag, a Parcelable, two more int flags and a
        // second Parcelable. Any non-zero flag becomes true, so a stored 2 also reads as true.
        // Both Parcelables are resolved through AppState's class loader.
        13 ->
            AppState(
                when (parcel.readInt()) { 0 -> false else -> true },
                parcel.readParcelable(AppState::class.java.classLoader),
                when (parcel.readInt()) { 0 -> false else -> true },
                when (parcel.readInt()) { 0 -> false else -> true },
                parcel.readParcelable(AppState::class.java.classLoader),
            )
        14 -> WakeLockEvent.CREATOR.createFromParcel(parcel)
        15 -> {
          // A missing id throws a NullPointerException here.
          val id = parcel.readParcelable<CameraId>(CameraDto::class.java.classLoader)!!
          // Strings rely on readString's own null handling. The other nullable fields after the
          // set use a presence int before the value: 0 gives null and consumes nothing more, while
          // any other value is followed by the field itself. A nullable Boolean therefore takes
          // two ints: 1 then 0 gives false, and a lone 0 gives null. The AuthorizationState and
          // CameraRotation names must match enum constants exactly, because valueOf throws
          // IllegalArgumentException otherwise.
          CameraDto(
              id,
              parcel.readString()!!,
              parcel.readString()!!,
              parcel.readString()!!,
              parcel.readString()!!,
              parcel.readString(),
              parcel.readString(),
              parcel.readString(),
              AuthorizationState.valueOf(parcel.readString()!!),
              parcel.readInt(),
              run {
                // The set is written as a count followed by that many non-null strings. The count
                // is also used as the initial capacity, so a negative count makes the HashSet
                // constructor throw IllegalArgumentException, and duplicate strings collapse into
                // one entry.
                val size = parcel.readInt()
                HashSet<String>(size).also { set -> repeat(size) { set.add(parcel.readString()!!) } }
              },
              when (parcel.readInt()) { 0 -> null else -> { parcel.readLong() } },
              when (parcel.readInt()) { 0 -> null else -> { parcel.readInt() } },
              when (parcel.readInt()) { 0 -> null else -> { parcel.readInt() } },
              when (parcel.readInt()) { 0 -> null else -> { parcel.readInt() } },
              when (parcel.readInt()) { 0 -> null else -> Resolution.CREATOR.createFromParcel(parcel) as Resolution },
              parcel.readString(),
              when (parcel.readInt()) { 0 -> null else -> { when (parcel.readInt()) { 0 -> false else -> true } } },
              when (parcel.readInt()) { 0 -> null else -> CameraRotation.valueOf(parcel.readString()!!) },
              when (parcel.readInt()) { 0 -> null else -> { when (parcel.readInt()) { 0 -> false else -> true } } },
              when (parcel.readInt()) { 0 -> null else -> { when (parcel.readInt()) { 0 -> false else -> true } } },
              when (parcel.readInt()) { 0 -> null else -> { parcel.readInt() } },
              when (parcel.readInt()) { 0 -> null else -> { when (parcel.readInt()) { 0 -> false else -> true } } },
              when (parcel.readInt()) { 0 -> null else -> { when (parcel.readInt()) { 0 -> false else -> true } } },
              when (parcel.readInt()) { 0 -> null else -> { when (parcel.readInt()) { 0 -> false else -> true } } },
              run {
                // Station cameras use the same count-then-items layout, with each item read in
                // turn by StationCamera.CREATOR. A count of 0 gives an empty list, and a negative
                // count makes the ArrayList constructor throw IllegalArgumentException.
                val size = parcel.readInt()
                ArrayList<StationCamera>(size).also { list -> repeat(size) { list.add(StationCamera.CREATOR.createFromParcel(parcel)) } }
              },
              when (parcel.readInt()) { 0 -> null else -> { parcel.readInt() } },
          )
        }
        16 -> {
          // The int comes first in the parcel even though it is the third constructor argument. It
          // is read into a local before the two strings so that the read order matches the written
          // order.
          val number = parcel.readInt()
          StationCamera(
              parcel.readString()!!,
              parcel.readString()!!,
              number,
          )
        }
        17 -> RemoteMessage.CREATOR.createFromParcel(parcel)
        // Unlike the other delegating kinds, SavedState is built directly by its Parcel
        // constructor rather than through a CREATOR.
        18 -> SavedState(parcel)
        // Kinds 21 to 28 again hand the parcel to each type's own CREATOR without reading anything
        // first.
        21 -> zzz.CREATOR.createFromParcel(parcel)
        22 -> zzab.CREATOR.createFromParcel(parcel)
        23 -> zzad.CREATOR.createFromParcel(parcel)
        24 -> GoogleThirdPartyPaymentExtension.CREATOR.createFromParcel(parcel)
        25 -> zzag.CREATOR.createFromParcel(parcel)
        26 -> zzai.CREATOR.createFromParcel(parcel)
        27 -> zzak.CREATOR.createFromParcel(parcel)
        28 -> PublicKeyCredentialCreationOptions.CREATOR.createFromParcel(parcel)
        else -> PublicKeyCredential.CREATOR.createFromParcel(parcel)
      }

  /**
   * Returns an array of size nulls, typed by the same kind mapping as createFromParcel, including
   * the else fallback to PublicKeyCredential, so the two methods agree on the type for every kind.
   */
  override fun newArray(size: Int): Array<out Any?> =
      when (kind) {
        0 -> arrayOfNulls<PolygonOptions>(size)
        1 -> arrayOfNulls<ModuleAvailabilityResponse>(size)
        2 -> arrayOfNulls<ModuleInstallIntentResponse>(size)
        3 -> arrayOfNulls<ModuleInstallResponse>(size)
        4 -> arrayOfNulls<ModuleInstallStatusUpdate>(size)
        5 -> arrayOfNulls<FavaDiagnosticsEntity>(size)
        6 -> arrayOfNulls<zaa>(size)
        7 -> arrayOfNulls<StringToIntConverter>(size)
        8 -> arrayOfNulls<zac>(size)
        9 -> arrayOfNulls<zam>(size)
        10 -> arrayOfNulls<zan>(size)
        11 -> arrayOfNulls<zal>(size)
        12 -> arrayOfNulls<SafeParcelResponse>(size)
        13 -> arrayOfNulls<AppState>(size)
        14 -> arrayOfNulls<WakeLockEvent>(size)
        15 -> arrayOfNulls<CameraDto>(size)
        16 -> arrayOfNulls<StationCamera>(size)
        17 -> arrayOfNulls<RemoteMessage>(size)
        18 -> arrayOfNulls<SavedState>(size)
        21 -> arrayOfNulls<zzz>(size)
        22 -> arrayOfNulls<zzab>(size)
        23 -> arrayOfNulls<zzad>(size)
        24 -> arrayOfNulls<GoogleThirdPartyPaymentExtension>(size)
        25 -> arrayOfNulls<zzag>(size)
        26 -> arrayOfNulls<zzai>(size)
        27 -> arrayOfNulls<zzak>(size)
        28 -> arrayOfNulls<PublicKeyCredentialCreationOptions>(size)
        else -> arrayOfNulls<PublicKeyCredential>(size)
      }
}
