/*
 * Stand-in for the network report of the IP cameras' peer-to-peer SDK (see PPCS_APIs). Network
 * detection always fails here, so it stays empty.
 */
package com.p2p.pppp_api;

public final class st_PPPP_NetInfo {
}
