/*
 * Stand-in for the host EJB container (not rebuilt here): the base of a generated service
 * endpoint of a stateless session bean, exported with Java RMI when made.
 */
package org.objectweb.jonas_ejb.container;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

import org.objectweb.jonas_ejb.lib.EJBInvocation;

public abstract class JServiceEndpoint implements Remote {

    protected final JSessionSwitch bs;

    protected JServiceEndpoint(JStatelessFactory sf) throws RemoteException {
        bs = new JSessionSwitch(sf);
        UnicastRemoteObject.exportObject(this, 0);
    }

    protected RequestCtx preInvoke(int txAttr) {
        return new RequestCtx();
    }

    /** No security roles in this container: every call goes through. */
    protected void checkSecurity(EJBInvocation ejbInv) {
    }

    protected void postInvoke(RequestCtx rctx) throws RemoteException {
        bs.postInvoke(rctx);
    }
}
