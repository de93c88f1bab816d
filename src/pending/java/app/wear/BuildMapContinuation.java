package app.wear;

import java.util.LinkedHashMap;

/**
 * Resumption state for Repository.buildMap.
 */
public final class BuildMapContinuation extends jd.c_2 {
    public final Repository owner;

    public Object result;
    public int label;

    public Repository cache;
    public LinkedHashMap map;

    public BuildMapContinuation(Repository repository, jd.c_2 continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object l(Object value) {
        this.result = value;
        // sign bit marks this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        // Re-entered with this object only. Its result, COROUTINE_SUSPENDED included, is returned
        // unchanged.
        return this.owner.buildMap(this);
    }
}
