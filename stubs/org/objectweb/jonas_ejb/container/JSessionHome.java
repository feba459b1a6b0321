/*
 * Stand-in for the host EJB container (not rebuilt here): the base of a generated session home.
 * It is exported when made, and answers the EJBHome members that the generated homes leave to the
 * container as the EJB 2.1 specification says for a stateless session bean.
 */
package org.objectweb.jonas_ejb.container;

import java.io.Serializable;
import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

import org.objectweb.jonas_ejb.deployment.api.SessionDesc;
import org.objectweb.jonas_ejb.lib.EJBInvocation;

public abstract class JSessionHome implements EJBHome {

    protected final SessionDesc dd;

    protected final JSessionFactory bf;

    protected JSessionHome(SessionDesc dd, JSessionFactory bf) throws RemoteException {
        this.dd = dd;
        this.bf = bf;
        bf.home = this;
        bf.export(this);
    }

    /** Makes the remote object of a new session object. */
    public abstract JSessionRemote createRemoteObject() throws RemoteException;

    protected RequestCtx preInvoke(int txAttr) {
        return new RequestCtx();
    }

    /** No security roles in this container: every call goes through. */
    protected void checkSecurity(EJBInvocation ejbInv) {
    }

    protected void postInvoke(RequestCtx rctx) {
    }

    /** The remote object itself: the protocol that carries it writes it as a reference. */
    protected Object getRemoteOrRemoteStub(JSessionRemote remote) {
        return remote;
    }

    public EJBMetaData getEJBMetaData() {
        return new MetaData(this, dd.getHomeClass(), dd.getRemoteClass());
    }

    public HomeHandle getHomeHandle() {
        return new SessionHomeHandle(this);
    }

    /** Session objects have no primary key (EJB 2.1, 6.3.2). */
    public void remove(Object primaryKey) throws RemoveException {
        throw new RemoveException("A session object has no primary key: remove it by its handle");
    }

    public static class SessionHomeHandle implements HomeHandle {

        private static final long serialVersionUID = 1L;

        private final EJBHome home;

        SessionHomeHandle(EJBHome home) {
            this.home = home;
        }

        public EJBHome getEJBHome() {
            return home;
        }
    }

    public static class MetaData implements EJBMetaData, Serializable {

        private static final long serialVersionUID = 1L;

        private final EJBHome home;

        private final Class homeInterface;

        private final Class remoteInterface;

        MetaData(EJBHome home, Class homeInterface, Class remoteInterface) {
            this.home = home;
            this.homeInterface = homeInterface;
            this.remoteInterface = remoteInterface;
        }

        public EJBHome getEJBHome() {
            return home;
        }

        public Class getHomeInterfaceClass() {
            return homeInterface;
        }

        public Class getRemoteInterfaceClass() {
            return remoteInterface;
        }

        /** A session bean has no primary key class. */
        public Class getPrimaryKeyClass() {
            throw new EJBException("A session bean has no primary key class");
        }

        public boolean isSession() {
            return true;
        }

        public boolean isStatelessSession() {
            return true;
        }
    }
}
