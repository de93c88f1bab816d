/*
 * Wraps one value whose meaning depends on kind: the constructors pick that value, and each method
 * casts it to the single type it needs, such as a DisplayController, PendingContinuation, View,
 * Image.Plane, MeasurementService or a HashMap of wearable listeners. A method called on a holder
 * whose value has another type throws at the cast. The three wearable listener methods share that
 * map and lock on it, so adding, removing and re-registering never overlap. The measurement
 * methods share state through MeasurementPrefs: sendEvent writes a pending URI and its time, which
 * hasPendingImpressions and isTimeoutExceeded then read.
 */
package app.util2

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.media.Image
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.os.Parcelable
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.p_2
import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk
import androidx.credentials.exceptions.GetCredentialException
import app.auth.ClientHolder
import app.auth.CredentialCallback
import app.binder.BinderProxyBase
import app.callbacks.DisplayCallbacks
import app.camera.DeviceQuirkRegistry
import app.common.CfaDeviceRepository
import app.common.TaggedRunnable
import app.components.InstanceContainer
import app.components.InstanceFactory
import app.components.ResultSink
import app.compose.FlowSuspendAdapter
import app.connection.FlowBuilders
import app.coroutines.PendingContinuation
import app.dimension.DimensionResolver
import app.display.DisplayController
import app.events.EventListener
import app.fetch.Fetcher
import app.fetch.LocalFetcher
import app.fonts.CameraBitmapTypefaceProvider
import app.fonts.ConfigFlags
import app.fonts.FlagTypefaceProvider
import app.fonts.MeasurementPrefs
import app.fonts.MeasurementService
import app.fonts.WorkerScheduler
import app.listeners.ListenerNotifier
import app.loader.FetcherFactory
import app.loader.Loader
import app.loader.LoaderFactory
import app.loader.LoaderRegistry
import app.loader.ResourceBackedLoader
import app.loader.UriBackedLoader
import app.pool.PoolFactory
import app.request.ResolveRequest
import app.source.ValueSource
import app.timer.DebugLog
import app.timer.TimerCallback
import app.ui3.ResultUtils
import app.ui3.Tasks
import app.wearable.ListenerResultStub
import app.wearable.ListenerStub
import app.wearable.NoOpCallbacks
import app.wearable.WearableConnection
import app.wearable.WearableServiceProxy
import app.widget.WidgetWrapper
import com.google.android.gms.common.api.Status
import com.google.android.gms.wearable.internal.zzap
import com.google.android.gms.wearable.internal.zzf
import com.google.android.gms.wearable.internal.zzho
import java.io.InputStream
import java.nio.ByteBuffer

/**
 * kind is read only by the kind-only constructor and by createGlide; value is mutable and may be
 * null.
 */
class TypedHolder(
	val kind: Int,
	var value: Any?
) : CredentialCallback, TimerCallback, DimensionResolver, InstanceFactory, ListenerNotifier, LoaderFactory, FetcherFactory {
	/**
	 * Kind 25 holds the icon wrapped in a WidgetWrapper.
	 */
	constructor(iconCompat: p_2) : this(25, WidgetWrapper(iconCompat))

	/**
	 * Kind 19 holds field a of the repository's AeFpsRangeLegacyQuirk, or null when the repository
	 * has no such quirk.
	 */
	constructor(cfaDeviceRepository: CfaDeviceRepository) : this(
		19,
		(cfaDeviceRepository.getQuirk(AeFpsRangeLegacyQuirk::class.java) as AeFpsRangeLegacyQuirk?)?.a
	)

	/**
	 * Chooses the value by kind: 16 picks a typeface provider by SDK level 28, 20 looks up an
	 * ExtraCroppingQuirk, 23 leaves null, and any other kind gets an empty HashMap, the form the
	 * listener methods cast to.
	 */
	constructor(kind: Int) : this(kind, null) {
		when (kind) {
			16 -> this.value = if (Build.VERSION.SDK_INT >= 28) FlagTypefaceProvider(14) else CameraBitmapTypefaceProvider(14)
			20 -> {
				// Null when the registry has no ExtraCroppingQuirk.
				val get = DeviceQuirkRegistry.quirks.getQuirk(ExtraCroppingQuirk::class.java) as ExtraCroppingQuirk?
				this.value = get
			}

			23 -> Unit
			else -> this.value = HashMap<Any?, Any?>()
		}
	}

	/**
	 * value must be a DisplayController; onImpression fires only while a message is showing and
	 * callbacks are set, otherwise the timer ends silently.
	 */
	override fun onFinish() {
		val controller = this.value as DisplayController
		val display = controller.display
		val message = display.currentMessage
		if (message != null && display.callbacks != null) {
			DebugLog.debug("Impression timer onFinish for: " + message.metadata.campaignId)
			(controller.display.callbacks as DisplayCallbacks).onImpression()
		}
	}

	/**
	 * value may be null here, since it is cast to a nullable type before it reaches the listener.
	 */
	override fun deliverPayload(payload: Any?) {
		(payload as EventListener).onEvent(value as zzap?)
	}

	override fun onEmpty() {
	}

	/**
	 * Resumes only while the continuation is active, so one that is already resumed or cancelled
	 * is left alone; the exception is passed as a failure result.
	 */
	override fun onError(error: Any?) {
		val exception = error as GetCredentialException
		val continuation = this.value as PendingContinuation
		if (continuation.isActive()) {
			continuation.resumeWith(ResultUtils.failure(exception))
		}
	}

	/**
	 * Unlike onError, passes the response itself, not wrapped as a failure.
	 */
	override fun onResult(payload: Any?) {
		val response: ClientHolder = payload as ClientHolder
		val continuation = this.value as PendingContinuation
		if (continuation.isActive()) {
			continuation.resumeWith(response)
		}
	}

	/**
	 * A view that is in edit mode or is a text editor is focused directly; otherwise whatever
	 * already has focus in its window is used, falling back to android.R.id.content. The runnable
	 * is posted only if that target has window focus; a null value does nothing.
	 */
	fun requestInputFocus() {
		val view = this.value as View?
		if (view != null) {
			val findFocus: View?
			if (view.isInEditMode() || view.onCheckIsTextEditor()) {
				view.requestFocus()
				findFocus = view
			} else {
				findFocus = view.getRootView().findFocus()
			}
			val viewById: View? = findFocus ?: view.getRootView().findViewById<View>(android.R.id.content)
			if (viewById != null && viewById.hasWindowFocus()) {
				viewById.post(TaggedRunnable(28, viewById))
			}
		}
	}

	fun hideKeyboard() {
		val view: View? = this.value as View?
		if (view != null) {
			// The keyboard is hidden for the window the view is attached to; a null value does
			// nothing.
			val context: Context = view.getContext()
			(context.getSystemService("input_method") as InputMethodManager).hideSoftInputFromWindow(view.getWindowToken(), 0)
		}
	}

	/**
	 * This and the next two accessors require value to be an Image.Plane.
	 */
	fun getBuffer(): ByteBuffer {
		return (this.value as Image.Plane).getBuffer()
	}

	fun getPixelStride(): Int {
		return (this.value as Image.Plane).getPixelStride()
	}

	fun getRowStride(): Int {
		return (this.value as Image.Plane).getRowStride()
	}

	override fun resolve(request: ResolveRequest?): Any? {
		val source = this.value as ValueSource
		return FlowBuilders.await(FlowSuspendAdapter(source.values, 13), request)
	}

	/**
	 * The items are copied into a new list first, so the returned task gets its own list rather
	 * than value itself.
	 */
	override fun create(container: InstanceContainer?): Any? {
		val list = ArrayList<Any?>()
		list.addAll(this.value as List<Any?>)
		return Tasks.fromList(list)
	}

	override fun startResolution(uri: Uri?): Fetcher {
		return LocalFetcher(1, uri, this.value as ContentResolver?)
	}

	/**
	 * Kind 26 builds a Uri-to-InputStream loader from the registry and wraps it with the held
	 * Resources; any other kind wraps this holder in a UriBackedLoader.
	 */
	override fun createGlide(registry: LoaderRegistry): Loader {
		return if (kind == 26) {
			val loader = registry.build(Uri::class.java, InputStream::class.java)
			val resources = this.value as Resources?
			ResourceBackedLoader(resources, loader)
		} else UriBackedLoader(this)
	}

	/**
	 * Must run on the service's worker thread, and does nothing while the service is blocked. It
	 * builds a relative URI with the name as path, or "auto" when the name is empty, and each
	 * bundle key as a query parameter: name "" with key a set to "1" gives "auto?a=1". An empty
	 * bundle stores nothing.
	 */
	fun sendEvent(name: String, bundle: Bundle) {
		val service = this.value as MeasurementService
		val scheduler: WorkerScheduler = service.scheduler
		MeasurementService.ensureActive(scheduler)
		scheduler.checkOnWorkerThread()
		if (!service.isBlocked()) {
			var builder: String? = null
			if (!bundle.isEmpty()) {
				var str = name
				if (TextUtils.isEmpty(name)) {
					str = "auto"
				}
				val uriBuilder = Uri.Builder()
				uriBuilder.path(str)
				val iterator: Iterator<String?> = bundle.keySet().iterator()
				for (key in iterator) {
					uriBuilder.appendQueryParameter(key, bundle.getString(key))
				}
				builder = uriBuilder.build().toString()
			}
			if (!TextUtils.isEmpty(builder)) {
				val prefs: MeasurementPrefs = service.prefs
				MeasurementService.ensureInitialized(prefs)
				// Storing the time makes hasPendingImpressions true until it is reset.
				prefs.pendingUri.set(builder)
				prefs.pendingUriTime.set(System.currentTimeMillis())
			}
		}
	}

	/**
	 * A key already in the map yields status 4001 and no service call. Otherwise the listener is
	 * stored first, then sent with transaction code 16; a RemoteException removes it again and is
	 * rethrown, so the map keeps no listener the service never received. The map stays locked for
	 * the whole binder call.
	 */
	fun addListener(connection: WearableConnection?, resultSink: ResultSink?, obj: Any?, listener: ListenerStub?) {
		val map = this.value as HashMap<Any?, Any?>
		synchronized(map) {
			if (map[obj] != null) {
				if (Log.isLoggable("WearableClient", 2)) {
					Log.v("WearableClient", "duplicate listener: $obj")
				}
				resultSink!!.setResult(Status(4001, null, null, null))
				return
			}
			if (Log.isLoggable("WearableClient", 2)) {
				Log.v("WearableClient", "new listener: $obj")
			}
			map.put(obj, listener)
			try {
				val service: BinderProxyBase = connection!!.getServiceProxy() as WearableServiceProxy
				val callbacks = ListenerResultStub(map, obj, resultSink)
				val request = zzf(listener)
				val parcel = Parcel.obtain()
				parcel.writeInterfaceToken(service.descriptor)
				parcel.writeStrongBinder(callbacks)
				// The 1 marks that a non-null parcelable follows, as Android's binder convention
				// expects.
				parcel.writeInt(1)
				request.writeToParcel(parcel, 0)
				service.transact(parcel, 16)
			} catch (e: RemoteException) {
				if (Log.isLoggable("WearableClient", 3)) {
					Log.d("WearableClient", "addListener failed, removing listener: $obj")
				}
				map.remove(obj)
				throw e
			}
		}
	}

	/**
	 * Re-sends every stored listener to the service behind iBinder, using the local interface when
	 * the binder offers one and a new proxy otherwise. Results go to NoOpCallbacks and are
	 * ignored; a RemoteException for one entry is logged and the loop moves on to the next.
	 */
	fun reregisterListeners(iBinder: IBinder?) {
		val map = this.value as HashMap<Any?, Any?>
		synchronized(map) {
			val service: BinderProxyBase?
			if (iBinder == null) {
				service = null
			} else {
				val queryLocalInterface: IInterface? = iBinder.queryLocalInterface("com.google.android.gms.wearable.internal.IWearableService")
				service = if (queryLocalInterface is WearableServiceProxy) queryLocalInterface else WearableServiceProxy(iBinder)
			}
			val callbacks = NoOpCallbacks()
			for (entry in map.entries) {
				val listener = entry.value as ListenerStub?
				try {
					val request = zzf(listener)
					val proxy = service!!
					val parcel = Parcel.obtain()
					parcel.writeInterfaceToken(proxy.descriptor)
					parcel.writeStrongBinder(callbacks)
					parcel.writeInt(1)
					request.writeToParcel(parcel, 0)
					proxy.transact(parcel, 16)
					if (Log.isLoggable("WearableClient", 3)) {
						Log.d("WearableClient", "onPostInitHandler: added: " + entry.key + "/" + listener)
					}
				} catch (e: RemoteException) {
					Log.w("WearableClient", "onPostInitHandler: Didn't add: " + entry.key + "/" + listener)
				}
			}
		}
	}

	/**
	 * A known key is removed and its listener cleared before the service is told with transaction
	 * code 17. An unknown key yields status 4002 and no service call.
	 */
	fun removeListener(connection: WearableConnection?, callback: PoolFactory?, obj: Any?) {
		val map = this.value as HashMap<Any?, Any?>
		synchronized(map) {
			val listener = map.remove(obj) as ListenerStub?
			if (listener != null) {
				listener.clear()
				if (Log.isLoggable("WearableClient", 2)) {
					Log.v("WearableClient", "service.removeListener: $obj")
				}
				val service: BinderProxyBase = connection!!.getServiceProxy() as WearableServiceProxy
				val callbacks = ListenerResultStub(map, obj, callback)
				val parcelable: Parcelable = zzho(listener)
				val parcel = Parcel.obtain()
				parcel.writeInterfaceToken(service.descriptor)
				parcel.writeStrongBinder(callbacks)
				parcel.writeInt(1)
				parcelable.writeToParcel(parcel, 0)
				service.transact(parcel, 17)
				return
			}
			if (Log.isLoggable("WearableClient", 2)) {
				Log.v("WearableClient", "remove Listener unknown: $obj")
			}
			callback!!.setResult(Status(4002, null, null, null))
		}
	}

	fun hasPendingImpressions(): Boolean {
		val prefs: MeasurementPrefs = (this.value as MeasurementService).prefs
		MeasurementService.ensureInitialized(prefs)
		// A stored time above zero counts as a pending URI.
		return prefs.pendingUriTime.get() > 0L
	}

	/**
	 * True only when a time is stored and more than eventTimeout milliseconds have passed: stored
	 * 1000, now 6000, timeout 4000 gives 5000 > 4000, so true; exactly 4000 would give false.
	 */
	fun isTimeoutExceeded(): Boolean {
		if (hasPendingImpressions()) {
			val service = this.value as MeasurementService
			val currentTimeMillis: Long = System.currentTimeMillis()
			val prefs: MeasurementPrefs = service.prefs
			MeasurementService.ensureInitialized(prefs)
			if (currentTimeMillis - prefs.pendingUriTime.get() > service.config.getLong(null, ConfigFlags.eventTimeout)) {
				return true
			}
		}
		return false
	}
}
