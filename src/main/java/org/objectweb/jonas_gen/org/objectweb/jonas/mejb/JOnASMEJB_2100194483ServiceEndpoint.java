/*
 * Exposes ManagementEndpoint operations by passing each one through the same container sequence
 * and then to a ManagementBean. Each method records its arguments in an EJBInvocation and opens a
 * RequestCtx with preInvoke. It then takes the bean instance from the context returned by
 * bs.getICtx for rc.currTx, runs checkSecurity on it, sets rc.bmcalled, and returns the bean's
 * result unchanged. Failures inside that sequence become EJBException, and postInvoke runs in a
 * finally block. A RemoteException that escapes to the outer block goes through
 * RmiUtility.rethrowRmiException.
 */
package org.objectweb.jonas_gen.org.objectweb.jonas.mejb;

import java.rmi.RemoteException;

import javax.ejb.AccessLocalException;
import javax.ejb.EJBException;

import org.objectweb.carol.rmi.exception.RmiUtility;
import org.objectweb.jonas.mejb.ManagementBean;
import org.objectweb.jonas.mejb.ManagementEndpoint;
import org.objectweb.jonas.mejb.ManagementEndpointException;
import org.objectweb.jonas_ejb.container.JServiceEndpoint;
import org.objectweb.jonas_ejb.container.JStatelessFactory;
import org.objectweb.jonas_ejb.container.RequestCtx;
import org.objectweb.jonas_ejb.lib.EJBInvocation;

/**
 * Service endpoint that forwards the ManagementEndpoint calls to a
 * ManagementBean instance obtained from the stateless factory.
 */
public class JOnASMEJB_2100194483ServiceEndpoint extends JServiceEndpoint
        implements ManagementEndpoint {

    /**
     * @param factory a factory.
     * @throws RemoteException if an error occurs.
     */
    public JOnASMEJB_2100194483ServiceEndpoint(JStatelessFactory factory)
            throws RemoteException {
        // The factory goes to JServiceEndpoint, which supplies the inherited preInvoke,
        // checkSecurity, postInvoke and bs that every method here relies on.
        super(factory);
    }

    /**
     * Forwards a named operation and its string parameters to the bean and returns the bean's
     * string array as-is. The four arguments are stored in ejbInvocation.arguments in declaration
     * order before checkSecurity receives the invocation. The params array is placed in the slot
     * by reference.
     */
    public String [] invoke(String serverName,
             String objectName,
             String operation,
             String [] params) throws ManagementEndpointException, RemoteException  {
        try {
            // The invocation is built before preInvoke. Its bean field is filled in only after
            // getInstance has produced the instance.
            EJBInvocation ejbInvocation = new EJBInvocation();
            ejbInvocation.methodPermissionSignature = "";
            ejbInvocation.arguments = new Object[]{serverName, objectName, operation, params};

            // preInvoke yields the context whose ejbContext, bmcalled and sysExc fields the steps
            // below fill in and postInvoke later receives.
            RequestCtx rc = preInvoke(1);
            // postInvoke sits in this inner finally, so it runs once for every preInvoke that
            // returned, whether the bean returns normally or a catch throws. If preInvoke itself
            // throws, there is no context and postInvoke is skipped.
            try {            
                rc.ejbContext = bs.getICtx(rc.currTx);
                // The cast assumes the context holds a ManagementBean. A ClassCastException would
                // land in the RuntimeException handler below, be recorded in sysExc and be
                // wrapped.
                ManagementBean bean = (ManagementBean) rc.ejbContext.getInstance();
                
                // Check the caller's rigths
                ejbInvocation.bean = bean;
                // checkSecurity runs only after ejbInvocation.bean is set, because the bean is not
                // known until getInstance returns.
                checkSecurity(ejbInvocation);
                // The flag is set only after checkSecurity returns. A throw from getICtx,
                // getInstance or the security check therefore reaches postInvoke without this
                // method having set bmcalled.
                rc.bmcalled = true;
                return bean.invoke(serverName,  objectName,  operation,  params);
            } catch (AccessLocalException ale) {
                throw new EJBException("Security Exception thrown by an enterprise Bean",ale);
            } catch (EJBException me) {
                // An EJBException from the container or bean is recorded and rethrown as the same
                // object, not wrapped again.
                rc.sysExc = me;
                throw me;          
            } catch (RuntimeException re) {
                // Any other unchecked exception is recorded and then wrapped with its cause, so
                // callers only ever see EJBException from this block.
                rc.sysExc = re;
                throw new EJBException("RuntimeException thrown by an enterprise Bean", re);
            } catch (Error er) {
                // Errors are recorded too, and the message of the new EJBException includes the
                // Error's text.
                rc.sysExc = er;
                throw new EJBException("Error thrown by an enterprise Bean" + er);
            } catch (RemoteException re) {
                // A RemoteException raised inside the inner try is turned into an unchecked
                // EJBException here. As a result it never reaches the outer RemoteException
                // handler.
                rc.sysExc = re;
                throw new EJBException("Remote Exception raised:", re);
            } finally {
                postInvoke(rc);
            }
        } catch (RemoteException re) {
            // Only a RemoteException from preInvoke or from postInvoke in the finally block can
            // arrive here, since the inner handlers convert all others. rethrowRmiException gets
            // the first chance to throw; if it returns, the original exception is thrown.
            RmiUtility.rethrowRmiException(re);
            throw re;
        }
    }

    /**
     * Takes no arguments and declares only RemoteException. Any failure of the bean call therefore
     * surfaces as EJBException through the shared handlers.
     */
    public String getDefaultDomain() throws RemoteException  {
        try {
            EJBInvocation ejbInvocation = new EJBInvocation();
            ejbInvocation.methodPermissionSignature = "";
            // An empty array rather than null is stored for parameterless operations, the same as
            // in getServers.
            ejbInvocation.arguments = new Object[]{};

            RequestCtx rc = preInvoke(1);
            try {            
                rc.ejbContext = bs.getICtx(rc.currTx);
                ManagementBean bean = (ManagementBean) rc.ejbContext.getInstance();
                
                // Check the caller's rigths
                ejbInvocation.bean = bean;
                checkSecurity(ejbInvocation);
                rc.bmcalled = true;
                return bean.getDefaultDomain();
            } catch (AccessLocalException ale) {
                throw new EJBException("Security Exception thrown by an enterprise Bean",ale);
            } catch (EJBException me) {
                rc.sysExc = me;
                throw me;          
            } catch (RuntimeException re) {
                rc.sysExc = re;
                throw new EJBException("RuntimeException thrown by an enterprise Bean", re);
            } catch (Error er) {
                rc.sysExc = er;
                throw new EJBException("Error thrown by an enterprise Bean" + er);
            } catch (RemoteException re) {
                rc.sysExc = re;
                throw new EJBException("Remote Exception raised:", re);
            } finally {
                postInvoke(rc);
            }
        } catch (RemoteException re) {
            RmiUtility.rethrowRmiException(re);
            throw re;
        }
    }

    /**
     * Returns the bean's primitive boolean directly. There is no default value: every failure path
     * throws instead of returning false.
     */
    public boolean isRegistered(String serverName,
             String objectName) throws ManagementEndpointException, RemoteException  {
        try {
            EJBInvocation ejbInvocation = new EJBInvocation();
            ejbInvocation.methodPermissionSignature = "";
            // Both names are captured in call order, so arguments[0] is the server name and
            // arguments[1] the object name, matching the other two-argument methods.
            ejbInvocation.arguments = new Object[]{serverName, objectName};

            RequestCtx rc = preInvoke(1);
            try {            
                // The context is looked up per call for the request's current transaction, so no
                // bean instance is held between calls.
                rc.ejbContext = bs.getICtx(rc.currTx);
                ManagementBean bean = (ManagementBean) rc.ejbContext.getInstance();
                
                // Check the caller's rigths
                ejbInvocation.bean = bean;
                checkSecurity(ejbInvocation);
                rc.bmcalled = true;
                return bean.isRegistered(serverName,  objectName);
            } catch (AccessLocalException ale) {
                throw new EJBException("Security Exception thrown by an enterprise Bean",ale);
            } catch (EJBException me) {
                rc.sysExc = me;
                throw me;          
            } catch (RuntimeException re) {
                rc.sysExc = re;
                throw new EJBException("RuntimeException thrown by an enterprise Bean", re);
            } catch (Error er) {
                rc.sysExc = er;
                throw new EJBException("Error thrown by an enterprise Bean" + er);
            } catch (RemoteException re) {
                rc.sysExc = re;
                throw new EJBException("Remote Exception raised:", re);
            } finally {
                postInvoke(rc);
            }
        } catch (RemoteException re) {
            RmiUtility.rethrowRmiException(re);
            throw re;
        }
    }

    /**
     * Same sequence as invoke, with the attribute name as the third argument. The returned string
     * array comes straight from bean.getAttribute.
     */
    public String [] getAttribute(String serverName,
             String objectName,
             String attribute) throws ManagementEndpointException, RemoteException  {
        try {
            EJBInvocation ejbInvocation = new EJBInvocation();
            ejbInvocation.methodPermissionSignature = "";
            // For example, getAttribute("s", "o", "a") stores the three-element array {"s", "o",
            // "a"} before preInvoke is called.
            ejbInvocation.arguments = new Object[]{serverName, objectName, attribute};

            RequestCtx rc = preInvoke(1);
            try {            
                rc.ejbContext = bs.getICtx(rc.currTx);
                ManagementBean bean = (ManagementBean) rc.ejbContext.getInstance();
                
                // Check the caller's rigths
                ejbInvocation.bean = bean;
                checkSecurity(ejbInvocation);
                rc.bmcalled = true;
                return bean.getAttribute(serverName,  objectName,  attribute);
            } catch (AccessLocalException ale) {
                throw new EJBException("Security Exception thrown by an enterprise Bean",ale);
            } catch (EJBException me) {
                rc.sysExc = me;
                throw me;          
            } catch (RuntimeException re) {
                rc.sysExc = re;
                throw new EJBException("RuntimeException thrown by an enterprise Bean", re);
            } catch (Error er) {
                rc.sysExc = er;
                throw new EJBException("Error thrown by an enterprise Bean" + er);
            } catch (RemoteException re) {
                rc.sysExc = re;
                throw new EJBException("Remote Exception raised:", re);
            } finally {
                postInvoke(rc);
            }
        } catch (RemoteException re) {
            RmiUtility.rethrowRmiException(re);
            throw re;
        }
    }

    /**
     * Returns the bean's single description string. A null from the bean would pass through
     * unchanged because nothing here inspects the result.
     */
    public String getDescription(String serverName,
             String objectName) throws ManagementEndpointException, RemoteException  {
        try {
            EJBInvocation ejbInvocation = new EJBInvocation();
            ejbInvocation.methodPermissionSignature = "";
            ejbInvocation.arguments = new Object[]{serverName, objectName};

            RequestCtx rc = preInvoke(1);
            try {            
                // Like every method here, the instance is obtained inside the inner try, so a
                // failure in getICtx is still followed by postInvoke.
                rc.ejbContext = bs.getICtx(rc.currTx);
                ManagementBean bean = (ManagementBean) rc.ejbContext.getInstance();
                
                // Check the caller's rigths
                ejbInvocation.bean = bean;
                checkSecurity(ejbInvocation);
                rc.bmcalled = true;
                return bean.getDescription(serverName,  objectName);
            } catch (AccessLocalException ale) {
                throw new EJBException("Security Exception thrown by an enterprise Bean",ale);
            } catch (EJBException me) {
                rc.sysExc = me;
                throw me;          
            } catch (RuntimeException re) {
                rc.sysExc = re;
                throw new EJBException("RuntimeException thrown by an enterprise Bean", re);
            } catch (Error er) {
                rc.sysExc = er;
                throw new EJBException("Error thrown by an enterprise Bean" + er);
            } catch (RemoteException re) {
                rc.sysExc = re;
                throw new EJBException("Remote Exception raised:", re);
            } finally {
                postInvoke(rc);
            }
        } catch (RemoteException re) {
            RmiUtility.rethrowRmiException(re);
            throw re;
        }
    }

    /**
     * The boxed Integer from the bean is returned without unboxing, so a null count reaches the
     * caller as null. The signature declares only RemoteException.
     */
    public Integer getMBeanCount(String serverName) throws RemoteException  {
        try {
            EJBInvocation ejbInvocation = new EJBInvocation();
            ejbInvocation.methodPermissionSignature = "";
            // A one-element array holding serverName is what checkSecurity sees for this
            // operation.
            ejbInvocation.arguments = new Object[]{serverName};

            RequestCtx rc = preInvoke(1);
            try {            
                rc.ejbContext = bs.getICtx(rc.currTx);
                ManagementBean bean = (ManagementBean) rc.ejbContext.getInstance();
                
                // Check the caller's rigths
                ejbInvocation.bean = bean;
                checkSecurity(ejbInvocation);
                rc.bmcalled = true;
                return bean.getMBeanCount(serverName);
            } catch (AccessLocalException ale) {
                throw new EJBException("Security Exception thrown by an enterprise Bean",ale);
            } catch (EJBException me) {
                rc.sysExc = me;
                throw me;          
            } catch (RuntimeException re) {
                rc.sysExc = re;
                throw new EJBException("RuntimeException thrown by an enterprise Bean", re);
            } catch (Error er) {
                rc.sysExc = er;
                throw new EJBException("Error thrown by an enterprise Bean" + er);
            } catch (RemoteException re) {
                rc.sysExc = re;
                throw new EJBException("Remote Exception raised:", re);
            } finally {
                postInvoke(rc);
            }
        } catch (RemoteException re) {
            RmiUtility.rethrowRmiException(re);
            throw re;
        }
    }

    /**
     * The object name and query string are passed to bean.queryNames together. No filtering or
     * merging of names happens here.
     */
    public String [] queryNames(String serverName,
             String objectName,
             String query) throws ManagementEndpointException, RemoteException  {
        try {
            EJBInvocation ejbInvocation = new EJBInvocation();
            ejbInvocation.methodPermissionSignature = "";
            ejbInvocation.arguments = new Object[]{serverName, objectName, query};

            RequestCtx rc = preInvoke(1);
            try {            
                rc.ejbContext = bs.getICtx(rc.currTx);
                ManagementBean bean = (ManagementBean) rc.ejbContext.getInstance();
                
                // Check the caller's rigths
                ejbInvocation.bean = bean;
                // If the security check throws AccessLocalException, bean.queryNames is never
                // reached and the caller receives an EJBException caused by it.
                checkSecurity(ejbInvocation);
                rc.bmcalled = true;
                return bean.queryNames(serverName,  objectName,  query);
            } catch (AccessLocalException ale) {
                throw new EJBException("Security Exception thrown by an enterprise Bean",ale);
            } catch (EJBException me) {
                rc.sysExc = me;
                throw me;          
            } catch (RuntimeException re) {
                rc.sysExc = re;
                throw new EJBException("RuntimeException thrown by an enterprise Bean", re);
            } catch (Error er) {
                rc.sysExc = er;
                throw new EJBException("Error thrown by an enterprise Bean" + er);
            } catch (RemoteException re) {
                rc.sysExc = re;
                throw new EJBException("Remote Exception raised:", re);
            } finally {
                postInvoke(rc);
            }
        } catch (RemoteException re) {
            RmiUtility.rethrowRmiException(re);
            throw re;
        }
    }

    /**
     * Takes no parameters, yet it declares ManagementEndpointException like the name-based
     * operations, so callers must handle it even here.
     */
    public String [] getServers() throws ManagementEndpointException, RemoteException  {
        try {
            EJBInvocation ejbInvocation = new EJBInvocation();
            ejbInvocation.methodPermissionSignature = "";
            ejbInvocation.arguments = new Object[]{};

            RequestCtx rc = preInvoke(1);
            try {            
                rc.ejbContext = bs.getICtx(rc.currTx);
                ManagementBean bean = (ManagementBean) rc.ejbContext.getInstance();
                
                // Check the caller's rigths
                ejbInvocation.bean = bean;
                checkSecurity(ejbInvocation);
                rc.bmcalled = true;
                // The server list is the bean's own array, returned without a copy.
                return bean.getServers();
            } catch (AccessLocalException ale) {
                throw new EJBException("Security Exception thrown by an enterprise Bean",ale);
            } catch (EJBException me) {
                rc.sysExc = me;
                throw me;          
            } catch (RuntimeException re) {
                rc.sysExc = re;
                throw new EJBException("RuntimeException thrown by an enterprise Bean", re);
            } catch (Error er) {
                rc.sysExc = er;
                throw new EJBException("Error thrown by an enterprise Bean" + er);
            } catch (RemoteException re) {
                rc.sysExc = re;
                throw new EJBException("Remote Exception raised:", re);
            } finally {
                postInvoke(rc);
            }
        } catch (RemoteException re) {
            RmiUtility.rethrowRmiException(re);
            throw re;
        }
    }

    /**
     * Returns whatever list of attributes the bean reports for the named object. Nothing is
     * validated or reordered here.
     */
    public String [] getAttributesList(String serverName,
             String objectName) throws ManagementEndpointException, RemoteException  {
        try {
            EJBInvocation ejbInvocation = new EJBInvocation();
            ejbInvocation.methodPermissionSignature = "";
            ejbInvocation.arguments = new Object[]{serverName, objectName};

            RequestCtx rc = preInvoke(1);
            try {            
                rc.ejbContext = bs.getICtx(rc.currTx);
                ManagementBean bean = (ManagementBean) rc.ejbContext.getInstance();
                
                // Check the caller's rigths
                ejbInvocation.bean = bean;
                // checkSecurity receives the invocation with the bean already attached, the same
                // as in the other nine operations.
                checkSecurity(ejbInvocation);
                rc.bmcalled = true;
                return bean.getAttributesList(serverName,  objectName);
            } catch (AccessLocalException ale) {
                throw new EJBException("Security Exception thrown by an enterprise Bean",ale);
            } catch (EJBException me) {
                rc.sysExc = me;
                throw me;          
            } catch (RuntimeException re) {
                rc.sysExc = re;
                throw new EJBException("RuntimeException thrown by an enterprise Bean", re);
            } catch (Error er) {
                rc.sysExc = er;
                throw new EJBException("Error thrown by an enterprise Bean" + er);
            } catch (RemoteException re) {
                rc.sysExc = re;
                throw new EJBException("Remote Exception raised:", re);
            } finally {
                postInvoke(rc);
            }
        } catch (RemoteException re) {
            RmiUtility.rethrowRmiException(re);
            throw re;
        }
    }

    /**
     * Follows the getAttributesList sequence exactly, differing only in the bean method called.
     */
    public String [] getOperations(String serverName,
             String objectName) throws ManagementEndpointException, RemoteException  {
        try {
            EJBInvocation ejbInvocation = new EJBInvocation();
            ejbInvocation.methodPermissionSignature = "";
            ejbInvocation.arguments = new Object[]{serverName, objectName};

            RequestCtx rc = preInvoke(1);
            try {            
                rc.ejbContext = bs.getICtx(rc.currTx);
                ManagementBean bean = (ManagementBean) rc.ejbContext.getInstance();
                
                // Check the caller's rigths
                ejbInvocation.bean = bean;
                checkSecurity(ejbInvocation);
                rc.bmcalled = true;
                return bean.getOperations(serverName,  objectName);
            } catch (AccessLocalException ale) {
                throw new EJBException("Security Exception thrown by an enterprise Bean",ale);
            } catch (EJBException me) {
                rc.sysExc = me;
                throw me;          
            } catch (RuntimeException re) {
                rc.sysExc = re;
                throw new EJBException("RuntimeException thrown by an enterprise Bean", re);
            } catch (Error er) {
                rc.sysExc = er;
                throw new EJBException("Error thrown by an enterprise Bean" + er);
            } catch (RemoteException re) {
                rc.sysExc = re;
                throw new EJBException("Remote Exception raised:", re);
            } finally {
                // Runs after the return value has been computed, so the result is handed back only
                // once postInvoke completes. If postInvoke throws, that exception replaces the
                // result.
                postInvoke(rc);
            }
        } catch (RemoteException re) {
            // In a RemoteException from postInvoke, the bean call may already have completed.
            RmiUtility.rethrowRmiException(re);
            throw re;
        }
    }
}
