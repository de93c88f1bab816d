/*
 * Dispatches one user action according to the owner's current step. invoke reads owner.screenState
 * once and branches on it. For Initial it launches a ScreenStateCoroutine in the given scope and
 * passes on the Lottie animatable, onD, onE, the shared MutableState and the composition result.
 * Connected and Done call onA and onB directly. The dispatcher keeps no state of its own and
 * returns Unit in every handled case.
 */
package app.formfactor;

import androidx.compose.runtime.MutableState;

import com.airbnb.lottie.compose.LottieCompositionResult;
import com.airbnb.lottie.compose.LottieAnimatable;
import kotlinx.coroutines.BuildersKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import ui.ScreenStates;

public final class ActionDispatcher implements kotlin.jvm.functions.Function0 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final kotlin.jvm.functions.Function0 onA;
    public final kotlin.jvm.functions.Function0 onB;
    public final LottieAnimatable onC;
    public final kotlin.jvm.functions.Function1 onD;
    public final kotlin.jvm.functions.Function0 onE;
    public final ScreenState owner;
    public final MutableState stateRef;
    public final LottieCompositionResult flowState;

    public ActionDispatcher(ScreenState screenState, kotlinx.coroutines.CoroutineScope coroutineScope, kotlin.jvm.functions.Function0 onA, kotlin.jvm.functions.Function0 onB, LottieAnimatable lottieAnimatableState, kotlin.jvm.functions.Function1 onD, kotlin.jvm.functions.Function0 onE, MutableState mutableState, LottieCompositionResult flowState) {
        this.owner = screenState;
        this.scope = coroutineScope;
        this.onA = onA;
        this.onB = onB;
        this.onC = lottieAnimatableState;
        this.onD = onD;
        this.onE = onE;
        this.stateRef = mutableState;
        this.flowState = flowState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ScreenStates step = this.owner.screenState;
        // Initial starts the animation coroutine, Connected calls onA and Done calls onB. Connecting,
        // Waiting and Running do nothing.
        if (step.equals(ScreenStates.Initial)) {
            // The launch returns at once, before the coroutine runs, and the coroutine's lifetime
            // is tied to scope, so cancelling scope cancels it.
            BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ScreenStateCoroutine(this.onC, this.onD, this.onE, this.stateRef, this.flowState, null));
        } else if (step.equals(ScreenStates.Connected)) {
            this.onA.invoke();
        } else if (step.equals(ScreenStates.Done)) {
            this.onB.invoke();
        } else {
            // A step outside the six listed throws NoWhenBranchMatchedException, so a new
            // ScreenStates value needs a branch here before it can reach this dispatcher.
            if (!step.equals(ScreenStates.Connecting) && !step.equals(ScreenStates.Waiting) && !step.equals(ScreenStates.Running)) {
                throw new NoWhenBranchMatchedException();
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
