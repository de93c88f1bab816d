/*
 * Handles a button of a sheet dialog described by a DialogConfig. Case 0 runs the positive
 * button's action and any other case runs the negative one, each given the stored Context, and
 * then the holder's sheet state is cleared.
 */
package app.navigation.destinations;

import android.content.Context;

import com.bravenex.ralsarix.manager.DialogConfig;
import com.bravenex.ralsarix.manager.UiStateHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DismissCallback implements Function0 {

    public final int caseIndex;
    public final DialogConfig owner;
    public final Context context;
    public final UiStateHolder manager;

    public DismissCallback(DialogConfig dialogConfig, Context context, UiStateHolder uiStateHolder, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = dialogConfig;
        this.context = context;
        this.manager = uiStateHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                Function1 onPositive = this.owner.positive.getAction();
                // Button actions are optional, so a null action still closes the sheet.
                if (onPositive != null) {
                    onPositive.invoke(this.context);
                }
                // The sheet is cleared only after the action returns, so the action still sees the
                // sheet state set. If the action throws, the sheet stays open.
                this.manager.setSheetState(null);
                return Unit.INSTANCE;
            default:
                Function1 onNegative = this.owner.negative.getAction();
                if (onNegative != null) {
                    onNegative.invoke(this.context);
                }
                this.manager.setSheetState(null);
                return Unit.INSTANCE;
        }
    }
}
