/*
 * Stand-in for the host EJB container (not rebuilt here): one session object, between its remote
 * object and the factory's bean instances.
 */
package org.objectweb.jonas_ejb.container;

import java.rmi.RemoteException;

public class JSessionSwitch {

    private final JSessionFactory bf;

    /** The remote object of this session object; none for a service endpoint. */
    JSessionRemote remote;

    JSessionSwitch(JSessionFactory bf) {
        this.bf = bf;
    }

    public JSessionRemote getRemote() {
        return remote;
    }

    public JSessionContext getICtx(Object tx) throws RemoteException {
        return bf.getICtx();
    }

    /**
     * Ends a call: a session object removed by it stops answering, and the instance goes back
     * to the pool unless the call ended with a system exception.
     */
    void postInvoke(RequestCtx rctx) throws RemoteException {
        JSessionContext ctx = rctx.ejbContext;
        if (ctx == null) {
            return;
        }
        if (ctx.removed && remote != null) {
            bf.unexport(remote);
        }
        if (rctx.sysExc == null) {
            bf.releaseICtx(ctx);
        }
    }
}
