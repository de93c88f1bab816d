/*
 * Five composable functions bind an effect lambda to a lifecycle owner through the composer `n_2`.
 * lifecycleEventEffect rejects ON_DESTROY and registers a LifecycleLambda for a single event.
 * lifecycleOwnerEffect and resumedLifecycleEffect resolve the owner, keep an effect scope built
 * from it, and then call lifecycleObserverEffect or resumedLifecycleObserverEffect, which build
 * and register the LifecycleLambda. Each function builds a dirty bit mask from `flags` and does no
 * work when that mask, ANDed with 147, equals 146 and `composer.C()` holds. Each function ends by
 * storing an update object with its arguments in `composer.u()`'s `d` field, when that scope is
 * not null.
 */
package app.ui3

// LIBRARY COPY, stays out of the build: lifecycle-runtime-compose's androidx.lifecycle.compose.LifecycleEffectKt
// (lifecycleEventEffect = LifecycleEventEffect, lifecycleOwnerEffect = LifecycleResumeEffect(Unit, ...),
// lifecycleObserverEffect = LifecycleResumeEffectImpl, resumedLifecycleEffect = LifecycleStartEffect(Unit, ...),
// resumedLifecycleObserverEffect = LifecycleStartEffectImpl; same group keys), moved here unchanged from
// LifecycleEffectsKt.kt, whose own part (UiModifier.clickable) stays there. Callers use the real functions.

import androidx.compose.runtime.c_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.n_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.v_2
import app.compose.EventEffectUpdate
import app.effect.LifecycleLambda
import app.lifecycle.LifecycleEffectScope
import app.lifecycle.LifecycleLocals
import app.lifecycle.OwnerEffectUpdate
import app.lifecycle.ResumedLifecycleEffectScope
import app.observer.ObserverEffectUpdate

fun lifecycleEventEffect(
    event: Lifecycle.Event,
    lifecycleOwner: v_2,
    effect: () -> Unit,
    composer: n_2,
    flags: Int
) {
    composer.b0(-709389590)
    var owner = lifecycleOwner
    // Mask 147 keeps bits 1, 2, 16 and 128, and 0x10 is always ORed in, so skipping needs bit 2
    // set, bit 1 clear and `j(effect)` false. For example, flags 2 with `j` false gives 2|16|128 =
    // 146, which matches; flags 3 gives 147, and `j` true gives 2|16|256 = 274, whose masked value
    // 18 fails.
    if (((flags or 0x10 or (if (composer.j(effect)) 256 else 128)) and 147) == 146 && composer.C()) {
        composer.S()
    } else {
        composer.U()
        // The owner argument is kept only when bit 1 of `flags` is set and `composer.A()` is
        // false; otherwise it is replaced by LifecycleLocals.currentOwner. On the skip path the
        // argument is always kept.
        if ((flags and 1) != 0 && !composer.A()) {
            composer.S()
        } else {
            owner = composer.l(LifecycleLocals.currentOwner) as v_2
        }
        composer.r()
        // This check runs before any lambda is created or registered, so an ON_DESTROY call throws
        // IllegalArgumentException and leaves nothing registered.
        require(event != Lifecycle.Event.ON_DESTROY) {
            "LifecycleEventEffect cannot be used to listen for Lifecycle.Event.ON_DESTROY, since Compose disposes of the composition before ON_DESTROY observers are invoked."
        }
        val latestEffect = c_2.C(effect, composer)
        val changed = composer.h(latestEffect) or composer.j(owner)
        var disposable = composer.M()
        // The LifecycleLambda stored in the composer is reused across calls and rebuilt only when
        // `changed` is true or the stored value is `k_2.a`.
        if (changed || disposable === k_2.a) {
            disposable = LifecycleLambda(owner, event, latestEffect, 2)
            composer.k0(disposable)
        }
        c_2.d(owner, disposable as Function1<Any?, Any?>, composer)
    }
    val scope = composer.u()
    if (scope != null) {
        // The update receives `owner`, which may be the resolved owner instead of the argument,
        // together with the original `flags`.
        scope.d = EventEffectUpdate(event, owner, effect, flags)
    }
}

fun lifecycleOwnerEffect(
    lifecycleOwner: v_2,
    effect: (LifecycleEffectScope) -> Any?,
    composer: n_2,
    flags: Int
) {
    var owner = lifecycleOwner
    composer.b0(1220373486)
    val dirty = flags or 0x10 or (if (composer.j(effect)) 256 else 128)
    if ((dirty and 147) == 146 && composer.C()) {
        composer.S()
    } else {
        composer.U()
        if ((flags and 1) != 0 && !composer.A()) {
            composer.S()
        } else {
            owner = composer.l(LifecycleLocals.currentOwner) as v_2
        }
        // the owner flags are dropped since the owner is always resolved here
        val dirtyWithoutOwner = dirty and 112.inv()
        composer.r()
        val changed = composer.h(Unit) or composer.h(owner)
        var effectScope = composer.M()
        if (changed || effectScope === k_2.a) {
            effectScope = LifecycleEffectScope(owner.i())
            composer.k0(effectScope)
        }
        // Masking with 896 passes only bits 128, 256 and 512. The observer function therefore sees
        // bits 6 and 48 clear and computes the owner and observer bits itself, while the 384 test
        // there finds bit 128 or 256 already set.
        lifecycleObserverEffect(owner, effectScope as LifecycleEffectScope, effect, composer, dirtyWithoutOwner and 896)
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = OwnerEffectUpdate(owner, effect, flags, 0)
    }
}

fun lifecycleObserverEffect(
    lifecycleOwner: v_2,
    observer: LifecycleEffectScope,
    effect: (LifecycleEffectScope) -> Any?,
    composer: n_2,
    flags: Int
) {
    var dirty: Int
    composer.b0(912823238)
    // A caller that has already set any of these bit pairs has its value used as given; only empty
    // pairs are filled in from `composer.j`.
    if (flags and 6 == 0) {
        dirty = flags or (if (composer.j(lifecycleOwner)) 4 else 2)
    } else {
        dirty = flags
    }
    if (flags and 48 == 0) {
        dirty = dirty or (if (composer.j(observer)) 32 else 16)
    }
    if (flags and 384 == 0) {
        dirty = dirty or (if (composer.j(effect)) 256 else 128)
    }
    if ((dirty and 147) == 146 && composer.C()) {
        composer.S()
    } else {
        // `(dirty and 896) == 256` holds only when bit 256 is set and bits 128 and 512 are clear,
        // which marks `effect` as changed even when `j(effect)` is not consulted.
        val changed = ((dirty and 896) == 256) or composer.j(observer) or composer.j(lifecycleOwner)
        var disposable = composer.M()
        if (changed || disposable === k_2.a) {
            // The last argument differs at each of the three call sites (2 here in
            // lifecycleEventEffect, 3 here, 4 in the resumed variant), so one LifecycleLambda
            // class covers all of them.
            disposable = LifecycleLambda(lifecycleOwner, observer, effect, 3)
            composer.k0(disposable)
        }
        c_2.c(lifecycleOwner, observer, disposable as Function1<Any?, Any?>, composer)
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = ObserverEffectUpdate(lifecycleOwner, observer, effect, flags, 1)
    }
}

fun resumedLifecycleEffect(
    lifecycleOwner: v_2,
    effect: (ResumedLifecycleEffectScope) -> Any?,
    composer: n_2,
    flags: Int
) {
    var owner = lifecycleOwner
    composer.b0(-1408314671)
    val dirty = flags or 0x10 or (if (composer.j(effect)) 256 else 128)
    if ((dirty and 147) == 146 && composer.C()) {
        composer.S()
    } else {
        composer.U()
        if ((flags and 1) != 0 && !composer.A()) {
            composer.S()
        } else {
            owner = composer.l(LifecycleLocals.currentOwner) as v_2
        }
        // the owner flags are dropped since the owner is always resolved here
        val dirtyWithoutOwner = dirty and 112.inv()
        composer.r()
        val changed = composer.h(Unit) or composer.h(owner)
        var effectScope = composer.M()
        if (changed || effectScope === k_2.a) {
            effectScope = ResumedLifecycleEffectScope(owner.i())
            composer.k0(effectScope)
        }
        resumedLifecycleObserverEffect(owner, effectScope as ResumedLifecycleEffectScope, effect, composer, dirtyWithoutOwner and 896)
    }
    val scope = composer.u()
    if (scope != null) {
        // This matches lifecycleOwnerEffect except for the last argument, 1 instead of 0.
        scope.d = OwnerEffectUpdate(owner, effect, flags, 1)
    }
}

fun resumedLifecycleObserverEffect(
    lifecycleOwner: v_2,
    observer: ResumedLifecycleEffectScope,
    effect: (ResumedLifecycleEffectScope) -> Any?,
    composer: n_2,
    flags: Int
) {
    var dirty: Int
    composer.b0(228371534)
    if (flags and 6 == 0) {
        dirty = flags or (if (composer.j(lifecycleOwner)) 4 else 2)
    } else {
        dirty = flags
    }
    if (flags and 48 == 0) {
        dirty = dirty or (if (composer.j(observer)) 32 else 16)
    }
    if (flags and 384 == 0) {
        dirty = dirty or (if (composer.j(effect)) 256 else 128)
    }
    if ((dirty and 147) == 146 && composer.C()) {
        composer.S()
    } else {
        val changed = ((dirty and 896) == 256) or composer.j(observer) or composer.j(lifecycleOwner)
        var disposable = composer.M()
        if (changed || disposable === k_2.a) {
            disposable = LifecycleLambda(lifecycleOwner, observer, effect, 4)
            composer.k0(disposable)
        }
        c_2.c(lifecycleOwner, observer, disposable as Function1<Any?, Any?>, composer)
    }
    val scope = composer.u()
    if (scope != null) {
        // This matches lifecycleObserverEffect's update except for the last argument, 2 instead of
        // 1.
        scope.d = ObserverEffectUpdate(lifecycleOwner, observer, effect, flags, 2)
    }
}
