// Library copy: navigation-compose internals (its navigator destinations, NavHost effects and composable singletons, R8-renamed); callers use the real library; stays out of the build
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
