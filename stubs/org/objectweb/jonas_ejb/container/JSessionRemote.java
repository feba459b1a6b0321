/*
 * Stand-in for the host EJB container (not rebuilt here): the base of a generated session remote
 * object. It answers the EJBObject members that the generated classes leave to the container as
 * the EJB 2.1 specification says for a stateless session bean.
 */
package org.objectweb.jonas_ejb.container;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

import org.objectweb.jonas_ejb.lib.EJBInvocation;

public abstract class JSessionRemote implements EJBObject {

    protected final JSessionFactory bf;

    /** The session object, set when the factory makes it. */
    protected JSessionSwitch bs;

    protected JSessionRemote(JSessionFactory bf) throws RemoteException {
        this.bf = bf;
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

    public EJBHome getEJBHome() {
        return bf.home;
    }

    public Handle getHandle() {
        return new SessionHandle(this);
    }

    /** Session objects have no primary key (EJB 2.1, 6.6). */
    public Object getPrimaryKey() throws RemoteException {
        throw new RemoteException("A session object has no primary key");
    }

    /** All session objects of one stateless session bean home are identical (EJB 2.1, 7.5.6). */
    public boolean isIdentical(EJBObject other) throws RemoteException {
        return other != null && bf.isHome(other.getEJBHome());
    }

    public static class SessionHandle implements Handle {

        private static final long serialVersionUID = 1L;

        private final EJBObject ejbObject;

        SessionHandle(EJBObject ejbObject) {
            this.ejbObject = ejbObject;
        }

        public EJBObject getEJBObject() {
            return ejbObject;
        }
    }
}
