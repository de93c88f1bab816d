/*
 * Defers one call of callback with the fixed AccessoryWithFingerprints item; index 0 and any other
 * index do exactly the same.
 */
package lockaccess;

import app.addaccessory.AccessoryWithFingerprints;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScheduleDismissAction implements Function0 {
	public final int index;
	public final Function1 callback;
	public final AccessoryWithFingerprints item;

	public ScheduleDismissAction(Function1 callback, AccessoryWithFingerprints item, int index) {
		this.index = index;
		this.callback = callback;
		this.item = item;
	}

	@Override
	public Object invoke() {
		switch (index) {
			case 0:
				// The callback's return value is dropped and Unit is returned.
				callback.invoke(item);
				return Unit.INSTANCE;
			default:
				callback.invoke(item);
				return Unit.INSTANCE;
		}
	}
}
