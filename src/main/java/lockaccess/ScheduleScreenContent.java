/*
 * Calls LockAccessScreens.LockAccessEditor again with the captured state, fifteen callbacks and
 * two flag words, so everything except the Composer is fixed at construction. The second invoke
 * argument must be a non-null Integer, or the cast and getClass check throw; otherwise its value
 * is ignored.
 */
package lockaccess;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ScheduleScreenContent implements Function2 {
	public final AccessUserState state;
	public final Function1 onClickA;
	public final Function1 onClickB;
	public final Function0 onCancel;
	public final Function0 onConfirm;
	public final Function0 onDelete;
	public final Function1 onSelect;
	public final Function0 onLongPress;
	public final Function1 onRefresh;
	public final Function1 onSave;
	public final Function0 onDismiss;
	public final Function0 onOpen;
	public final Function1 onBack;
	public final Function1 onEdit;
	public final Function1 onShare;
	public final Function0 onAction;
	/**
	 * Both flag words are stored as given and recomputed through updateChangedFlags on every
	 * invoke, so repeated calls pass the same values.
	 */
	public final int flagsA;
	public final int flagsB;

	public ScheduleScreenContent(AccessUserState state, Function1 onClickA, Function1 onClickB, Function0 onCancel, Function0 onConfirm, Function0 onDelete, Function1 onSelect, Function0 onLongPress, Function1 onRefresh, Function1 onSave, Function0 onDismiss, Function0 onOpen, Function1 onBack, Function1 onEdit, Function1 onShare, Function0 onAction, int flagsA, int flagsB) {
		this.state = state;
		this.onClickA = onClickA;
		this.onClickB = onClickB;
		this.onCancel = onCancel;
		this.onConfirm = onConfirm;
		this.onDelete = onDelete;
		this.onSelect = onSelect;
		this.onLongPress = onLongPress;
		this.onRefresh = onRefresh;
		this.onSave = onSave;
		this.onDismiss = onDismiss;
		this.onOpen = onOpen;
		this.onBack = onBack;
		this.onEdit = onEdit;
		this.onShare = onShare;
		this.onAction = onAction;
		this.flagsA = flagsA;
		this.flagsB = flagsB;
	}

	@Override
	public Object invoke(Object o, Object o1) {
		androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
		((Integer) o1).getClass();
		// Only flagsA gets its lowest bit forced on before updateChangedFlags; flagsB is passed through
		// unchanged.
		int changedA = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flagsA | 1);
		int changedB = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flagsB);
		Function1 onShare = this.onShare;
		Function0 onAction = this.onAction;
		// The argument order must match LockAccessEditor's parameter list exactly: every callback
		// is a Function0 or Function1, so swapping two of the same arity would still compile and
		// silently attach a handler to the wrong action.
		LockAccessScreens.LockAccessEditor(state, onClickA, onClickB, onCancel, onConfirm, onDelete, onSelect, onLongPress, onRefresh, onSave, onDismiss, onOpen, onBack, onEdit, onShare, onAction, composer, changedA, changedB);
		return Unit.INSTANCE;
	}
}
