/*
 * Stand-in for the session report of the IP cameras' peer-to-peer SDK (see PPCS_APIs). The stand-in
 * cameras are reached on this machine, and the mode stays 0.
 */
package com.p2p.pppp_api;

public final class st_PPPP_Session {
    private int mode;

    public int getMode() {
        return mode;
    }
}
