/*
 * Defers one call of callback with the fixed AccessoryWithPin item; both switch branches are the
 * same, so the index never changes the behavior.
 */
package lockaccess;

import app.addaccessory.AccessoryWithPin;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScheduleItemAction implements Function0 {
	public final int index;
	public final Function1 callback;
	public final AccessoryWithPin item;

	public ScheduleItemAction(Function1 callback, AccessoryWithPin item, int index) {
		this.index = index;
		this.callback = callback;
		this.item = item;
	}

	@Override
	public Object invoke() {
		switch (index) {
			case 0:
				callback.invoke(item);
				return Unit.INSTANCE;
			default:
				callback.invoke(item);
				return Unit.INSTANCE;
		}
	}
}
