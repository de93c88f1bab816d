/*
 * Runs one of three cleanup actions when a lifecycle-bound effect stops or is disposed; kind
 * decides how target is cast and what is done with it.
 */
package app.camera.ui;

import kotlinx.coroutines.Job;

import app.camera3.CameraSearchViewModel;
import app.di.AppViewModel;
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

public final class ActionRunnable implements LifecycleStopOrDisposeEffectResult {
    public final Object target;
    public final /* synthetic */ int kind;

    public /* synthetic */ ActionRunnable(LifecycleOwner viewTreeOwnerWrapper, Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void runStopOrDisposeEffect()
    {
        // Kind 0 invokes target as a no-argument function. Kind 1 turns tracking off on an
        // AppViewModel. Any other kind cancels the search job of a CameraSearchViewModel.
        switch (kind) {
            case 0: {
                ((Function0)target).invoke();
                break;
            }

            case 1: {
                ((AppViewModel)target).setTrackingEnabled(false);
                break;
            }

            default: {
                // searchJob is null when no search was started, and the check keeps that case from
                // throwing.
                Job job = ((CameraSearchViewModel)target).searchJob;
                if (job != null)
                    job.cancel(null);

                break;
            }
        }
    }
}
