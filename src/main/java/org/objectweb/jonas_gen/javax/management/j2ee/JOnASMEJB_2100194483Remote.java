package org.objectweb.jonas_gen.javax.management.j2ee;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.Set;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.MBeanInfo;
import javax.management.ObjectName;
import javax.management.QueryExp;
import javax.management.j2ee.ListenerRegistration;
import javax.management.j2ee.Management;

import org.objectweb.carol.rmi.exception.RmiUtility;
import org.objectweb.jonas_ejb.container.JSessionFactory;
import org.objectweb.jonas_ejb.container.JSessionRemote;
import org.objectweb.jonas_ejb.container.RequestCtx;
import org.objectweb.jonas_ejb.container.TraceEjb;
import org.objectweb.jonas_ejb.lib.EJBInvocation;
import org.objectweb.util.monolog.api.BasicLevel;

//JOnAS generated RMI class for ManagementBean

public class JOnASMEJB_2100194483Remote extends JSessionRemote implements Management {

    /**
     * Hands the factory straight to the JSessionRemote constructor; the declared RemoteException
     * can only come from that super call, since the constructor does nothing else.
     */
    public JOnASMEJB_2100194483Remote(JSessionFactory bf)
            throws RemoteException {
        super(bf);
    }

    /**
     * Forwards an MBean operation call to the bean's invoke and returns its result unchanged as an
     * Object. The checked JMX exceptions it declares (InstanceNotFoundException, MBeanException,
     * ReflectionException) match none of the handlers below, so they pass through the finally
     * block to the caller unwrapped, are not stored in ctx.sysExc and skip RmiUtility.
     */
    public Object invoke(ObjectName name, java.lang.String operationName, java.lang.Object[] params, java.lang.String[] signature)
            throws javax.management.InstanceNotFoundException, javax.management.MBeanException, javax.management.ReflectionException, RemoteException {
        // -1 marks that the business method was never reached; the monitoring block then adds zero
        // business time. It is declared before the try so the finally block can read it.
        long businessTime = -1;
        // Request start in wall-clock milliseconds, taken before preInvoke, so the time spent in
        // preInvoke and postInvoke counts toward total processing time but not business time.
        long beginRequestTime =  new Date().getTime();
        try {
        org.objectweb.jonas.mejb.ManagementBean bean;
        Object retour = null;
        EJBInvocation invocation = new EJBInvocation();
        invocation.methodPermissionSignature = "";
        // Arguments are stored in declaration order: name, operationName, params, signature.
        invocation.arguments = new Object[] {name,operationName,params,signature};
        // preInvoke sits outside the inner try: if it throws there is no ctx, so neither
        // postInvoke nor the monitoring block runs, and only a RemoteException from it passes
        // through the outer handler.
        RequestCtx ctx = preInvoke(1);
        try {
            // The context is looked up with the transaction held in ctx.currTx and stored on ctx,
            // which is later handed to postInvoke.
            ctx.ejbContext = bs.getICtx(ctx.currTx);
            //business method
            bean = (org.objectweb.jonas.mejb.ManagementBean) ctx.ejbContext.getInstance();
            // The bean is attached to the invocation before checkSecurity receives it, so the
            // check gets both the instance and the arguments.
            invocation.bean = bean;
            // If this throws, bmcalled is never set by this method and businessTime stays -1; an
            // AccessLocalException from here becomes java.rmi.AccessException below.
            checkSecurity(invocation);
            // Set only after the security check passes and before the bean runs, so it is true for
            // every call that reached the business method, including calls where the bean then
            // throws.
            ctx.bmcalled = true;
            // Business timing starts after instance lookup and security, so afterBusinessTime -
            // businessTime covers the bean call plus any exception wrapping done in the handlers.
            businessTime =  new Date().getTime();
            // The result is returned as is; a null from the bean reaches the caller as null.
            retour = bean.invoke( name,operationName,params,signature);
            return retour;
        } catch (javax.ejb.AccessLocalException aEx) {
            throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean", aEx);
        } catch (java.lang.RuntimeException sysEx) {
            // Unchecked failures from lookup, security or the bean are stored before wrapping, so
            // the ctx handed to postInvoke in the finally block carries the failure.
            ctx.sysExc = sysEx;
            throw new RemoteException("RuntimeException thrown by an enterprise Bean", sysEx);
        } catch (java.lang.Error sysEx) {
            // Errors are treated like runtime exceptions: recorded on ctx, then wrapped in
            // RemoteException with the Error kept as cause.
            ctx.sysExc = sysEx;
            throw new RemoteException("Error thrown by an enterprise Bean", sysEx);
        }  catch (RemoteException be) {
            // A RemoteException raised inside the inner try is recorded and rethrown unchanged.
            // Exceptions thrown from the catch clauses above are not caught by this sibling
            // clause; they go to the outer handler.
            ctx.sysExc = be;
            throw be;
        }
        finally {
           // Read before postInvoke, so business time excludes postInvoke while the total computed
           // below includes it.
           long afterBusinessTime =  new Date().getTime();
            postInvoke(ctx);
           long endRequestTime =  new Date().getTime();
            // Counting happens only when bf is a JSessionFactory; otherwise the finally block just
            // calls postInvoke.
            if (bf instanceof JSessionFactory) {

                JSessionFactory JBf = (JSessionFactory) bf;

                // With monitoring disabled nothing is counted, timed or logged for this call.
                if (JBf.getMonitoringEnabled()) {
                    // Each counter is updated by a get followed by a set; holding this object's
                    // monitor keeps those pairs from interleaving among threads calling through
                    // this same object.
                    synchronized (this) {
                        // increment nuber of calls on bean factory
                        JBf.setNumberOfCalls(JBf.getNumberOfCalls() + 1);
                        // increment total businessTime
                        JBf.setTotalBusinessProcessingTime(JBf.getTotalBusinessProcessingTime() + (businessTime == -1 ? 0 : afterBusinessTime - businessTime));
                        // increment total processingTime
                        long processingTime = endRequestTime - beginRequestTime;
                        // Example: begin 1000, businessTime 1005, afterBusinessTime 1045, end 1050
                        // adds 40 ms of business time and 50 ms of processing time; had security
                        // failed, businessTime would stay -1 and only the 50 ms would be added.
                        JBf.setTotalProcessingTime(JBf.getTotalProcessingTime() + processingTime);
                        // A threshold of zero or less disables warnings; with threshold 30 the 50
                        // ms call above is logged, while a call of exactly 30 ms is not, because
                        // the test is strictly greater.
                        if (JBf.getWarningThreshold() > 0 && processingTime > JBf.getWarningThreshold()) {
                            // The message names this method with its parameter types, the measured
                            // time and the threshold, so the slow call can be found in the log.
                            TraceEjb.interp.log(BasicLevel.WARN,"EJB processing time exceeds threshold :\n method="+
                                     "org.objectweb.jonas_gen.javax.management.j2ee.JOnASMEJB_2100194483Remote.invoke(javax.management.ObjectName p1, java.lang.String p2, java.lang.Object[] p3, java.lang.String[] p4)"+
                                     " , time="+processingTime+" millis, threshold="+JBf.getWarningThreshold()+" millis.");
                        }
                    }
                }
            }
        }
        } catch (RemoteException re) {
            // Every RemoteException leaving the method, including the AccessException and wrapped
            // exceptions built above and any RemoteException raised by preInvoke or postInvoke,
            // goes to RmiUtility.rethrowRmiException first; if that call returns, the same
            // exception is thrown.
            RmiUtility.rethrowRmiException(re);
            throw re;
        }
    }

    /**
     * Returns the bean's default domain name; with no parameters the invocation carries an empty
     * argument array but still passes through preInvoke, security and monitoring.
     */
    public String getDefaultDomain()
         throws RemoteException {
        long businessTime = -1;
        // All four timestamps in each method come from new Date().getTime(), so every difference
        // is in milliseconds.
        long beginRequestTime =  new Date().getTime();
        try {
        org.objectweb.jonas.mejb.ManagementBean bean;
        Object retour = null;
        EJBInvocation invocation = new EJBInvocation();
        invocation.methodPermissionSignature = "";
        invocation.arguments = new Object[] {};
        RequestCtx ctx = preInvoke(1);
        try {
            ctx.ejbContext = bs.getICtx(ctx.currTx);
            //business method
            bean = (org.objectweb.jonas.mejb.ManagementBean) ctx.ejbContext.getInstance();
            invocation.bean = bean;
            // Runs after the bean is attached, as in every business method here; a refusal here
            // means the bean's getDefaultDomain is never called.
            checkSecurity(invocation);
            ctx.bmcalled = true;
            businessTime =  new Date().getTime();
            retour = bean.getDefaultDomain();
            // The cast to String happens inside the inner try, so a result of another type fails
            // with ClassCastException, which the RuntimeException handler records and wraps in
            // RemoteException.
            return (String) retour;
        } catch (javax.ejb.AccessLocalException aEx) {
            throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean", aEx);
        } catch (java.lang.RuntimeException sysEx) {
            ctx.sysExc = sysEx;
            throw new RemoteException("RuntimeException thrown by an enterprise Bean", sysEx);
        } catch (java.lang.Error sysEx) {
            ctx.sysExc = sysEx;
            throw new RemoteException("Error thrown by an enterprise Bean", sysEx);
        }  catch (RemoteException be) {
            ctx.sysExc = be;
            throw be;
        }
        finally {
           long afterBusinessTime =  new Date().getTime();
            // Reached whether the bean returned or threw, and before any counter is touched.
            postInvoke(ctx);
           long endRequestTime =  new Date().getTime();
            if (bf instanceof JSessionFactory) {

                JSessionFactory JBf = (JSessionFactory) bf;

                if (JBf.getMonitoringEnabled()) {
                    synchronized (this) {
                        // increment nuber of calls on bean factory
                        JBf.setNumberOfCalls(JBf.getNumberOfCalls() + 1);
                        // increment total businessTime
                        JBf.setTotalBusinessProcessingTime(JBf.getTotalBusinessProcessingTime() + (businessTime == -1 ? 0 : afterBusinessTime - businessTime));
                        // increment total processingTime
                        long processingTime = endRequestTime - beginRequestTime;
                        // The total grows by the full request time even when the call failed, so
                        // failed calls also count toward the call count and totals.
                        JBf.setTotalProcessingTime(JBf.getTotalProcessingTime() + processingTime);
                        // The threshold getter is called again for the message, so the logged
                        // value is read separately from the one tested.
                        if (JBf.getWarningThreshold() > 0 && processingTime > JBf.getWarningThreshold()) {
                            TraceEjb.interp.log(BasicLevel.WARN,"EJB processing time exceeds threshold :\n method="+
                                     "org.objectweb.jonas_gen.javax.management.j2ee.JOnASMEJB_2100194483Remote.getDefaultDomain()"+
                                     " , time="+processingTime+" millis, threshold="+JBf.getWarningThreshold()+" millis.");
                        }
                    }
                }
            }
        }
        } catch (RemoteException re) {
            RmiUtility.rethrowRmiException(re);
            throw re;
        }
    }

    /**
     * Asks the bean whether an MBean is registered under name. The result is kept in a primitive
     * boolean, so no cast is needed and no checked JMX exception is declared besides
     * RemoteException.
     */
    public boolean isRegistered(ObjectName name)
         throws RemoteException {
        long businessTime = -1;
        long beginRequestTime =  new Date().getTime();
        try {
        org.objectweb.jonas.mejb.ManagementBean bean;
        // Only a local default; every path either returns the bean's answer or throws, so this
        // false is never returned on failure.
        boolean retour = false;
        EJBInvocation invocation = new EJBInvocation();
        invocation.methodPermissionSignature = "";
        invocation.arguments = new Object[] {name};
        RequestCtx ctx = preInvoke(1);
        try {
            ctx.ejbContext = bs.getICtx(ctx.currTx);
            //business method
            bean = (org.objectweb.jonas.mejb.ManagementBean) ctx.ejbContext.getInstance();
            invocation.bean = bean;
            checkSecurity(invocation);
            ctx.bmcalled = true;
            businessTime =  new Date().getTime();
            // Anything the bean throws here is unchecked, since the method declares only
            // RemoteException, and ends up wrapped by the handlers below.
            retour = bean.isRegistered( name);
            return retour;
        } catch (javax.ejb.AccessLocalException aEx) {
            throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean", aEx);
        } catch (java.lang.RuntimeException sysEx) {
            ctx.sysExc = sysEx;
            throw new RemoteException("RuntimeException thrown by an enterprise Bean", sysEx);
        } catch (java.lang.Error sysEx) {
            ctx.sysExc = sysEx;
            throw new RemoteException("Error thrown by an enterprise Bean", sysEx);
        }  catch (RemoteException be) {
            ctx.sysExc = be;
            throw be;
        }
        finally {
           long afterBusinessTime =  new Date().getTime();
            // postInvoke runs first in the finally block, so if it throws, the monitoring below is
            // skipped for this call.
            postInvoke(ctx);
           long endRequestTime =  new Date().getTime();
            if (bf instanceof JSessionFactory) {

                JSessionFactory JBf = (JSessionFactory) bf;

                if (JBf.getMonitoringEnabled()) {
                    // The lock is on this remote object rather than on the factory, so it orders
                    // only calls made through this instance.
                    synchronized (this) {
                        // increment nuber of calls on bean factory
                        JBf.setNumberOfCalls(JBf.getNumberOfCalls() + 1);
                        // increment total businessTime
                        JBf.setTotalBusinessProcessingTime(JBf.getTotalBusinessProcessingTime() + (businessTime == -1 ? 0 : afterBusinessTime - businessTime));
                        // increment total processingTime
                        long processingTime = endRequestTime - beginRequestTime;
                        JBf.setTotalProcessingTime(JBf.getTotalProcessingTime() + processingTime);
                        if (JBf.getWarningThreshold() > 0 && processingTime > JBf.getWarningThreshold()) {
                            TraceEjb.interp.log(BasicLevel.WARN,"EJB processing time exceeds threshold :\n method="+
                                     "org.objectweb.jonas_gen.javax.management.j2ee.JOnASMEJB_2100194483Remote.isRegistered(javax.management.ObjectName p1)"+
                                     " , time="+processingTime+" millis, threshold="+JBf.getWarningThreshold()+" millis.");
                        }
                    }
                }
            }
        }
        } catch (RemoteException re) {
            RmiUtility.rethrowRmiException(re);
            throw re;
        }
    }

    /**
     * Reads several attributes of one MBean in a single remote call, passing name and the array of
     * attribute names to the bean; InstanceNotFoundException and ReflectionException from the bean
     * reach the caller unwrapped.
     */
    public AttributeList getAttributes(ObjectName name, java.lang.String[] attributeNames)
         throws javax.management.InstanceNotFoundException, javax.management.ReflectionException, RemoteException {
        long businessTime = -1;
        long beginRequestTime =  new Date().getTime();
        try {
        org.objectweb.jonas.mejb.ManagementBean bean;
        Object retour = null;
        EJBInvocation invocation = new EJBInvocation();
        invocation.methodPermissionSignature = "";
        // Both parameters are placed in the invocation as given, including null values, since
        // nothing here checks them.
        invocation.arguments = new Object[] {name,attributeNames};
        RequestCtx ctx = preInvoke(1);
        try {
            ctx.ejbContext = bs.getICtx(ctx.currTx);
            //business method
            bean = (org.objectweb.jonas.mejb.ManagementBean) ctx.ejbContext.getInstance();
            invocation.bean = bean;
            checkSecurity(invocation);
            ctx.bmcalled = true;
            businessTime =  new Date().getTime();
            retour = bean.getAttributes( name,attributeNames);
            // A result that is not an AttributeList fails this cast and reaches the caller as a
            // RemoteException wrapping ClassCastException.
            return (AttributeList) retour;
        } catch (javax.ejb.AccessLocalException aEx) {
            throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean", aEx);
        } catch (java.lang.RuntimeException sysEx) {
            ctx.sysExc = sysEx;
            throw new RemoteException("RuntimeException thrown by an enterprise Bean", sysEx);
        } catch (java.lang.Error sysEx) {
            ctx.sysExc = sysEx;
            throw new RemoteException("Error thrown by an enterprise Bean", sysEx);
        }  catch (RemoteException be) {
            ctx.sysExc = be;
            throw be;
        }
        finally {
           long afterBusinessTime =  new Date().getTime();
            // Runs even when the bean threw one of the declared JMX exceptions; in that case
            // ctx.sysExc was not set by this method.
            postInvoke(ctx);
           long endRequestTime =  new Date().getTime();
            if (bf instanceof JSessionFactory) {

                JSessionFactory JBf = (JSessionFactory) bf;

                if (JBf.getMonitoringEnabled()) {
                    synchronized (this) {
                        // increment nuber of calls on bean factory
                        JBf.setNumberOfCalls(JBf.getNumberOfCalls() + 1);
                        // increment total businessTime
                        JBf.setTotalBusinessProcessingTime(JBf.getTotalBusinessProcessingTime() + (businessTime == -1 ? 0 : afterBusinessTime - businessTime));
                        // increment total processingTime
                        long processingTime = endRequestTime - beginRequestTime;
                        JBf.setTotalProcessingTime(JBf.getTotalProcessingTime() + processingTime);
                        if (JBf.getWarningThreshold() > 0 && processingTime > JBf.getWarningThreshold()) {
                            TraceEjb.interp.log(BasicLevel.WARN,"EJB processing time exceeds threshold :\n method="+
                                     "org.objectweb.jonas_gen.javax.management.j2ee.JOnASMEJB_2100194483Remote.getAttributes(javax.management.ObjectName p1, java.lang.String[] p2)"+
                                     " , time="+processingTime+" millis, threshold="+JBf.getWarningThreshold()+" millis.");
                        }
                    }
                }
            }
        }
        } catch (RemoteException re) {
            RmiUtility.rethrowRmiException(re);
            throw re;
        }
    }

    /**
     * Writes one attribute through the bean. Its five declared JMX exceptions pass straight
     * through the finally block, and on success the method ends after monitoring with nothing
     * returned.
     */
    public void setAttribute(ObjectName name, Attribute attribute)
           throws javax.management.InstanceNotFoundException, javax.management.AttributeNotFoundException, javax.management.InvalidAttributeValueException, javax.management.MBeanException, javax.management.ReflectionException, RemoteException {
        long businessTime = -1;
        long beginRequestTime =  new Date().getTime();
        try {
        org.objectweb.jonas.mejb.ManagementBean bean;
        EJBInvocation invocation = new EJBInvocation();
        invocation.methodPermissionSignature = "";
        // The attribute object is passed by reference into the invocation and to the bean alike.
        invocation.arguments = new Object[] {name,attribute};
        RequestCtx ctx = preInvoke(1);
        try {
            ctx.ejbContext = bs.getICtx(ctx.currTx);
            //business method
            bean = (org.objectweb.jonas.mejb.ManagementBean) ctx.ejbContext.getInstance();
            invocation.bean = bean;
            checkSecurity(invocation);
            ctx.bmcalled = true;
            businessTime =  new Date().getTime();
            // There is no return here, so on success control falls out of the inner try, runs the
            // finally block and leaves the method normally.
            bean.setAttribute( name,attribute);
        } catch (javax.ejb.AccessLocalException aEx) {
            throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean", aEx);
        } catch (java.lang.RuntimeException sysEx) {
            ctx.sysExc = sysEx;
            throw new RemoteException("RuntimeException thrown by an enterprise Bean", sysEx);
        } catch (java.lang.Error sysEx) {
            ctx.sysExc = sysEx;
            throw new RemoteException("Error thrown by an enterprise Bean", sysEx);
        }  catch (RemoteException be) {
            ctx.sysExc = be;
            throw be;
        }
        finally {
           long afterBusinessTime =  new Date().getTime();
            // Ordering matches the other methods: timestamp, postInvoke, timestamp, then counters.
            postInvoke(ctx);
           long endRequestTime =  new Date().getTime();
            if (bf instanceof JSessionFactory) {

                JSessionFactory JBf = (JSessionFactory) bf;

                if (JBf.getMonitoringEnabled()) {
                    synchronized (this) {
                        // increment nuber of calls on bean factory
                        JBf.setNumberOfCalls(JBf.getNumberOfCalls() + 1);
                        // increment total businessTime
                        JBf.setTotalBusinessProcessingTime(JBf.getTotalBusinessProcessingTime() + (businessTime == -1 ? 0 : afterBusinessTime - businessTime));
                        // increment total processingTime
                        long processingTime = endRequestTime - beginRequestTime;
                        JBf.setTotalProcessingTime(JBf.getTotalProcessingTime() + processingTime);
                        if (JBf.getWarningThreshold() > 0 && processingTime > JBf.getWarningThreshold()) {
                            TraceEjb.interp.log(BasicLevel.WARN,"EJB processing time exceeds threshold :\n method="+
                                     "org.objectweb.jonas_gen.javax.management.j2ee.JOnASMEJB_2100194483Remote.setAttribute(javax.management.ObjectName p1, javax.management.Attribute p2)"+
                                     " , time="+processingTime+" millis, threshold="+JBf.getWarningThreshold()+" millis.");
                        }
                    }
                }
            }
        }
        } catch (RemoteException re) {
            RmiUtility.rethrowRmiException(re);
            throw re;
        }
    }

    /**
     * Reads a single attribute value and returns it uncast as Object, so any value type the bean
     * produces, including null, reaches the caller.
     */
    public java.lang.Object getAttribute(ObjectName name, java.lang.String attributeName)
         throws javax.management.MBeanException, javax.management.AttributeNotFoundException, javax.management.InstanceNotFoundException, javax.management.ReflectionException, RemoteException {
        long businessTime = -1;
        long beginRequestTime =  new Date().getTime();
        try {
        org.objectweb.jonas.mejb.ManagementBean bean;
        Object retour = null;
        EJBInvocation invocation = new EJBInvocation();
        invocation.methodPermissionSignature = "";
        // The two-element argument array holds the MBean name and the attribute name in that
        // order.
        invocation.arguments = new Object[] {name,attributeName};
        RequestCtx ctx = preInvoke(1);
        try {
            ctx.ejbContext = bs.getICtx(ctx.currTx);
            //business method
            bean = (org.objectweb.jonas.mejb.ManagementBean) ctx.ejbContext.getInstance();
            invocation.bean = bean;
            checkSecurity(invocation);
            ctx.bmcalled = true;
            businessTime =  new Date().getTime();
            // AttributeNotFoundException, MBeanException, InstanceNotFoundException and
            // ReflectionException from the bean escape every handler and reach the caller as
            // thrown.
            retour = bean.getAttribute( name,attributeName);
            return retour;
        } catch (javax.ejb.AccessLocalException aEx) {
            throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean", aEx);
        } catch (java.lang.RuntimeException sysEx) {
            ctx.sysExc = sysEx;
            throw new RemoteException("RuntimeException thrown by an enterprise Bean", sysEx);
        } catch (java.lang.Error sysEx) {
            ctx.sysExc = sysEx;
            throw new RemoteException("Error thrown by an enterprise Bean", sysEx);
        }  catch (RemoteException be) {
            ctx.sysExc = be;
            throw be;
        }
        finally {
           long afterBusinessTime =  new Date().getTime();
            postInvoke(ctx);
           long endRequestTime =  new Date().getTime();
            if (bf instanceof JSessionFactory) {

                JSessionFactory JBf = (JSessionFactory) bf;

                if (JBf.getMonitoringEnabled()) {
                    synchronized (this) {
                        // increment nuber of calls on bean factory
                        JBf.setNumberOfCalls(JBf.getNumberOfCalls() + 1);
                        // increment total businessTime
                        JBf.setTotalBusinessProcessingTime(JBf.getTotalBusinessProcessingTime() + (businessTime == -1 ? 0 : afterBusinessTime - businessTime));
                        // increment total processingTime
                        long processingTime = endRequestTime - beginRequestTime;
                        JBf.setTotalProcessingTime(JBf.getTotalProcessingTime() + processingTime);
                        if (JBf.getWarningThreshold() > 0 && processingTime > JBf.getWarningThreshold()) {
                            TraceEjb.interp.log(BasicLevel.WARN,"EJB processing time exceeds threshold :\n method="+
                                     "org.objectweb.jonas_gen.javax.management.j2ee.JOnASMEJB_2100194483Remote.getAttribute(javax.management.ObjectName p1, java.lang.String p2)"+
                                     " , time="+processingTime+" millis, threshold="+JBf.getWarningThreshold()+" millis.");
                        }
                    }
                }
            }
        }
        } catch (RemoteException re) {
            RmiUtility.rethrowRmiException(re);
            throw re;
        }
    }

    /**
     * Sends a list of attribute values and returns the AttributeList the bean gives back; only the
     * list type is checked by the cast, not its contents.
     */
    public AttributeList setAttributes(ObjectName name, AttributeList attributes)
         throws javax.management.InstanceNotFoundException, javax.management.ReflectionException, RemoteException {
        long businessTime = -1;
        long beginRequestTime =  new Date().getTime();
        try {
        org.objectweb.jonas.mejb.ManagementBean bean;
        Object retour = null;
        EJBInvocation invocation = new EJBInvocation();
        invocation.methodPermissionSignature = "";
        invocation.arguments = new Object[] {name,attributes};
        RequestCtx ctx = preInvoke(1);
        try {
            ctx.ejbContext = bs.getICtx(ctx.currTx);
            //business method
            bean = (org.objectweb.jonas.mejb.ManagementBean) ctx.ejbContext.getInstance();
            invocation.bean = bean;
            checkSecurity(invocation);
            ctx.bmcalled = true;
            businessTime =  new Date().getTime();
            // The returned list is a separate result from the attributes argument as far as this
            // method is concerned; both are passed through without inspection.
            retour = bean.setAttributes( name,attributes);
            return (AttributeList) retour;
        } catch (javax.ejb.AccessLocalException aEx) {
            throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean", aEx);
        } catch (java.lang.RuntimeException sysEx) {
            ctx.sysExc = sysEx;
            throw new RemoteException("RuntimeException thrown by an enterprise Bean", sysEx);
        } catch (java.lang.Error sysEx) {
            ctx.sysExc = sysEx;
            throw new RemoteException("Error thrown by an enterprise Bean", sysEx);
        }  catch (RemoteException be) {
            ctx.sysExc = be;
            throw be;
        }
        finally {
           long afterBusinessTime =  new Date().getTime();
            // postInvoke gets the same ctx whether setAttributes succeeded, threw a JMX exception
            // or was wrapped as a RemoteException.
            postInvoke(ctx);
           long endRequestTime =  new Date().getTime();
            if (bf instanceof JSessionFactory) {

                JSessionFactory JBf = (JSessionFactory) bf;

                if (JBf.getMonitoringEnabled()) {
                    synchronized (this) {
                        // increment nuber of calls on bean factory
                        JBf.setNumberOfCalls(JBf.getNumberOfCalls() + 1);
                        // increment total businessTime
                        JBf.setTotalBusinessProcessingTime(JBf.getTotalBusinessProcessingTime() + (businessTime == -1 ? 0 : afterBusinessTime - businessTime));
                        // increment total processingTime
                        long processingTime = endRequestTime - beginRequestTime;
                        JBf.setTotalProcessingTime(JBf.getTotalProcessingTime() + processingTime);
                        if (JBf.getWarningThreshold() > 0 && processingTime > JBf.getWarningThreshold()) {
                            TraceEjb.interp.log(BasicLevel.WARN,"EJB processing time exceeds threshold :\n method="+
                                     "org.objectweb.jonas_gen.javax.management.j2ee.JOnASMEJB_2100194483Remote.setAttributes(javax.management.ObjectName p1, javax.management.AttributeList p2)"+
                                     " , time="+processingTime+" millis, threshold="+JBf.getWarningThreshold()+" millis.");
                        }
                    }
                }
            }
        }
        } catch (RemoteException re) {
            RmiUtility.rethrowRmiException(re);
            throw re;
        }
    }

    /**
     * Returns the bean's count as a boxed Integer; a null result passes through unchanged, since
     * casting null succeeds.
     */
    public Integer getMBeanCount()
         throws RemoteException {
        long businessTime = -1;
        long beginRequestTime =  new Date().getTime();
        try {
        org.objectweb.jonas.mejb.ManagementBean bean;
        Object retour = null;
        EJBInvocation invocation = new EJBInvocation();
        invocation.methodPermissionSignature = "";
        invocation.arguments = new Object[] {};
        RequestCtx ctx = preInvoke(1);
        try {
            ctx.ejbContext = bs.getICtx(ctx.currTx);
            //business method
            bean = (org.objectweb.jonas.mejb.ManagementBean) ctx.ejbContext.getInstance();
            invocation.bean = bean;
            checkSecurity(invocation);
            ctx.bmcalled = true;
            businessTime =  new Date().getTime();
            retour = bean.getMBeanCount();
            // A non-Integer result would be turned into a RemoteException by the RuntimeException
            // handler.
            return (Integer) retour;
        } catch (javax.ejb.AccessLocalException aEx) {
            throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean", aEx);
        } catch (java.lang.RuntimeException sysEx) {
            ctx.sysExc = sysEx;
            throw new RemoteException("RuntimeException thrown by an enterprise Bean", sysEx);
        } catch (java.lang.Error sysEx) {
            ctx.sysExc = sysEx;
            throw new RemoteException("Error thrown by an enterprise Bean", sysEx);
        }  catch (RemoteException be) {
            ctx.sysExc = be;
            throw be;
        }
        finally {
           long afterBusinessTime =  new Date().getTime();
            postInvoke(ctx);
           long endRequestTime =  new Date().getTime();
            if (bf instanceof JSessionFactory) {

                JSessionFactory JBf = (JSessionFactory) bf;

                if (JBf.getMonitoringEnabled()) {
                    synchronized (this) {
                        // increment nuber of calls on bean factory
                        JBf.setNumberOfCalls(JBf.getNumberOfCalls() + 1);
                        // increment total businessTime
                        JBf.setTotalBusinessProcessingTime(JBf.getTotalBusinessProcessingTime() + (businessTime == -1 ? 0 : afterBusinessTime - businessTime));
                        // increment total processingTime
                        long processingTime = endRequestTime - beginRequestTime;
                        JBf.setTotalProcessingTime(JBf.getTotalProcessingTime() + processingTime);
                        if (JBf.getWarningThreshold() > 0 && processingTime > JBf.getWarningThreshold()) {
                            TraceEjb.interp.log(BasicLevel.WARN,"EJB processing time exceeds threshold :\n method="+
                                     "org.objectweb.jonas_gen.javax.management.j2ee.JOnASMEJB_2100194483Remote.getMBeanCount()"+
                                     " , time="+processingTime+" millis, threshold="+JBf.getWarningThreshold()+" millis.");
                        }
                    }
                }
            }
        }
        } catch (RemoteException re) {
            RmiUtility.rethrowRmiException(re);
            throw re;
        }
    }

    /**
     * Fetches the MBeanInfo for name; IntrospectionException, InstanceNotFoundException and
     * ReflectionException from the bean propagate without wrapping or recording in ctx.sysExc.
     */
    public MBeanInfo getMBeanInfo(ObjectName name)
         throws javax.management.IntrospectionException, javax.management.InstanceNotFoundException, javax.management.ReflectionException, RemoteException {
        long businessTime = -1;
        long beginRequestTime =  new Date().getTime();
        try {
        org.objectweb.jonas.mejb.ManagementBean bean;
        Object retour = null;
        EJBInvocation invocation = new EJBInvocation();
        invocation.methodPermissionSignature = "";
        invocation.arguments = new Object[] {name};
        RequestCtx ctx = preInvoke(1);
        try {
            ctx.ejbContext = bs.getICtx(ctx.currTx);
            //business method
            bean = (org.objectweb.jonas.mejb.ManagementBean) ctx.ejbContext.getInstance();
            invocation.bean = bean;
            checkSecurity(invocation);
            ctx.bmcalled = true;
            businessTime =  new Date().getTime();
            retour = bean.getMBeanInfo( name);
            // The description object is returned as the bean produced it, after a cast to
            // MBeanInfo.
            return (MBeanInfo) retour;
        } catch (javax.ejb.AccessLocalException aEx) {
            throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean", aEx);
        } catch (java.lang.RuntimeException sysEx) {
            ctx.sysExc = sysEx;
            throw new RemoteException("RuntimeException thrown by an enterprise Bean", sysEx);
        } catch (java.lang.Error sysEx) {
            ctx.sysExc = sysEx;
            throw new RemoteException("Error thrown by an enterprise Bean", sysEx);
        }  catch (RemoteException be) {
            ctx.sysExc = be;
            throw be;
        }
        finally {
           long afterBusinessTime =  new Date().getTime();
            postInvoke(ctx);
           long endRequestTime =  new Date().getTime();
            if (bf instanceof JSessionFactory) {

                JSessionFactory JBf = (JSessionFactory) bf;

                if (JBf.getMonitoringEnabled()) {
                    synchronized (this) {
                        // increment nuber of calls on bean factory
                        JBf.setNumberOfCalls(JBf.getNumberOfCalls() + 1);
                        // increment total businessTime
                        JBf.setTotalBusinessProcessingTime(JBf.getTotalBusinessProcessingTime() + (businessTime == -1 ? 0 : afterBusinessTime - businessTime));
                        // increment total processingTime
                        long processingTime = endRequestTime - beginRequestTime;
                        JBf.setTotalProcessingTime(JBf.getTotalProcessingTime() + processingTime);
                        if (JBf.getWarningThreshold() > 0 && processingTime > JBf.getWarningThreshold()) {
                            TraceEjb.interp.log(BasicLevel.WARN,"EJB processing time exceeds threshold :\n method="+
                                     "org.objectweb.jonas_gen.javax.management.j2ee.JOnASMEJB_2100194483Remote.getMBeanInfo(javax.management.ObjectName p1)"+
                                     " , time="+processingTime+" millis, threshold="+JBf.getWarningThreshold()+" millis.");
                        }
                    }
                }
            }
        }
        } catch (RemoteException re) {
            RmiUtility.rethrowRmiException(re);
            throw re;
        }
    }

    /**
     * Forwards the name pattern and query to the bean and returns its result as a raw Set. Only
     * RemoteException is declared, so anything else the bean throws is unchecked and ends up
     * wrapped in RemoteException.
     */
    public Set queryNames(ObjectName name, QueryExp query)
         throws RemoteException {
        long businessTime = -1;
        long beginRequestTime =  new Date().getTime();
        try {
        org.objectweb.jonas.mejb.ManagementBean bean;
        Object retour = null;
        EJBInvocation invocation = new EJBInvocation();
        invocation.methodPermissionSignature = "";
        // Either parameter may be null as far as this method is concerned; both go into the
        // invocation and to the bean unchanged.
        invocation.arguments = new Object[] {name,query};
        RequestCtx ctx = preInvoke(1);
        try {
            ctx.ejbContext = bs.getICtx(ctx.currTx);
            //business method
            bean = (org.objectweb.jonas.mejb.ManagementBean) ctx.ejbContext.getInstance();
            invocation.bean = bean;
            checkSecurity(invocation);
            ctx.bmcalled = true;
            businessTime =  new Date().getTime();
            retour = bean.queryNames( name,query);
            // The raw Set is cast without inspecting its elements.
            return (Set) retour;
        } catch (javax.ejb.AccessLocalException aEx) {
            throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean", aEx);
        } catch (java.lang.RuntimeException sysEx) {
            ctx.sysExc = sysEx;
            throw new RemoteException("RuntimeException thrown by an enterprise Bean", sysEx);
        } catch (java.lang.Error sysEx) {
            ctx.sysExc = sysEx;
            throw new RemoteException("Error thrown by an enterprise Bean", sysEx);
        }  catch (RemoteException be) {
            ctx.sysExc = be;
            throw be;
        }
        finally {
           long afterBusinessTime =  new Date().getTime();
            postInvoke(ctx);
           long endRequestTime =  new Date().getTime();
            if (bf instanceof JSessionFactory) {

                JSessionFactory JBf = (JSessionFactory) bf;

                if (JBf.getMonitoringEnabled()) {
                    synchronized (this) {
                        // increment nuber of calls on bean factory
                        JBf.setNumberOfCalls(JBf.getNumberOfCalls() + 1);
                        // increment total businessTime
                        JBf.setTotalBusinessProcessingTime(JBf.getTotalBusinessProcessingTime() + (businessTime == -1 ? 0 : afterBusinessTime - businessTime));
                        // increment total processingTime
                        long processingTime = endRequestTime - beginRequestTime;
                        JBf.setTotalProcessingTime(JBf.getTotalProcessingTime() + processingTime);
                        if (JBf.getWarningThreshold() > 0 && processingTime > JBf.getWarningThreshold()) {
                            TraceEjb.interp.log(BasicLevel.WARN,"EJB processing time exceeds threshold :\n method="+
                                     "org.objectweb.jonas_gen.javax.management.j2ee.JOnASMEJB_2100194483Remote.queryNames(javax.management.ObjectName p1, javax.management.QueryExp p2)"+
                                     " , time="+processingTime+" millis, threshold="+JBf.getWarningThreshold()+" millis.");
                        }
                    }
                }
            }
        }
        } catch (RemoteException re) {
            RmiUtility.rethrowRmiException(re);
            throw re;
        }
    }

    /**
     * Returns the bean's ListenerRegistration to the remote caller; even with no arguments it runs
     * the full security and monitoring sequence.
     */
    public ListenerRegistration getListenerRegistry()
         throws RemoteException {
        long businessTime = -1;
        long beginRequestTime =  new Date().getTime();
        try {
        org.objectweb.jonas.mejb.ManagementBean bean;
        Object retour = null;
        EJBInvocation invocation = new EJBInvocation();
        invocation.methodPermissionSignature = "";
        invocation.arguments = new Object[] {};
        RequestCtx ctx = preInvoke(1);
        try {
            ctx.ejbContext = bs.getICtx(ctx.currTx);
            //business method
            bean = (org.objectweb.jonas.mejb.ManagementBean) ctx.ejbContext.getInstance();
            invocation.bean = bean;
            checkSecurity(invocation);
            ctx.bmcalled = true;
            businessTime =  new Date().getTime();
            retour = bean.getListenerRegistry();
            // A null registration is returned as null; a wrong type becomes a wrapped
            // ClassCastException.
            return (ListenerRegistration) retour;
        } catch (javax.ejb.AccessLocalException aEx) {
            throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean", aEx);
        } catch (java.lang.RuntimeException sysEx) {
            ctx.sysExc = sysEx;
            throw new RemoteException("RuntimeException thrown by an enterprise Bean", sysEx);
        } catch (java.lang.Error sysEx) {
            ctx.sysExc = sysEx;
            throw new RemoteException("Error thrown by an enterprise Bean", sysEx);
        }  catch (RemoteException be) {
            ctx.sysExc = be;
            throw be;
        }
        finally {
           long afterBusinessTime =  new Date().getTime();
            postInvoke(ctx);
           long endRequestTime =  new Date().getTime();
            if (bf instanceof JSessionFactory) {

                JSessionFactory JBf = (JSessionFactory) bf;

                if (JBf.getMonitoringEnabled()) {
                    synchronized (this) {
                        // increment nuber of calls on bean factory
                        JBf.setNumberOfCalls(JBf.getNumberOfCalls() + 1);
                        // increment total businessTime
                        JBf.setTotalBusinessProcessingTime(JBf.getTotalBusinessProcessingTime() + (businessTime == -1 ? 0 : afterBusinessTime - businessTime));
                        // increment total processingTime
                        long processingTime = endRequestTime - beginRequestTime;
                        JBf.setTotalProcessingTime(JBf.getTotalProcessingTime() + processingTime);
                        if (JBf.getWarningThreshold() > 0 && processingTime > JBf.getWarningThreshold()) {
                            TraceEjb.interp.log(BasicLevel.WARN,"EJB processing time exceeds threshold :\n method="+
                                     "org.objectweb.jonas_gen.javax.management.j2ee.JOnASMEJB_2100194483Remote.getListenerRegistry()"+
                                     " , time="+processingTime+" millis, threshold="+JBf.getWarningThreshold()+" millis.");
                        }
                    }
                }
            }
        }
        } catch (RemoteException re) {
            RmiUtility.rethrowRmiException(re);
            throw re;
        }
    }

    /**
     * Marks the session context as removed instead of calling a bean method. Unlike the business
     * methods, checkSecurity runs before the context lookup and without a bean attached to the
     * invocation, and no timings or counters are recorded.
     */
    public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
        try {
            EJBInvocation invocation = new EJBInvocation();
            invocation.methodPermissionSignature = "";
            invocation.arguments = new Object[] {};

            RequestCtx ctx = preInvoke(1);
            try {
                // Security is checked first, so a refused caller never reaches getICtx or
                // setRemoved, and the AccessLocalException is converted below.
                checkSecurity(invocation);
                ctx.ejbContext = bs.getICtx(ctx.currTx);
                // bmcalled is set even though no bean method runs, right before the context is
                // marked removed.
                ctx.bmcalled = true;
                // setRemoved is the only action taken on the context; no bean instance is fetched.
                ctx.ejbContext.setRemoved();
            } catch (javax.ejb.AccessLocalException aEx) {
                throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean", aEx);
            } catch (java.lang.RuntimeException sysEx) {
                ctx.sysExc = sysEx;
                throw new RemoteException("RuntimeException thrown by an enterprise Bean", sysEx);
            } catch (java.lang.Error sysEx) {
                ctx.sysExc = sysEx;
                throw new RemoteException("Error thrown by an enterprise Bean", sysEx);
            }  catch (RemoteException be) {
                ctx.sysExc = be;
                throw be;
            } finally {
            // Runs on every path once preInvoke has returned, including a failed security check.
            postInvoke(ctx);
        }
        } catch (RemoteException re) {
            // As in the business methods, RemoteExceptions from any step, including the
            // AccessException built above, go through RmiUtility before being rethrown.
            RmiUtility.rethrowRmiException(re);
            throw re;
        }
    }
}
