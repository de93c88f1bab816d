package app.keyless;

import app.dispatch.DispatchFunction;

import app.ui3.r7_2;

/**
 * Coroutine body run for each slider value. It feeds the debouncer, then dispatches a follow-up to
 * the view model.
 */
public final class SliderValueUpdate extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public float value;
    public final KeylessViewModel owner;

    public SliderValueUpdate(KeylessViewModel keylessViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = keylessViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation i(final kotlin.coroutines.Continuation continuation, Object obj) {
        SliderValueUpdate sliderValueUpdate = new SliderValueUpdate(this.owner, continuation);
        // The value is unboxed here, so a non-Number argument fails with ClassCastException.
        sliderValueUpdate.value = ((Number)obj).floatValue();
        return sliderValueUpdate;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        float floatValue = ((Number) obj).floatValue();
        SliderValueUpdate sliderValueUpdate = (SliderValueUpdate) this.i((kotlin.coroutines.Continuation) obj2, floatValue);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        sliderValueUpdate.l(unit);
        return unit;
    }

    @Override
    public final Object l(final Object o) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        r7_2.c(o);
        final float value = this.value;
        final KeylessViewModel viewModel = this.owner;
        // The value reaches the debouncer before the dispatch is issued, and this order should be
        // kept.
        viewModel.debouncer.push(value);
        viewModel.dispatch(new DispatchFunction(24, viewModel));
        return kotlin.Unit.INSTANCE;
    }
}
