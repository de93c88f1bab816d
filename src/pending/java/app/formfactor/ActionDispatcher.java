package app.formfactor;

import androidx.compose.runtime.MutableState;

import com.airbnb.lottie.compose.LottieCompositionResult;
import com.airbnb.lottie.compose.LottieAnimatable;
import kotlinx.coroutines.BuildersKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import app.ui.screens2.SpacingTokens;

/**
 * Primary action handler whose effect depends on the current step.
 */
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
        SpacingTokens step = this.owner.screenState;
        // Idle starts the animation coroutine, Detect calls onA and Settings calls onB. Gallery,
        // ConnectionStatus and HomeTec do nothing.
        if (step.equals(StepIdle.INSTANCE)) {
            BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ScreenStateCoroutine(this.onC, this.onD, this.onE, this.stateRef, this.flowState, null));
        } else if (step.equals(StepDetect.INSTANCE)) {
            this.onA.invoke();
        } else if (step.equals(StepSettings.INSTANCE)) {
            this.onB.invoke();
        } else {
            if (!step.equals(StepGallery.INSTANCE) && !step.equals(ConnectionStatus.INSTANCE) && !step.equals(StepHomeTec.INSTANCE)) {
                // Any other step throws, so each new step type needs its own branch here.
                throw new NoWhenBranchMatchedException();
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
