/*
 * Stand-in for the host's RMI layer (not rebuilt here). The host would turn a RemoteException into
 * the form its protocol needs; this one leaves it as it is, and the caller rethrows it.
 */
package org.objectweb.carol.rmi.exception;

import java.rmi.RemoteException;

public final class RmiUtility {

    private RmiUtility() {
    }

    public static void rethrowRmiException(RemoteException e) {
    }
}
