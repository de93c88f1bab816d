package app.locks;

import M2.B_2;
import M2.y_2;

public final class NavActionDestination extends y_2 {
    /**
     * Adds nothing to y_2 and only passes the selection through.
     */
    public NavActionDestination(B_2 selection) {
        super(selection);
    }
}
