/*
 * Keeps fetchUserLevel's many saved locals across a suspension: untyped objects, a string, two
 * Parcelables, a Serializable, a user level and a boolean. Resuming stores the result, flags label
 * and re-enters fetchUserLevel with this object.
 */
package app.sync2;

import android.os.Parcelable;

import com.bravenex.xlockprotocol.dto.XLUserLevel;

import java.io.Serializable;

public final class UserLevelStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public String L$1;
    public Parcelable L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Serializable L$6;
    public Parcelable L$7;
    public XLUserLevel L$8;
    /**
     * Boolean local of fetchUserLevel, saved beside the reference locals so it survives the
     * suspension.
     */
    public boolean Z$0;
    public Object result;
    public int label;
    public final UserLevelRepository this$0;

    public UserLevelStateContinuation(UserLevelRepository userLevelRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = userLevelRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark this continuation as resuming
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchUserLevel(null, false, this);
    }
}
