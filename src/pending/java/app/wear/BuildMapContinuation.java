/*
 * Resume state for Repository.buildMap. Besides result and label, it keeps a Repository and a
 * LinkedHashMap across suspension; invokeSuspend marks resumption in label's sign bit and calls
 * buildMap again with itself.
 */
package app.wear;

import java.util.LinkedHashMap;

public final class BuildMapContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final Repository owner;

    public Object result;
    public int label;

    public Repository cache;
    public LinkedHashMap map;

    public BuildMapContinuation(Repository repository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // sign bit marks this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        return this.owner.buildMap(this);
    }
}
