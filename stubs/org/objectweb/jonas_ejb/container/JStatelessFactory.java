/*
 * Stand-in for the host EJB container (not rebuilt here): the factory of a stateless session bean,
 * with its pool of bean instances. A new instance is made, given its context and created
 * (ejbCreate) when the pool is empty.
 */
package org.objectweb.jonas_ejb.container;

import java.rmi.RemoteException;
import java.util.ArrayDeque;
import java.util.Deque;

import javax.ejb.SessionBean;

import org.objectweb.jonas_ejb.deployment.api.SessionDesc;

public class JStatelessFactory extends JSessionFactory {

    private final Deque<JSessionContext> pool = new ArrayDeque<>();

    public JStatelessFactory(SessionDesc dd, boolean monitoringEnabled, int warningThreshold) {
        super(dd, monitoringEnabled, warningThreshold);
    }

    JSessionContext getICtx() throws RemoteException {
        synchronized (pool) {
            if (!pool.isEmpty()) {
                return pool.pop();
            }
        }
        try {
            SessionBean bean = (SessionBean) dd.getEjbClass().getDeclaredConstructor().newInstance();
            JSessionContext ctx = new JSessionContext(bean);
            bean.setSessionContext(ctx);
            bean.getClass().getMethod("ejbCreate").invoke(bean);
            return ctx;
        } catch (ReflectiveOperationException e) {
            throw new RemoteException("Cannot create an instance of " + dd.getEjbName(), e);
        }
    }

    void releaseICtx(JSessionContext ctx) {
        ctx.removed = false;
        synchronized (pool) {
            pool.push(ctx);
        }
    }
}
