/*
 * Coroutine step that takes a new slider value for a KeylessViewModel, pushes it into the view
 * model's debouncer and then dispatches a DispatchFunction with tag 24 on that view model. invoke
 * turns the argument into a float, builds a fresh instance through create and runs the body at
 * once.
 */
package app.keyless;

import app.dispatch.DispatchFunction;

import kotlin.ResultKt;

public final class SliderValueUpdate extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public float value;
    public final KeylessViewModel owner;

    public SliderValueUpdate(KeylessViewModel keylessViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = keylessViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object obj, kotlin.coroutines.Continuation continuation) {
        SliderValueUpdate sliderValueUpdate = new SliderValueUpdate(this.owner, continuation);
        // Any Number is accepted and narrowed to float, so an Integer 3 becomes 3.0f; a non-Number
        // throws ClassCastException.
        sliderValueUpdate.value = ((Number)obj).floatValue();
        return sliderValueUpdate;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        float floatValue = ((Number) obj).floatValue();
        SliderValueUpdate sliderValueUpdate = (SliderValueUpdate) this.create(floatValue, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        sliderValueUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        final float value = this.value;
        final KeylessViewModel viewModel = this.owner;
        // The push is done before dispatch is called.
        viewModel.debouncer.push(value);
        viewModel.dispatch(new DispatchFunction(24, viewModel));
        return kotlin.Unit.INSTANCE;
    }
}
