/*
 * LIBRARY COPY (stays out of the build): the library roles that the minifier merged into
 * app.device3.Wrapper, kept unchanged apart from the class name: RxAndroidBle providers and
 * connect (kinds 10-17, else), Room RoomSQLiteQuery.bindTo and MigrationContainer.addMigration,
 * play-services-auth BeginSignIn call, Glide ByteBufferRewinder / StreamReader, Compose
 * animation specs (kind 26) and request lists (kind 29), Firebase components and Crashlytics
 * settings, kotlinx.serialization descriptor cache. The project's own part is Wrapper.kt.
 */
package app.device3

import A.m0_2
import B7.e_2
import Dc.r_2
import Ga.v_2
import Hc.d_2
import L6.j3_2
import Lb.p_2
import Qc.N_2
import Qc.n0_2
import S8.n_2
import U.E_2
import Ub.m_2
import X.J0_2
import X.L0_2
import X.s_2
import scroll.gesture.C_2
import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import app.ui3.T5_2
import app.ui3.l1_2
import app.ui.screens2.a3_2
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser.Reader.EndOfFileException
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import java.io.IOException
import java.io.InputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.TreeMap
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlinx.serialization.descriptors.SerialDescriptor
import org.json.JSONException
import org.json.JSONObject
import q9.f_2
import q9.h_2
import s7.g_2
import u8.o_2

/**
 * Shared implementation behind several small roles. The [kind] tells which role an
 * instance serves and [value] holds the object that role works on.
 */
class MergedLibraryRoles : e_2, g_2, d_2, k3.b_2, l3.a_2, N9.a_2, f_2, o_2, c3.e_2, L0_2, q9.c_2 {
    /**
     * Selects the branch that apply_2 and get run. The other overrides ignore it and cast value
     * straight to the type they need, so calling one on an instance built for another role throws
     * ClassCastException.
     */
    val kind: Int
    /**
     * Its runtime type is set by the constructor: a BeginSignInRequest for kind 19, an n0_2 for
     * kind 20, an E_2 for kind 3, a v_2 for kind 26, a HashMap for kind 0, and for the Int-only
     * constructor a LinkedHashMap, a ConcurrentHashMap, a w0.e_2 or an ArrayList.
     */
    val value: Any?
    constructor(kind: Int, value: Any?) {
        this.kind = kind
        this.value = value
    }
    constructor(delegate: S8.c_2, gsoRequest: BeginSignInRequest) {
        this.kind = 19
        this.value = gsoRequest
    }
    /**
     * Every entry is put under the same key, so the map ends with at most one entry, holding the
     * instance of the last entry the set iterates. An empty set leaves the map empty. A set
     * holding anything but Entry fails the cast.
     */
    constructor(listeners: Set<*>) {
        this.kind = 0
        val map = HashMap<Any, Any?>()
        this.value = map
        // Every entry's instance is stored under the Key class.
        for (entry in listeners as Set<Entry>) {
            map.put(Key::class.java, entry.instance)
        }
    }
    /**
     * Kind 21 makes the map that addMigration fills, kind 22 the cache that getCached reads, and
     * kind 29 a 16-slot w0.e_2 for cancelAll and resumeAll. Any other kind gets an empty
     * ArrayList.
     */
    constructor(kind: Int) {
        this.kind = kind
        this.value = when (kind) {
            21 -> LinkedHashMap<Any, Any>()
            22 -> ConcurrentHashMap<Any, Any>(16)
            29 -> w0.e_2(arrayOfNulls<C_2>(16))
            else -> ArrayList<Any?>()
        }
    }
    /**
     * Math.max(10L, 0L) always yields 10. n8.i receives this only after both fields are assigned.
     */
    constructor(errorHandler: r_2) {
        this.kind = 20
        Jc.c_2.b("unit is null", TimeUnit.SECONDS)
        Jc.c_2.b("scheduler is null", errorHandler)
        this.value = n0_2(Math.max(10L, 0L), errorHandler)
        n8.i(17, this)
    }
    /**
     * A null array gives an empty E_2(16). Otherwise the elements are written starting at position
     * list.b, and the backing array grows when it is too short. For example, with 4 slots and 7
     * needed, the new length is max(7, 4 * 3 / 2 = 6) = 7.
     */
    constructor(array: LongArray?) {
        this.kind = 3
        val list: E_2
        if (array != null) {
            // Works on a copy, so later writes to the caller's array do not reach the list.
            val elementData = Arrays.copyOf(array, array.size)
            list = E_2(elementData.size)
            val index = list.b
            if (index < 0) {
                V.a_2.d("")
                throw NullPointerException()
            }
            if (elementData.size != 0) {
                val required = elementData.size + index
                val content = list.a
                if (content.size < required) {
                    list.a = Arrays.copyOf(content, Math.max(required, content.size * 3 / 2))
                }
                val target = list.a
                val size = list.b
                // Move the existing tail out of the way before copying the new elements in.
                if (index != size) {
                    target.copyInto(target, elementData.size + index, index, size)
                }
                // After the copy, b grows by the count. For example, three elements placed at
                // index 0 leave b at 3.
                elementData.copyInto(target, index, 0, elementData.size)
                list.b += elementData.size
            }
        } else {
            list = E_2(16)
        }
        this.value = list
    }
    /**
     * A non-null add selects X6.c_2, which takes it; otherwise X6.d_2 is used. The resulting v_2
     * serves a, b, k, o and p.
     */
    constructor(minDepth: Float, maxDepth: Float, add: X.r_2?) {
        this.kind = 26
        val current = J0_2.a
        val base: s_2 = if (add != null) X6.c_2(minDepth, maxDepth, add) else X6.d_2(minDepth, maxDepth)
        this.value = v_2(base)
    }
    /**
     * The callback binder is written before the request, and service.e sends the parcel with code
     * 1. The reader takes the values back in written order, so these two writes must keep their
     * order.
     */
    override fun L(client: Any?, taskSource: Any?) {
        val gmsClient: w8.e_2 = client as S8.e_2
        val source = taskSource as h_2
        val callback = S8.b_2(1, source)
        val service: S8.a_2 = gmsClient.s() as n_2
        val request = value as BeginSignInRequest
        val parcel = service.c()
        S8.i.a
        parcel.writeStrongBinder(callback)
        S8.i.c(parcel, request)
        service.e(parcel, 1)
    }
    /**
     * Always returns false. The cast still throws if value is not a v_2.
     */
    override fun a(): Boolean {
        value as v_2
        return false
    }
    /**
     * Kind 8 sorts the given list in place with value's comparator and returns that same list.
     * Kind 14 passes the input wrapped in a one-element array. Every other kind compares the input
     * to Lb.n_2.c by identity.
     */
    override fun apply_2(input: Any?): Any? = when (kind) {
        8 -> {
            val list = input as MutableList<Any?>
            Collections.sort(list, (value as m0_2) as Comparator<Any?>)
            list
        }
        14 -> ((value as Oc.h_2).V as Ma.b_2).apply_2(arrayOf(input))
        else -> {
            if (input as Lb.n_2 !== Lb.n_2.c) {
                Dc.i.j(p_2.BLUETOOTH_NOT_ENABLED)
            } else {
                val c = Cc.c_2(16)
                val source = value as Dc.i<*>
                Qc.e_2(
                  source,
                  c,
                  5
                )
            }
        }
    }
    /**
     * b, k, o and p only forward to the wrapped v_2.
     */
    override fun b(initial: X.r_2, target: X.r_2, velocity: X.r_2): Long {
        return (value as v_2).b(initial, target, velocity)
    }
    override fun c() = Unit
    /**
     * Parameters are bound from index 1 up to W.size - 1. The type code in W[i] chooses which
     * array supplies the value, and codes outside 1–5 bind nothing. A null string or blob at a
     * slot coded 3 or 4 throws NullPointerException through !!.
     */
    override fun d(program: c3.d_2) {
        val query = value as W2.e_2
        val size = query.W.size
        var i = 1
        while (true) {
            if (i >= size) {
                break
            }
            when (query.W[i]) {
                1 ->
                    program.bindLong(
                      i,
                      query.X[i]
                    )
                2 ->
                    program.bindDouble(
                      i,
                      query.Y[i]
                    )
                3 ->
                    program.bindString(
                      i,
                      query.Z[i]!!
                    )
                4 ->
                    program.bindBlob(
                      i,
                      query.a0[i]!!
                    )
                5 ->
                    program.bindNull(i)
            }
            i++
        }
    }
    override fun e() = (value as W2.e_2).U
    /**
     * Rewinding to 0 makes every caller read from the first byte, whatever earlier reads did. The
     * call goes through Buffer so it links whether or not ByteBuffer overrides position with a
     * covariant return.
     */
    override fun f(): Any {
        val buffer = value as ByteBuffer
        (buffer as Buffer).position(0)
        return buffer
    }
    override fun g() = (value as W2.e_2).W.size
    /**
     * Kind 10 may return null, since the service lookup is cast to a nullable type. Kind 11 takes
     * the direct N_2 path below API 23. The default branch calls get on the nested instance,
     * discards the result and yields ob.a_2(15).
     */
    override fun get(): Any? = when (kind) {
        10 -> {
            val manager = ((value as k3.c_2).s as Context).getSystemService("bluetooth") as BluetoothManager?
            a3_2.b(manager)
            manager
        }
        11 -> {
            val sdkInt = Build.VERSION.SDK_INT
            val presenceExtent = (value as Sb.g_2).get() as m_2
            if (sdkInt < 23) {
                N_2.s.k(true)
            } else {
                val aSqp = X6.c_2(15, presenceExtent)
                val source = Lb.o_2(2, aSqp)
                val deferred = Qc.o_2(source, 0)
                val scheduler = ad.f_2.d
                Jc.c_2.b("scheduler is null", scheduler)
                val subscribed = Qc.m_2(deferred, scheduler, 1)
                Qc.m_2(subscribed, scheduler, 2)
            }
        }
        12 -> {
            val info = value as Lb.k_2
            Lb.h_2(info.b, info.c)
        }
        16 -> {
            val manager = (value as Pb.c_2).get() as Pb.m_2
            Pb.k_2(manager)
        }
        17 -> {
            val logger = (value as rb.a_2).get() as Pb.l_2
            Pb.m_2(logger, 1)
        }
        else -> {
            (value as MergedLibraryRoles).get()
            ob.a_2(15)
        }
    }
    @Throws(IOException::class)
    override fun h(n: Long): Long {
        if (n < 0) {
            return 0
        }
        var toSkip: Long = n
        while (toSkip > 0) {
            val skipped = (value as InputStream).skip(toSkip)
            if (skipped <= 0) {
                if ((value as InputStream).read() == -1) {
                    // EOF
                    break
                }
                toSkip--
            } else {
                toSkip -= skipped
            }
        }
        return n - toSkip
    }
    @Throws(IOException::class)
    override fun i(): Short {
        val read = (value as InputStream).read()
        if (read == -1) {
            throw EndOfFileException()
        }
        return read.toShort()
    }
    /**
     * Migrations are grouped by start version and then by end version, and each TreeMap keeps its
     * end versions sorted. A second migration for the same pair is logged and then replaces the
     * first.
     */
    fun addMigration(migration: X2.b_2) {
        val value = value as LinkedHashMap<Int, TreeMap<Int, X2.b_2>>
        val startVersion = migration.a
        val map = value.getOrPut(startVersion) { TreeMap() }
        val endVersion = migration.b
        if (map.containsKey(endVersion)) {
            Log.w(
              "ROOM",
              "Overriding migration " + map[endVersion] + " with " + migration
            )
        }
        map[endVersion] = migration
    }
    override fun k(playTime: Long, initial: X.r_2, target: X.r_2, velocity: X.r_2): X.r_2 {
        return (value as v_2).k(playTime, initial, target, velocity)
    }
    @Throws(IOException::class)
    override fun m(): Int {
        val e = i().toInt()
        val short = i()
        return (e shl 8) or short.toInt()
    }
    /**
     * Acts only when task.h() is false. requireNonNull makes a null e() throw before h_2.c is
     * reached.
     */
    override fun n(task: q9.g_2) {
        if (!task.h()) {
            val e = task.e()
            Objects.requireNonNull(e)
            (value as h_2).c(e)
        }
    }
    override fun o(playTime: Long, initial: X.r_2, target: X.r_2, velocity: X.r_2): X.r_2 {
        return (value as v_2).o(playTime, initial, target, velocity)
    }
    override fun p(initial: X.r_2, target: X.r_2, velocity: X.r_2): X.r_2 {
        return (value as v_2).p(initial, target, velocity)
    }
    override fun r(bundle: Bundle?) {
        (value as G9.d_2).g("clx", "_ae", bundle)
    }
    /**
     * A null settings object only logs. Both paths return the same l1_2.e(null), so callers cannot
     * tell them apart by the result.
     */
    override fun s(settings: Any?): q9.o_2 {
        if (settings as X9.b_2? == null) {
            Log.w(
              "FirebaseCrashlytics",
              "Received null app settings at app startup. Cannot send cached reports",
              null
            )
            return l1_2.e(null)
        }
        val value = value as j3_2
        P9.n_2.a(value.V as P9.n_2)
        val controller = value.V as P9.n_2
        controller.m.q(controller.e.a, null)
        controller.q.d(null)
        return l1_2.e(null)
    }
    /**
     * The b of each of the first V entries is copied out before any is cancelled, so the loop does
     * not walk the collection while cancellation runs. A non-zero V afterwards is reported through
     * d0.a_2.c.
     */
    fun cancelAll(cause: CancellationException) {
        val value = value as w0.e_2
        val size = value.V
        val array = Array(size) { index -> (value.s[index] as C_2).b }
        for (element in array) {
            element.p(cause)
        }
        if (value.V == 0) {
            return
        }
        d0.a_2.c("uncancelled requests present")
    }
    /**
     * Looks up by descriptor first and then by key. It gives null when either level has no entry,
     * or when the stored value is itself null.
     */
    fun getCached(descriptor: SerialDescriptor, key: Td.m_2): Any? {
        val map = (value as ConcurrentHashMap<SerialDescriptor, Map<Td.m_2, Any?>>)[descriptor]
        val result = if (map != null) {
            map[key]
        } else null
        return result ?: return null
    }
    /**
     * The new value is stored before each element of c is told of it.
     */
    fun updateValue(newValue: Int) {
        val consent = value as Gb.h_2
        consent.h = newValue
        consent.c.forEach(Gb.g_2(newValue, 1))
    }
    @Throws(JSONException::class)
    fun parseSettings(json: JSONObject): X9.b_2 {
        val versionCode = json.getInt("settings_version")
        val controllerCallback: X9.c_2 = if (versionCode != 3) {
            android.util.Log.e(
              "FirebaseCrashlytics",
              "Could not determine SettingsJsonTransform for settings version $versionCode. Using default settings values.",
              null
            )
            Cc.c_2(17)
        } else {
            Ma.b_2(17)
        }
        return controllerCallback.c(value as ia.d_2, json)
    }
    /**
     * Every one of the first V entries receives j(Unit) before value.h() runs.
     */
    fun resumeAll() {
        val value = value as w0.e_2
        for (index in 0 until value.V) {
            (value.s[index] as C_2).b.j(Unit)
        }
        value.h()
    }
    /**
     * The connection timeout and the disconnect stream are merged and subscribed first. A
     * NullPointerException is rethrown as is, while any other throwable is wrapped in a new
     * NullPointerException with it as cause. Only after that is CONNECTING emitted and connectGatt
     * called with transport 2, which is BluetoothDevice.TRANSPORT_LE.
     */
    fun connect(emitter: Rc.c_2) {
        val value = value as Rb.c_2
        val timeoutAction = Rc.d_2(
          3,
          Rb.b_2(
            value,
            1
          )
        )
        val components = value.V
        val unit = TimeUnit.SECONDS
        val scheduler = components.a
        val timeout = components.e.f(scheduler)
        val mapper = ob.a_2(12)
        val timeoutSignal = Qc.e_2(
          timeout,
          mapper,
          3
        )
        val guarded = Oc.r_2(
          1,
          timeoutAction,
          timeoutSignal
        )
        val disconnects = components.c.c
        val merged = Dc.d_2.c(arrayOf<Dc.s_2>(guarded, Qc.v_2(disconnects)))
        val completable = Nc.C_2(
          merged,
          Dc.d_2.s
        )
        val observer = Ub.l_2(emitter, 0)
        try {
            completable.e(Nc.s_2(1, observer))
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            T5_2.a(e)
            val wrapped = NullPointerException("subscribeActual failed")
            wrapped.initCause(e)
            throw wrapped
        }
        Ic.b_2.e(emitter, observer)
        value.Z.a.accept(Lb.r_2.CONNECTING)
        val context = value.U
        val device = value.s
        val callback = components.r
        Nb.i.e("Connecting without reflection")
        val gatt = device.connectGatt(context.U, value.Y, callback, 2)
        val reference = value.W.a
        // Publish the GATT handle unless another one was stored first.
        while (!reference.compareAndSet(null, gatt) && reference.get() == null) {
        }
    }
}
