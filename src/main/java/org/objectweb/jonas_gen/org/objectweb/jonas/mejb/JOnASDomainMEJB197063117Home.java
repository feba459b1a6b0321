/*
 * Remote home for a session bean that hands out DomainManagement objects. Its create and remove
 * methods share one sequence: build an EJBInvocation, open a request context with preInvoke, run
 * checkSecurity, do the work, and close the context with postInvoke in a finally block. Failures
 * are turned into RemoteException, and most are also recorded on the context as system exceptions.
 * Every RemoteException then passes through RmiUtility before it reaches the caller.
 * createRemoteObject supplies the remote object that clients reach, built on the inherited factory
 * field bf.
 */
package org.objectweb.jonas_gen.org.objectweb.jonas.mejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import org.objectweb.carol.rmi.exception.RmiUtility;
import org.objectweb.jonas.mejb.DomainManagement;
import org.objectweb.jonas.mejb.DomainManagementHome;
import org.objectweb.jonas_ejb.container.JSessionFactory;
import org.objectweb.jonas_ejb.container.JSessionHome;
import org.objectweb.jonas_ejb.container.JSessionRemote;
import org.objectweb.jonas_ejb.container.JSessionSwitch;
import org.objectweb.jonas_ejb.container.JStatelessFactory;
import org.objectweb.jonas_ejb.container.RequestCtx;
import org.objectweb.jonas_ejb.deployment.api.SessionDesc;
import org.objectweb.jonas_ejb.lib.EJBInvocation;

public class JOnASDomainMEJB197063117Home
    extends JSessionHome
    implements DomainManagementHome {
    public final static String JONAS_VERSION = "4.10.4";
    
    public JOnASDomainMEJB197063117Home(SessionDesc sd, JSessionFactory jsf)
        throws RemoteException {
        super(sd, jsf);
    }
    
    public DomainManagement create()
        throws CreateException, RemoteException {
        try {
            JSessionSwitch jss;
            // The invocation only describes the call for checkSecurity, so create passes an empty
            // argument array.
            EJBInvocation ivc = new EJBInvocation();
            RequestCtx ctx;
            
            ivc.methodPermissionSignature = "";
            ivc.arguments = new Object[0];
            // Each preInvoke is matched by the postInvoke in the finally block below, so the
            // context is closed whether the security check, the bean creation or neither throws.
            ctx = preInvoke(0);
            try {
                checkSecurity(ivc);
                // This is set only after checkSecurity returns, so a call that is denied leaves
                // bmcalled unset.
                ctx.bmcalled = true;
                jss = ((JSessionFactory)bf).createEJB();
            } catch (javax.ejb.AccessLocalException e) {
                throw new RemoteException
                    ("Security Exception thrown by an enterprise Bean", e);
            } catch (RuntimeException e) {
                // The failure is stored on ctx before the finally block runs, so postInvoke can
                // see it.
                ctx.sysExc = e;
                throw new RemoteException
                    ("RuntimeException thrown by an enterprise Bean", e);
            } catch (Error e) {
                ctx.sysExc = e;
                throw new RemoteException
                    ("Error thrown by an enterprise Bean", e);
            } catch (RemoteException e) {
                ctx.sysExc = e;
                throw e;
            } finally {
                postInvoke(ctx);
            }
            // This runs after postInvoke has closed the context, and jss is always assigned here
            // because every failure above throws.
            return (DomainManagement) getRemoteOrRemoteStub
                (jss.getRemote());
        } catch (RemoteException rme) {
            // RmiUtility gets the first chance to throw; if it returns normally, the original
            // exception is rethrown.
            RmiUtility.rethrowRmiException(rme);
            throw rme;
        }
    }
    public void remove(Handle handle)
        throws RemoteException, RemoveException {
        try {
            EJBInvocation ivc = new EJBInvocation();
            RequestCtx ctx;
            
            ivc.methodPermissionSignature = "";
            // The handle is the only argument, so checkSecurity sees the call as it was made.
            ivc.arguments = new Object[] {handle};
            ctx = preInvoke(0);
            try {
                checkSecurity(ivc);
                // The handle is resolved inside the guarded block, so a runtime failure while
                // resolving it is recorded and wrapped like a bean failure.
                EJBObject ejbObject = handle.getEJBObject();
                ctx.bmcalled = true;
                ejbObject.remove();
            } catch (javax.ejb.AccessLocalException e) {
                throw new RemoteException
                    ("Security Exception thrown by an enterprise Bean", e);
            } catch (RuntimeException e) {
                ctx.sysExc = e;
                throw new RemoteException
                    ("RuntimeException thrown by an enterprise Bean", e);
            } catch (Error e) {
                ctx.sysExc = e;
                throw new RemoteException
                    ("Error thrown by an enterprise Bean", e);
            } catch (RemoteException e) {
                ctx.sysExc = e;
                throw e;
            } finally {
                postInvoke(ctx);
            }
        } catch (RemoteException rme) {
            RmiUtility.rethrowRmiException(rme);
            throw rme;
        }
    }
    public JSessionRemote createRemoteObject()
        throws RemoteException {
        try {
            // A new remote object is built on the factory each time this is called, and the
            // factory is cast to JStatelessFactory.
            return new JOnASDomainMEJB197063117Remote((JStatelessFactory)bf);
        } catch (RemoteException rme) {
            RmiUtility.rethrowRmiException(rme);
            throw rme;
        }
    }
}
