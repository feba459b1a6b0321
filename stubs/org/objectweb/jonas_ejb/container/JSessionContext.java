/*
 * Stand-in for the host EJB container (not rebuilt here): the context of one pooled bean instance.
 * The container stand-in offers none of the services of javax.ejb.SessionContext.
 */
package org.objectweb.jonas_ejb.container;

import java.security.Identity;
import java.security.Principal;
import java.util.Map;
import java.util.Properties;

import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.EJBObject;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.ejb.TimerService;
import javax.transaction.UserTransaction;
import javax.xml.rpc.handler.MessageContext;

@SuppressWarnings({"deprecation", "removal"})
public class JSessionContext implements SessionContext {

    private final SessionBean instance;

    /** Set when the current call removes its session object. */
    boolean removed;

    JSessionContext(SessionBean instance) {
        this.instance = instance;
    }

    public SessionBean getInstance() {
        return instance;
    }

    public void setRemoved() {
        removed = true;
    }

    private static IllegalStateException unsupported() {
        return new IllegalStateException("not offered by the container stand-in");
    }

    // Each SessionContext method here throws IllegalStateException whatever the bean's state,
    // unlike an EJB container, where for example getEJBObject returns the session object's remote
    // reference whenever the specification allows the call.
    public EJBLocalObject getEJBLocalObject() { throw unsupported(); }
    public EJBObject getEJBObject() { throw unsupported(); }
    public MessageContext getMessageContext() { throw unsupported(); }
    public <T> T getBusinessObject(Class<T> businessInterface) { throw unsupported(); }
    public Class getInvokedBusinessInterface() { throw unsupported(); }
    public boolean wasCancelCalled() { throw unsupported(); }
    public EJBHome getEJBHome() { throw unsupported(); }
    public EJBLocalHome getEJBLocalHome() { throw unsupported(); }
    public Properties getEnvironment() { throw unsupported(); }
    public Identity getCallerIdentity() { throw unsupported(); }
    public Principal getCallerPrincipal() { throw unsupported(); }
    public boolean isCallerInRole(Identity role) { throw unsupported(); }
    public boolean isCallerInRole(String roleName) { throw unsupported(); }
    public UserTransaction getUserTransaction() { throw unsupported(); }
    public void setRollbackOnly() { throw unsupported(); }
    public boolean getRollbackOnly() { throw unsupported(); }
    public TimerService getTimerService() { throw unsupported(); }
    public Object lookup(String name) { throw unsupported(); }
    public Map<String, Object> getContextData() { throw unsupported(); }
}
