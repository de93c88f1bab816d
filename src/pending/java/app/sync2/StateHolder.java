package app.sync2;

import app.connection.FlowBuilders;
import app.connection.MutableState;

public final class StateHolder {
    /**
     * Each holder gets its own state, created once from ed.u_2.s when the holder is built.
     */
    public final MutableState state = FlowBuilders.createState(ed.u_2.s);
}
