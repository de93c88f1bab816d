// Library copy (stays out of the build): play-services-fido's IFido2AppCallbacks binder stub (com.google.android.gms.fido.fido2.internal.regular).
package app.fido;

import codec.ParcelHelper;

import android.app.PendingIntent;
import android.os.BadParcelableException;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import app.ui3.TargetNames;

import com.google.android.gms.common.api.Status;

import strings.HashUtil;

import tasks.TaskCompletion;

public final class Fido2CallbackStub extends Binder implements IInterface {
	public final TaskCompletion callbacks;

	public Fido2CallbackStub(TaskCompletion callbacks) {
		this.callbacks = callbacks;
		// Registers this object under the callbacks descriptor, which is also the descriptor that
		// enforceInterface checks incoming calls against.
		this.attachInterface(this, "com.google.android.gms.fido.fido2.internal.regular.IFido2AppCallbacks");
	}

	public final IBinder asBinder() {
		return this;
	}

	public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		// Codes above 0xFFFFFF are Binder system transactions, and the base class handles them; if
		// it declines one, the code then fails the code == 1 test and false is returned.
		if(code > 16777215) {
			if(super.onTransact(code, data, reply, flags)) {
				return true;
			}
		} else {
			data.enforceInterface(this.getInterfaceDescriptor());
		}

		// Transaction 1 delivers an optional status and an optional pending intent
		if(code == 1) {
			Parcelable.Creator<Status> statusCreator = Status.CREATOR;
			int flag = ParcelHelper.FLAG;
			// Each optional parcelable is preceded by an int: 0 means null, and any other value
			// means the object follows.
			Status status = (Status)(data.readInt() == 0 ? null : (Parcelable)statusCreator.createFromParcel(data));
			Parcelable.Creator<PendingIntent> intentCreator = PendingIntent.CREATOR;
			PendingIntent intent = (PendingIntent)(data.readInt() != 0
					? (Parcelable)intentCreator.createFromParcel(data) : null);
			// Leftover bytes mean the sender wrote more than this layout reads, so the call is
			// rejected instead of completing.
			int dataAvail = data.dataAvail();
			if(dataAvail > 0) {
				throw new BadParcelableException(HashUtil.append(dataAvail, "Parcel data not fully consumed, unread size: "));
			}

			// Nothing is written to reply; returning true tells Binder that the call was handled.
			TargetNames.completeTask(status, intent, this.callbacks);
			return true;
		} else {
			return false;
		}
	}
}
