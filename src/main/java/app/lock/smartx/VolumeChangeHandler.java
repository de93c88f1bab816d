/*
 * Receives the slider's Integer value and launches a save coroutine on the owner's view model
 * scope: id 0 a TimeoutCoroutine, id 1 a SmartXOpenCoroutine, any other id a SmartXCloseCoroutine.
 * Each coroutine gets the value and an ActionHandler, whose invoke dismisses the dialog.
 */
package app.lock.smartx;

import coroutines.CoroutineLauncher;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class VolumeChangeHandler implements Function1 {
    public final int id;
    public final SmartXViewModel owner;

    public VolumeChangeHandler(SmartXViewModel owner, int i) {
        this.id = i;
        this.owner = owner;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        int id = this.id;
        // The argument must be an Integer: another type throws ClassCastException and null throws
        // NullPointerException on unboxing, before any coroutine starts.
        int intValue = ((Integer) obj).intValue();
        switch (id) {
            case 0:
                SmartXViewModel delayOwner = this.owner;
                ActionHandler actionHandler = new ActionHandler(delayOwner, 1);
                delayOwner.getClass();
                // launch returns at once, so the handler returns Unit before the coroutine
                // finishes, and the coroutine is cancelled with the view model scope when the view
                // model is cleared.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(delayOwner), null, new TimeoutCoroutine(intValue, actionHandler, delayOwner, null), 3);
                return Unit.INSTANCE;
            case 1:
                SmartXViewModel soundsOwner = this.owner;
                ActionHandler actionHandler2 = new ActionHandler(soundsOwner, 3);
                soundsOwner.getClass();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(soundsOwner), null, new SmartXOpenCoroutine(intValue, actionHandler2, soundsOwner, null), 3);
                return Unit.INSTANCE;
            default:
                SmartXViewModel preAlarmOwner = this.owner;
                ActionHandler actionHandler3 = new ActionHandler(preAlarmOwner, 5);
                preAlarmOwner.getClass();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(preAlarmOwner), null, new SmartXCloseCoroutine(intValue, actionHandler3, preAlarmOwner, null), 3);
                return Unit.INSTANCE;
        }
    }
}
