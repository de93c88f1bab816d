// Library copy (stays out of the build): Room's execSQL(PooledConnection, sql) (androidx.room.TransactorKt: usePrepared(sql) { it.step() }).
package app.ui.screens2;

import app.callbacks.CallbackTarget;
import app.database.dao.DatabaseQueryFunction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class RequestDispatcher {
    public static final int DefaultIndex = 0;

    public static final Object sendSuspend(CallbackTarget callbackTarget, String str, Continuation<? super Unit> continuation) {
        // str is passed through unchanged, together with a new DatabaseQueryFunction(21) and the
        // caller's continuation.
        Object send = callbackTarget.send(str, new DatabaseQueryFunction(21), continuation);
        // COROUTINE_SUSPENDED is handed back so the caller suspends as well; any other result of
        // send is dropped and Unit is returned.
        return send == CoroutineSingletons.COROUTINE_SUSPENDED ? send : Unit.INSTANCE;
    }
}
