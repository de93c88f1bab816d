package app.account.ui

// LIBRARY COPY, not built (stays in src/pending/java). Split out of LockOperationCoroutine.kt (backend-account):
// the library bodies R8 merged into that suspend-lambda class, moved here unchanged. They copy:
//   variant 1    -> kotlinx.coroutines.flow FlowKt__DelayKt.debounceInternal timeout emit (NULL.unbox(lastValue), lastValue = null)
//   variant 4    -> androidx.compose.foundation.gestures AnchoredDraggableState.anchoredDrag (restartable + snap)
//   variant 10   -> androidx.datastore.core DataStoreImpl.readState (readDataOrHandleCorruption -> ReadException)
//   other values -> androidx.compose.material3.internal AnchoredDraggableState.anchoredDrag (sheet)
// Variant 6 stays in LockOperationCoroutine.kt: own connect wrapper (LockConnection callbacks, 10 s timeout)
// around inlined RxBleClient.getBleDevice / RxBleDevice.establishConnection / Observable.subscribe.
// Variant 0 stays there too: reads an own MutableState<Float?> and scrolls a ScrollState to it (own
// LaunchedEffect-style code around inlined ScrollState.animateScrollTo; no library body found for it).
import kotlin.math.abs
import r2.I_2
import r2.V_2
import r2.e0_2

class LockOperationLibraryCopies(val arg0: Any?, val arg1: Any?, val variant: Int) {
  /**
   * Fixes the variant to 4, so invoke treats the sheet and drag handler as the arguments for that
   * branch.
   */
  constructor(sheet: a0.w, onDrag: rd.f_2) : this(sheet, onDrag, 4)
  constructor(store: I_2) : this(null, store, 10)

  suspend fun invoke(): Any? = when (variant) {
    1 -> run {
      val ref = arg1 as kotlin.jvm.internal.C_2
      val heldValue = ref.s
      // The sentinel is passed on as null, not as itself.
      val restore = if (heldValue === Fd.b_2.b) null else heldValue
      (arg0 as Ed.m_2).c(restore)
      // The reference is cleared after use so the held value cannot be passed on a second time.
      ref.s = null
      Unit
    }
    4 -> run {
      val sheet = arg0 as a0.w
      androidx.compose.foundation.gestures.a_2.d(a0.r_2(sheet, 0), a0.s_2(sheet, null, arg1 as rd.f_2))
      val settled = sheet.c().a(sheet.d())
      // Nothing is snapped when no anchor is found for the current offset.
      if (settled != null) {
        val position = sheet.c().e(settled)
        // Snap the current value only when the offset sits on the closest anchor.
        if (abs(sheet.d() - position) < 0.5f) {
          sheet.c.setValue(settled)
          sheet.g(settled)
        }
      }
      Unit
    }
    10 -> run {
      val store = arg1 as I_2
      // A failed read becomes a V_2 state instead of propagating.
      val state: e0_2 = try {
        I_2.g(store, true) as e0_2
      } catch (t: Throwable) {
        V_2(store.h().a(), t)
      }
      dd.j_2(state, java.lang.Boolean.TRUE)
    }
    else -> run {
      val inputState = arg0 as t0.o_2
      androidx.compose.material3.internal.a_2.a(t0.i(inputState, 3), t0.k_2(arg1 as bb.F_2, inputState, null))
      Unit
    }
  }
}
