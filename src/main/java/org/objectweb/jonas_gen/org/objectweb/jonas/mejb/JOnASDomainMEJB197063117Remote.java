/*
 * Exposes management operations to remote callers by running the container's request cycle around
 * calls to a ManagementBean instance. Each business method packs its arguments into an
 * EJBInvocation and opens a request context with preInvoke. It then fetches the instance context
 * for the current transaction from bs, runs checkSecurity and calls the matching bean method.
 * Failures are turned into RMI exceptions and noted in the request context before postInvoke
 * closes it in a finally block. When the inherited bf field is a JSessionFactory with monitoring
 * on, each call also adds to call counts and timing totals under a lock on this object, and logs a
 * warning when a call runs past a threshold. remove follows the same cycle without timing and
 * marks the context removed.
 */
package org.objectweb.jonas_gen.org.objectweb.jonas.mejb;

import java.rmi.AccessException;
import java.rmi.RemoteException;
import java.util.Date;
import java.util.Set;

import javax.ejb.AccessLocalException;
import javax.ejb.RemoveException;
import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.IntrospectionException;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.ObjectName;
import javax.management.QueryExp;
import javax.management.ReflectionException;
import javax.management.j2ee.ListenerRegistration;

import org.objectweb.carol.rmi.exception.RmiUtility;
import org.objectweb.jonas.mejb.DomainManagement;
import org.objectweb.jonas.mejb.ManagementBean;
import org.objectweb.jonas_ejb.container.JSessionFactory;
import org.objectweb.jonas_ejb.container.JSessionRemote;
import org.objectweb.jonas_ejb.container.RequestCtx;
import org.objectweb.jonas_ejb.container.TraceEjb;
import org.objectweb.jonas_ejb.lib.EJBInvocation;
import org.objectweb.util.monolog.api.BasicLevel;

/**
 * The fields bs and bf used by every method come from JSessionRemote. bs yields an instance
 * context for a transaction, and bf is tested at run time for monitoring support. The class holds
 * no state of its own, so everything a call needs lives in locals and in the RequestCtx returned
 * by preInvoke.
 */
public class JOnASDomainMEJB197063117Remote extends JSessionRemote implements
		DomainManagement {

	/**
	 * Hands the factory to JSessionRemote, whose constructor may throw RemoteException. Nothing
	 * else is set here, so per-call state is built afresh inside each method.
	 */
	public JOnASDomainMEJB197063117Remote(JSessionFactory sessionFactory)
			throws RemoteException {
		super(sessionFactory);
	}

	/**
	 * Server-scoped invoke: forwards the five arguments unchanged to ManagementBean.invoke and
	 * returns its result. Checked JMX exceptions from the bean, such as MBeanException or
	 * InstanceNotFoundException, match none of the inner catch clauses. They leave through the
	 * finally block unchanged, with reqCtx.sysExc left unset.
	 */
	public Object invoke(String serverName, ObjectName name, String operationName,
			Object[] params, String[] signature) throws MBeanException,
			InstanceNotFoundException, ReflectionException, RemoteException {
		// businessTime is the start of the bean method alone. It is assigned only on the path
		// that reaches the bean call; a call that ends before it adds no business time.
		long businessTime = -1;
		// beginRequestTime marks entry into the wrapper, so total time covers preInvoke, the
		// security check, the bean call and postInvoke. All times are wall-clock milliseconds
		// from Date, so a system clock change during a call shifts both durations.
		long beginRequestTime = (new Date()).getTime();
		try {
			Object ret = null;

			// A new invocation record is built per call. It collects the arguments now and the
			// bean instance later, and is handed to checkSecurity only once both are filled in.
			EJBInvocation inv = new EJBInvocation();
			inv.methodPermissionSignature = "";
			// Arguments are packed in declaration order, starting with serverName.
			inv.arguments = new Object[] { serverName, name, operationName, params, signature };

			// preInvoke runs outside the inner try, so if it throws, neither postInvoke nor the
			// monitoring block runs. A RemoteException from it still reaches the outer catch,
			// while an unchecked exception propagates unwrapped.
			RequestCtx reqCtx = preInvoke(1);

			try {

				// The lookup reads currTx from the context preInvoke returned and stores the
				// result back into reqCtx, which is the object postInvoke later receives.
				reqCtx.ejbContext = this.bs
						.getICtx(reqCtx.currTx);

				// The cast assumes the instance is a ManagementBean. If it is not, the
				// ClassCastException is a RuntimeException, so it is recorded in sysExc and
				// wrapped as a RemoteException below.
				ManagementBean ejb = (ManagementBean) reqCtx.ejbContext
						.getInstance();

				inv.bean = ejb;

				// The check runs only after inv.bean is set, so it is given both the arguments and
				// the target instance. An AccessLocalException here skips the bean call entirely.
				checkSecurity(inv);

				// bmcalled becomes true only once the security check has passed. It stays true
				// even if the bean method then throws.
				reqCtx.bmcalled = true;
				businessTime = (new Date()).getTime();
				ret = ejb.invoke(serverName, name, operationName, params, signature);

				return ret;

			}

			catch (AccessLocalException e) {
				// AccessLocalException extends EJBException, a RuntimeException, so this clause
				// must stay ahead of the RuntimeException clause or the compiler rejects it as
				// unreachable. Unlike the clauses below, it leaves reqCtx.sysExc unset for a
				// security denial.
				throw new java.rmi.AccessException(
						"Security Exception thrown by an enterprise Bean", e);
			} catch (RuntimeException e) {
				// Any other unchecked exception, whether from getICtx, the cast, checkSecurity or
				// the bean, is recorded in sysExc before postInvoke runs. It is then wrapped, so
				// remote callers get a RemoteException with it as the cause.
				reqCtx.sysExc = e;
				throw new java.rmi.RemoteException(
						"RuntimeException thrown by an enterprise Bean", e);
			} catch (java.lang.Error e) {
				// Errors are handled like runtime exceptions: recorded in sysExc and wrapped in a
				// RemoteException, so they do not reach the caller as a bare Error.
				reqCtx.sysExc = e;
				throw new java.rmi.RemoteException(
						"Error thrown by an enterprise Bean", e);
			} catch (RemoteException re) {
				// A RemoteException raised inside the block is recorded and rethrown as is,
				// without a second wrap.
				reqCtx.sysExc = re;
				throw re;
			} finally {
				// afterBusinessTime is taken before postInvoke and endRequestTime after it. Business
				// time therefore excludes postInvoke, while total time includes it.
				long afterBusinessTime = (new Date()).getTime();
				postInvoke(reqCtx);
				long endRequestTime = (new Date()).getTime();
				// Counters are touched only when the inherited factory is a JSessionFactory with
				// monitoring enabled. Otherwise the call returns or fails without any bookkeeping.
				if (bf instanceof JSessionFactory) {
					JSessionFactory jns = (JSessionFactory) bf;
					if (jns.getMonitoringEnabled()) {
						// Counters are read, increased and written back under a lock on this
						// remote object, so two calls through it cannot lose an update. Calls
						// through other objects that share the same factory take different locks.
						synchronized (this) {
							// The call count grows on every path that reaches this finally block,
							// including security denials and bean failures.
							jns.setNumberOfCalls(jns.getNumberOfCalls() + 1);
							// Example: beginRequestTime = 1000, businessTime = 1004,
							// afterBusinessTime = 1010 and endRequestTime = 1012. That adds 6 ms
							// of business time (afterBusinessTime - businessTime) and 12 ms of
							// total time (endRequestTime - beginRequestTime, held in
							// processingTime).
							jns
									.setTotalBusinessProcessingTime(jns
											.getTotalBusinessProcessingTime()
											+ (businessTime == -1 ? 0 : afterBusinessTime - businessTime));
							// processingTime is kept in a local because it feeds both the running
							// total and the threshold test below.
							long processingTime = endRequestTime - beginRequestTime;
							jns
									.setTotalProcessingTime(jns
											.getTotalProcessingTime()
											+ processingTime);
							// A threshold of zero or below turns the warning off. The test is
							// strict: with threshold 500, a 500 ms call logs nothing and a 501 ms
							// call logs a warning.
							if (jns.getWarningThreshold() > 0
									&& processingTime > jns.getWarningThreshold()) {
								// The warning names this method with its full parameter list,
								// followed by the measured total time and the threshold, both in
								// milliseconds.
								TraceEjb.interp.log(
										BasicLevel.WARN,
										new StringBuffer(
												"EJB processing time exceeds threshold :\n").append(
												" method=org.objectweb.jonas_gen.org.objectweb.jonas.mejb.JOnASDomainMEJB197063117Remote.invoke(java.lang.String p1, javax.management.ObjectName p2, java.lang.String p3, java.lang.Object[] p4, java.lang.String[] p5) , time=").append(
												processingTime).append(
												" millis, threshold=").append(
												jns.getWarningThreshold())
												.append(" millis.").toString());
							}
						}
					}
				}
			}
		} catch (RemoteException re) {
			// Every RemoteException leaving the method passes through RmiUtility first. That
			// covers the direct and wrapped ones and also AccessException, which extends
			// RemoteException. If that call returns normally, the next line throws the original.
			RmiUtility.rethrowRmiException(re);
			throw re;
		}
	}

	/**
	 * Asks the bean whether the named object is registered on the given server and returns its
	 * boolean as is. Only RemoteException is declared, so apart from what preInvoke throws, every
	 * failure here reaches the caller as a RemoteException or a subclass of it.
	 */
	public boolean isRegistered(String serverName, ObjectName name)
			throws RemoteException {
		long businessTime = -1;
		long beginRequestTime = (new Date()).getTime();
		try {
			boolean ret = false;

			EJBInvocation inv = new EJBInvocation();
			inv.methodPermissionSignature = "";
			// Two arguments are packed, server name first, in the same order as the bean call's
			// parameters.
			inv.arguments = new Object[] { serverName, name };

			RequestCtx reqCtx = preInvoke(1);

			try {

				reqCtx.ejbContext = this.bs
						.getICtx(reqCtx.currTx);

				ManagementBean ejb = (ManagementBean) reqCtx.ejbContext
						.getInstance();

				inv.bean = ejb;

				// Example of a denied call with monitoring on. Entry is at 2000, checkSecurity
				// throws, the finally block reads 2003 before postInvoke and 2005 after.
				// businessTime is still -1, so business time grows by 0, total time by 5 and the
				// call count by 1.
				checkSecurity(inv);

				reqCtx.bmcalled = true;
				businessTime = (new Date()).getTime();
				// The boolean goes straight into ret. The finally block runs after this value is
				// fixed, so nothing in the bookkeeping can change what the caller receives.
				ret = ejb.isRegistered(serverName, name);

				return ret;

			}

			catch (AccessLocalException e) {
				throw new java.rmi.AccessException(
						"Security Exception thrown by an enterprise Bean", e);
			} catch (RuntimeException e) {
				// A failure in the bean's isRegistered, or in the context lookup before it, lands
				// here if unchecked. sysExc is filled before postInvoke sees reqCtx.
				reqCtx.sysExc = e;
				throw new java.rmi.RemoteException(
						"RuntimeException thrown by an enterprise Bean", e);
			} catch (java.lang.Error e) {
				reqCtx.sysExc = e;
				throw new java.rmi.RemoteException(
						"Error thrown by an enterprise Bean", e);
			} catch (RemoteException re) {
				reqCtx.sysExc = re;
				throw re;
			} finally {
				long afterBusinessTime = (new Date()).getTime();
				postInvoke(reqCtx);
				long endRequestTime = (new Date()).getTime();
				if (bf instanceof JSessionFactory) {
					JSessionFactory jns = (JSessionFactory) bf;
					if (jns.getMonitoringEnabled()) {
						synchronized (this) {
							jns.setNumberOfCalls(jns.getNumberOfCalls() + 1);
							jns
									.setTotalBusinessProcessingTime(jns
											.getTotalBusinessProcessingTime()
											+ (businessTime == -1 ? 0 : afterBusinessTime - businessTime));
							// Total time here spans preInvoke's return through postInvoke. A call
							// that fails in preInvoke never reaches this line and adds nothing.
							long processingTime = endRequestTime - beginRequestTime;
							jns
									.setTotalProcessingTime(jns
											.getTotalProcessingTime()
											+ processingTime);
							if (jns.getWarningThreshold() > 0
									&& processingTime > jns.getWarningThreshold()) {
								TraceEjb.interp.log(
										BasicLevel.WARN,
										new StringBuffer(
												"EJB processing time exceeds threshold :\n").append(
												" method=org.objectweb.jonas_gen.org.objectweb.jonas.mejb.JOnASDomainMEJB197063117Remote.isRegistered(java.lang.String p1, javax.management.ObjectName p2) , time=").append(
												processingTime).append(
												" millis, threshold=").append(
												jns.getWarningThreshold())
												.append(" millis.").toString());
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
	 * Fetches several attributes of one named object on one server through the bean and returns
	 * the AttributeList it gives back. InstanceNotFoundException and ReflectionException from the
	 * bean are checked, so they bypass the inner catch clauses and reach the caller as thrown.
	 */
	public AttributeList getAttributes(String serverName, ObjectName name,
			String[] attributes) throws InstanceNotFoundException,
			ReflectionException, RemoteException {
		long businessTime = -1;
		long beginRequestTime = (new Date()).getTime();
		try {
			AttributeList ret = null;

			EJBInvocation inv = new EJBInvocation();
			inv.methodPermissionSignature = "";
			inv.arguments = new Object[] { serverName, name, attributes };

			// preInvoke is called after the invocation record is built but before any lookup. A
			// failure at this point leaves the invocation record unused.
			RequestCtx reqCtx = preInvoke(1);

			try {

				reqCtx.ejbContext = this.bs
						.getICtx(reqCtx.currTx);

				ManagementBean ejb = (ManagementBean) reqCtx.ejbContext
						.getInstance();

				inv.bean = ejb;

				// Security is checked against the three packed arguments and the instance just
				// fetched. If it is refused, getAttributes on the bean is never called.
				checkSecurity(inv);

				reqCtx.bmcalled = true;
				businessTime = (new Date()).getTime();
				// A null result from the bean goes back to the caller unchanged, because the
				// wrapper never inspects ret.
				ret = ejb.getAttributes(serverName, name, attributes);

				return ret;

			}

			catch (AccessLocalException e) {
				throw new java.rmi.AccessException(
						"Security Exception thrown by an enterprise Bean", e);
			} catch (RuntimeException e) {
				reqCtx.sysExc = e;
				throw new java.rmi.RemoteException(
						"RuntimeException thrown by an enterprise Bean", e);
			} catch (java.lang.Error e) {
				reqCtx.sysExc = e;
				throw new java.rmi.RemoteException(
						"Error thrown by an enterprise Bean", e);
			} catch (RemoteException re) {
				reqCtx.sysExc = re;
				throw re;
			} finally {
				long afterBusinessTime = (new Date()).getTime();
				postInvoke(reqCtx);
				long endRequestTime = (new Date()).getTime();
				if (bf instanceof JSessionFactory) {
					JSessionFactory jns = (JSessionFactory) bf;
					if (jns.getMonitoringEnabled()) {
						synchronized (this) {
							jns.setNumberOfCalls(jns.getNumberOfCalls() + 1);
							jns
									.setTotalBusinessProcessingTime(jns
											.getTotalBusinessProcessingTime()
											+ (businessTime == -1 ? 0 : afterBusinessTime - businessTime));
							long processingTime = endRequestTime - beginRequestTime;
							jns
									.setTotalProcessingTime(jns
											.getTotalProcessingTime()
											+ processingTime);
							// Example: with threshold 200, entry at 5000 and end at 5250,
							// processingTime is 250, which is above 200. A WARN entry for
							// getAttributes is written, reporting time=250 and threshold=200.
							if (jns.getWarningThreshold() > 0
									&& processingTime > jns.getWarningThreshold()) {
								TraceEjb.interp.log(
										BasicLevel.WARN,
										new StringBuffer(
												"EJB processing time exceeds threshold :\n").append(
												" method=org.objectweb.jonas_gen.org.objectweb.jonas.mejb.JOnASDomainMEJB197063117Remote.getAttributes(java.lang.String p1, javax.management.ObjectName p2, java.lang.String[] p3) , time=").append(
												processingTime).append(
												" millis, threshold=").append(
												jns.getWarningThreshold())
												.append(" millis.").toString());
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
	 * Writes one attribute of a named object on a given server through the bean and returns
	 * nothing. Checked exceptions the bean throws, such as InvalidAttributeValueException or
	 * AttributeNotFoundException, pass straight through. A RemoteException is recorded and
	 * rethrown.
	 */
	public void setAttribute(String serverName, ObjectName name,
			Attribute attribute) throws MBeanException,
			AttributeNotFoundException, InstanceNotFoundException,
			InvalidAttributeValueException, ReflectionException,
			RemoteException {
		long businessTime = -1;
		long beginRequestTime = (new Date()).getTime();
		try {

			EJBInvocation inv = new EJBInvocation();
			inv.methodPermissionSignature = "";
			// The single Attribute object is packed as is, after the server and object names.
			inv.arguments = new Object[] { serverName, name, attribute };

			RequestCtx reqCtx = preInvoke(1);

			try {

				reqCtx.ejbContext = this.bs
						.getICtx(reqCtx.currTx);

				ManagementBean ejb = (ManagementBean) reqCtx.ejbContext
						.getInstance();

				inv.bean = ejb;

				checkSecurity(inv);

				reqCtx.bmcalled = true;
				businessTime = (new Date()).getTime();
				ejb.setAttribute(serverName, name, attribute);

				// Returning from inside the try still runs the finally block first, so a
				// successful void call is counted and timed like the others.
				return;

			}

			catch (AccessLocalException e) {
				throw new java.rmi.AccessException(
						"Security Exception thrown by an enterprise Bean", e);
			} catch (RuntimeException e) {
				reqCtx.sysExc = e;
				throw new java.rmi.RemoteException(
						"RuntimeException thrown by an enterprise Bean", e);
			} catch (java.lang.Error e) {
				reqCtx.sysExc = e;
				throw new java.rmi.RemoteException(
						"Error thrown by an enterprise Bean", e);
			} catch (RemoteException re) {
				reqCtx.sysExc = re;
				throw re;
			} finally {
				long afterBusinessTime = (new Date()).getTime();
				postInvoke(reqCtx);
				long endRequestTime = (new Date()).getTime();
				if (bf instanceof JSessionFactory) {
					JSessionFactory jns = (JSessionFactory) bf;
					if (jns.getMonitoringEnabled()) {
						synchronized (this) {
							jns.setNumberOfCalls(jns.getNumberOfCalls() + 1);
							// Example: the bean starts at 300 and afterBusinessTime reads 320, so
							// 20 ms is added to the business total even though no value was
							// returned.
							jns
									.setTotalBusinessProcessingTime(jns
											.getTotalBusinessProcessingTime()
											+ (businessTime == -1 ? 0 : afterBusinessTime - businessTime));
							long processingTime = endRequestTime - beginRequestTime;
							jns
									.setTotalProcessingTime(jns
											.getTotalProcessingTime()
											+ processingTime);
							if (jns.getWarningThreshold() > 0
									&& processingTime > jns.getWarningThreshold()) {
								TraceEjb.interp.log(
										BasicLevel.WARN,
										new StringBuffer(
												"EJB processing time exceeds threshold :\n").append(
												" method=org.objectweb.jonas_gen.org.objectweb.jonas.mejb.JOnASDomainMEJB197063117Remote.setAttribute(java.lang.String p1, javax.management.ObjectName p2, javax.management.Attribute p3) , time=").append(
												processingTime).append(
												" millis, threshold=").append(
												jns.getWarningThreshold())
												.append(" millis.").toString());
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
	 * Reads one attribute by name from a named object on a given server. It returns the bean's
	 * Object result without casting or checking it.
	 */
	public Object getAttribute(String serverName, ObjectName name,
			String attribute) throws MBeanException, AttributeNotFoundException,
			InstanceNotFoundException, ReflectionException, RemoteException {
		long businessTime = -1;
		long beginRequestTime = (new Date()).getTime();
		try {
			Object ret = null;

			EJBInvocation inv = new EJBInvocation();
			inv.methodPermissionSignature = "";
			inv.arguments = new Object[] { serverName, name, attribute };

			RequestCtx reqCtx = preInvoke(1);

			try {

				// getICtx must follow preInvoke, because it reads currTx from the context that
				// preInvoke returned.
				reqCtx.ejbContext = this.bs
						.getICtx(reqCtx.currTx);

				ManagementBean ejb = (ManagementBean) reqCtx.ejbContext
						.getInstance();

				inv.bean = ejb;

				checkSecurity(inv);

				reqCtx.bmcalled = true;
				businessTime = (new Date()).getTime();
				// Any checked JMX exception from this call, for example
				// AttributeNotFoundException, skips every inner catch, leaves sysExc unset and
				// still triggers the finally bookkeeping.
				ret = ejb.getAttribute(serverName, name, attribute);

				return ret;

			}

			catch (AccessLocalException e) {
				throw new java.rmi.AccessException(
						"Security Exception thrown by an enterprise Bean", e);
			} catch (RuntimeException e) {
				reqCtx.sysExc = e;
				throw new java.rmi.RemoteException(
						"RuntimeException thrown by an enterprise Bean", e);
			} catch (java.lang.Error e) {
				reqCtx.sysExc = e;
				throw new java.rmi.RemoteException(
						"Error thrown by an enterprise Bean", e);
			} catch (RemoteException re) {
				reqCtx.sysExc = re;
				throw re;
			} finally {
				long afterBusinessTime = (new Date()).getTime();
				postInvoke(reqCtx);
				long endRequestTime = (new Date()).getTime();
				if (bf instanceof JSessionFactory) {
					JSessionFactory jns = (JSessionFactory) bf;
					if (jns.getMonitoringEnabled()) {
						synchronized (this) {
							jns.setNumberOfCalls(jns.getNumberOfCalls() + 1);
							jns
									.setTotalBusinessProcessingTime(jns
											.getTotalBusinessProcessingTime()
											+ (businessTime == -1 ? 0 : afterBusinessTime - businessTime));
							// Example: beginRequestTime 7000 and endRequestTime 7040 give 40 ms,
							// which is added to the factory's total processing time.
							long processingTime = endRequestTime - beginRequestTime;
							jns
									.setTotalProcessingTime(jns
											.getTotalProcessingTime()
											+ processingTime);
							if (jns.getWarningThreshold() > 0
									&& processingTime > jns.getWarningThreshold()) {
								TraceEjb.interp.log(
										BasicLevel.WARN,
										new StringBuffer(
												"EJB processing time exceeds threshold :\n").append(
												" method=org.objectweb.jonas_gen.org.objectweb.jonas.mejb.JOnASDomainMEJB197063117Remote.getAttribute(java.lang.String p1, javax.management.ObjectName p2, java.lang.String p3) , time=").append(
												processingTime).append(
												" millis, threshold=").append(
												jns.getWarningThreshold())
												.append(" millis.").toString());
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
	 * Applies a list of attribute values to a named object on a given server. It returns the
	 * AttributeList the bean reports back, not the list that was passed in.
	 */
	public AttributeList setAttributes(String serverName, ObjectName name,
			AttributeList attributes) throws InstanceNotFoundException,
			ReflectionException, RemoteException {
		long businessTime = -1;
		long beginRequestTime = (new Date()).getTime();
		try {
			AttributeList ret = null;

			EJBInvocation inv = new EJBInvocation();
			inv.methodPermissionSignature = "";
			// The input list is packed as the third argument, after the server and object names.
			inv.arguments = new Object[] { serverName, name, attributes };

			RequestCtx reqCtx = preInvoke(1);

			try {

				reqCtx.ejbContext = this.bs
						.getICtx(reqCtx.currTx);

				ManagementBean ejb = (ManagementBean) reqCtx.ejbContext
						.getInstance();

				inv.bean = ejb;

				checkSecurity(inv);

				reqCtx.bmcalled = true;
				businessTime = (new Date()).getTime();
				ret = ejb.setAttributes(serverName, name, attributes);

				return ret;

			}

			catch (AccessLocalException e) {
				throw new java.rmi.AccessException(
						"Security Exception thrown by an enterprise Bean", e);
			} catch (RuntimeException e) {
				reqCtx.sysExc = e;
				throw new java.rmi.RemoteException(
						"RuntimeException thrown by an enterprise Bean", e);
			} catch (java.lang.Error e) {
				reqCtx.sysExc = e;
				throw new java.rmi.RemoteException(
						"Error thrown by an enterprise Bean", e);
			} catch (RemoteException re) {
				reqCtx.sysExc = re;
				throw re;
			} finally {
				long afterBusinessTime = (new Date()).getTime();
				postInvoke(reqCtx);
				long endRequestTime = (new Date()).getTime();
				if (bf instanceof JSessionFactory) {
					JSessionFactory jns = (JSessionFactory) bf;
					if (jns.getMonitoringEnabled()) {
						synchronized (this) {
							// If the factory count is 41 before this call, it is 42 after, whether
							// setAttributes succeeded or threw.
							jns.setNumberOfCalls(jns.getNumberOfCalls() + 1);
							jns
									.setTotalBusinessProcessingTime(jns
											.getTotalBusinessProcessingTime()
											+ (businessTime == -1 ? 0 : afterBusinessTime - businessTime));
							long processingTime = endRequestTime - beginRequestTime;
							jns
									.setTotalProcessingTime(jns
											.getTotalProcessingTime()
											+ processingTime);
							// The threshold getter is called again for each use rather than
							// stored, so each read happens while this object's lock is held.
							if (jns.getWarningThreshold() > 0
									&& processingTime > jns.getWarningThreshold()) {
								TraceEjb.interp.log(
										BasicLevel.WARN,
										new StringBuffer(
												"EJB processing time exceeds threshold :\n").append(
												" method=org.objectweb.jonas_gen.org.objectweb.jonas.mejb.JOnASDomainMEJB197063117Remote.setAttributes(java.lang.String p1, javax.management.ObjectName p2, javax.management.AttributeList p3) , time=").append(
												processingTime).append(
												" millis, threshold=").append(
												jns.getWarningThreshold())
												.append(" millis.").toString());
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
	 * Returns the bean's getMBeanCount result for the given server as an Integer. This
	 * server-scoped form declares MBeanException, AttributeNotFoundException and
	 * InstanceNotFoundException, which reach the caller unchanged if the bean throws them.
	 */
	public Integer getMBeanCount(String serverName) throws MBeanException,
			AttributeNotFoundException, InstanceNotFoundException,
			ReflectionException, RemoteException {
		long businessTime = -1;
		long beginRequestTime = (new Date()).getTime();
		try {
			Integer ret = null;

			EJBInvocation inv = new EJBInvocation();
			inv.methodPermissionSignature = "";
			// Only the server name is packed, so the argument array has length one.
			inv.arguments = new Object[] { serverName };

			RequestCtx reqCtx = preInvoke(1);

			try {

				reqCtx.ejbContext = this.bs
						.getICtx(reqCtx.currTx);

				ManagementBean ejb = (ManagementBean) reqCtx.ejbContext
						.getInstance();

				inv.bean = ejb;

				checkSecurity(inv);

				reqCtx.bmcalled = true;
				businessTime = (new Date()).getTime();
				// The Integer is passed through as an object, so a null from the bean reaches the
				// caller as null with no unboxing here.
				ret = ejb.getMBeanCount(serverName);

				return ret;

			}

			catch (AccessLocalException e) {
				throw new java.rmi.AccessException(
						"Security Exception thrown by an enterprise Bean", e);
			} catch (RuntimeException e) {
				reqCtx.sysExc = e;
				throw new java.rmi.RemoteException(
						"RuntimeException thrown by an enterprise Bean", e);
			} catch (java.lang.Error e) {
				reqCtx.sysExc = e;
				throw new java.rmi.RemoteException(
						"Error thrown by an enterprise Bean", e);
			} catch (RemoteException re) {
				reqCtx.sysExc = re;
				throw re;
			} finally {
				long afterBusinessTime = (new Date()).getTime();
				postInvoke(reqCtx);
				long endRequestTime = (new Date()).getTime();
				if (bf instanceof JSessionFactory) {
					JSessionFactory jns = (JSessionFactory) bf;
					if (jns.getMonitoringEnabled()) {
						synchronized (this) {
							jns.setNumberOfCalls(jns.getNumberOfCalls() + 1);
							jns
									.setTotalBusinessProcessingTime(jns
											.getTotalBusinessProcessingTime()
											+ (businessTime == -1 ? 0 : afterBusinessTime - businessTime));
							// The same subtraction runs whether getMBeanCount returned or threw,
							// so slow failures raise the average as much as slow successes.
							long processingTime = endRequestTime - beginRequestTime;
							jns
									.setTotalProcessingTime(jns
											.getTotalProcessingTime()
											+ processingTime);
							if (jns.getWarningThreshold() > 0
									&& processingTime > jns.getWarningThreshold()) {
								TraceEjb.interp.log(
										BasicLevel.WARN,
										new StringBuffer(
												"EJB processing time exceeds threshold :\n").append(
												" method=org.objectweb.jonas_gen.org.objectweb.jonas.mejb.JOnASDomainMEJB197063117Remote.getMBeanCount(java.lang.String p1) , time=").append(
												processingTime).append(
												" millis, threshold=").append(
												jns.getWarningThreshold())
												.append(" millis.").toString());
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
	 * Returns the bean's MBeanInfo for the named object on a given server. IntrospectionException
	 * is declared here in addition to the usual lookup exceptions and, being checked, passes
	 * through unwrapped.
	 */
	public MBeanInfo getMBeanInfo(String serverName, ObjectName name)
			throws IntrospectionException, InstanceNotFoundException,
			ReflectionException, RemoteException {
		long businessTime = -1;
		long beginRequestTime = (new Date()).getTime();
		try {
			MBeanInfo ret = null;

			EJBInvocation inv = new EJBInvocation();
			inv.methodPermissionSignature = "";
			inv.arguments = new Object[] { serverName, name };

			RequestCtx reqCtx = preInvoke(1);

			try {

				reqCtx.ejbContext = this.bs
						.getICtx(reqCtx.currTx);

				ManagementBean ejb = (ManagementBean) reqCtx.ejbContext
						.getInstance();

				inv.bean = ejb;

				checkSecurity(inv);

				reqCtx.bmcalled = true;
				businessTime = (new Date()).getTime();
				// Only this call lies inside the business window, while the context lookup and
				// security check just before it fall outside it.
				ret = ejb.getMBeanInfo(serverName, name);

				return ret;

			}

			catch (AccessLocalException e) {
				throw new java.rmi.AccessException(
						"Security Exception thrown by an enterprise Bean", e);
			} catch (RuntimeException e) {
				reqCtx.sysExc = e;
				throw new java.rmi.RemoteException(
						"RuntimeException thrown by an enterprise Bean", e);
			} catch (java.lang.Error e) {
				reqCtx.sysExc = e;
				throw new java.rmi.RemoteException(
						"Error thrown by an enterprise Bean", e);
			} catch (RemoteException re) {
				reqCtx.sysExc = re;
				throw re;
			} finally {
				long afterBusinessTime = (new Date()).getTime();
				postInvoke(reqCtx);
				long endRequestTime = (new Date()).getTime();
				if (bf instanceof JSessionFactory) {
					JSessionFactory jns = (JSessionFactory) bf;
					if (jns.getMonitoringEnabled()) {
						synchronized (this) {
							jns.setNumberOfCalls(jns.getNumberOfCalls() + 1);
							jns
									.setTotalBusinessProcessingTime(jns
											.getTotalBusinessProcessingTime()
											+ (businessTime == -1 ? 0 : afterBusinessTime - businessTime));
							// Example: preInvoke, the lookup and the security check take 3 ms
							// together, the bean takes 10 ms and postInvoke 2 ms. Total time grows
							// by 15 and business time by 10.
							long processingTime = endRequestTime - beginRequestTime;
							jns
									.setTotalProcessingTime(jns
											.getTotalProcessingTime()
											+ processingTime);
							if (jns.getWarningThreshold() > 0
									&& processingTime > jns.getWarningThreshold()) {
								TraceEjb.interp.log(
										BasicLevel.WARN,
										new StringBuffer(
												"EJB processing time exceeds threshold :\n").append(
												" method=org.objectweb.jonas_gen.org.objectweb.jonas.mejb.JOnASDomainMEJB197063117Remote.getMBeanInfo(java.lang.String p1, javax.management.ObjectName p2) , time=").append(
												processingTime).append(
												" millis, threshold=").append(
												jns.getWarningThreshold())
												.append(" millis.").toString());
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
	 * Returns the raw Set that the bean's queryNames gives for the given server, name and query.
	 * Apart from what preInvoke throws, a failure reaches the caller only as a RemoteException,
	 * since that is the only checked type declared.
	 */
	public Set queryNames(String serverName, ObjectName name,
			QueryExp query) throws RemoteException {
		long businessTime = -1;
		long beginRequestTime = (new Date()).getTime();
		try {
			Set ret = null;

			EJBInvocation inv = new EJBInvocation();
			inv.methodPermissionSignature = "";
			// A null name or null query is packed like any other value; nothing here rejects it
			// before the bean sees it.
			inv.arguments = new Object[] { serverName, name, query };

			RequestCtx reqCtx = preInvoke(1);

			try {

				reqCtx.ejbContext = this.bs
						.getICtx(reqCtx.currTx);

				ManagementBean ejb = (ManagementBean) reqCtx.ejbContext
						.getInstance();

				inv.bean = ejb;

				checkSecurity(inv);

				reqCtx.bmcalled = true;
				businessTime = (new Date()).getTime();
				// The Set comes back exactly as the bean built it, with no copy or filtering in
				// this wrapper.
				ret = ejb.queryNames(serverName, name, query);

				return ret;

			}

			catch (AccessLocalException e) {
				throw new java.rmi.AccessException(
						"Security Exception thrown by an enterprise Bean", e);
			} catch (RuntimeException e) {
				reqCtx.sysExc = e;
				throw new java.rmi.RemoteException(
						"RuntimeException thrown by an enterprise Bean", e);
			} catch (java.lang.Error e) {
				reqCtx.sysExc = e;
				throw new java.rmi.RemoteException(
						"Error thrown by an enterprise Bean", e);
			} catch (RemoteException re) {
				reqCtx.sysExc = re;
				throw re;
			} finally {
				long afterBusinessTime = (new Date()).getTime();
				postInvoke(reqCtx);
				long endRequestTime = (new Date()).getTime();
				if (bf instanceof JSessionFactory) {
					JSessionFactory jns = (JSessionFactory) bf;
					if (jns.getMonitoringEnabled()) {
						synchronized (this) {
							jns.setNumberOfCalls(jns.getNumberOfCalls() + 1);
							jns
									.setTotalBusinessProcessingTime(jns
											.getTotalBusinessProcessingTime()
											+ (businessTime == -1 ? 0 : afterBusinessTime - businessTime));
							long processingTime = endRequestTime - beginRequestTime;
							jns
									.setTotalProcessingTime(jns
											.getTotalProcessingTime()
											+ processingTime);
							// The log is written while this object's lock is still held, so a slow
							// logger delays other calls through this object that are waiting to
							// update the counters.
							if (jns.getWarningThreshold() > 0
									&& processingTime > jns.getWarningThreshold()) {
								TraceEjb.interp.log(
										BasicLevel.WARN,
										new StringBuffer(
												"EJB processing time exceeds threshold :\n").append(
												" method=org.objectweb.jonas_gen.org.objectweb.jonas.mejb.JOnASDomainMEJB197063117Remote.queryNames(java.lang.String p1, javax.management.ObjectName p2, javax.management.QueryExp p3) , time=").append(
												processingTime).append(
												" millis, threshold=").append(
												jns.getWarningThreshold())
												.append(" millis.").toString());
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
	 * Overload without a server name that runs the same request cycle but calls the bean's
	 * four-argument invoke. Its declared exceptions match the server-scoped invoke apart from
	 * RemoteException handling, which is identical.
	 */
	public Object invoke(ObjectName name, String operationName, Object[] params,
			String[] signature) throws InstanceNotFoundException,
			MBeanException, ReflectionException, RemoteException {
		long businessTime = -1;
		long beginRequestTime = (new Date()).getTime();
		try {
			Object ret = null;

			EJBInvocation inv = new EJBInvocation();
			inv.methodPermissionSignature = "";
			// With no server name, the object name is the first packed argument. Anything that
			// reads inv.arguments by position sees a different layout here than in the
			// server-scoped invoke.
			inv.arguments = new Object[] { name, operationName, params, signature };

			RequestCtx reqCtx = preInvoke(1);

			try {

				reqCtx.ejbContext = this.bs
						.getICtx(reqCtx.currTx);

				ManagementBean ejb = (ManagementBean) reqCtx.ejbContext
						.getInstance();

				inv.bean = ejb;

				checkSecurity(inv);

				reqCtx.bmcalled = true;
				businessTime = (new Date()).getTime();
				// Returns whatever object the bean's invoke produces. The operation name,
				// parameters and signature are forwarded unchanged.
				ret = ejb.invoke(name, operationName, params, signature);

				return ret;

			}

			catch (AccessLocalException e) {
				throw new java.rmi.AccessException(
						"Security Exception thrown by an enterprise Bean", e);
			} catch (RuntimeException e) {
				reqCtx.sysExc = e;
				throw new java.rmi.RemoteException(
						"RuntimeException thrown by an enterprise Bean", e);
			} catch (java.lang.Error e) {
				reqCtx.sysExc = e;
				throw new java.rmi.RemoteException(
						"Error thrown by an enterprise Bean", e);
			} catch (RemoteException re) {
				reqCtx.sysExc = re;
				throw re;
			} finally {
				long afterBusinessTime = (new Date()).getTime();
				postInvoke(reqCtx);
				long endRequestTime = (new Date()).getTime();
				if (bf instanceof JSessionFactory) {
					JSessionFactory jns = (JSessionFactory) bf;
					if (jns.getMonitoringEnabled()) {
						synchronized (this) {
							jns.setNumberOfCalls(jns.getNumberOfCalls() + 1);
							jns
									.setTotalBusinessProcessingTime(jns
											.getTotalBusinessProcessingTime()
											+ (businessTime == -1 ? 0 : afterBusinessTime - businessTime));
							// Processing time is always taken from this method's own start, so
							// nested remote calls made by the bean count toward this total as well
							// as their own.
							long processingTime = endRequestTime - beginRequestTime;
							jns
									.setTotalProcessingTime(jns
											.getTotalProcessingTime()
											+ processingTime);
							if (jns.getWarningThreshold() > 0
									&& processingTime > jns.getWarningThreshold()) {
								TraceEjb.interp.log(
										BasicLevel.WARN,
										new StringBuffer(
												"EJB processing time exceeds threshold :\n").append(
												" method=org.objectweb.jonas_gen.org.objectweb.jonas.mejb.JOnASDomainMEJB197063117Remote.invoke(javax.management.ObjectName p1, java.lang.String p2, java.lang.Object[] p3, java.lang.String[] p4) , time=").append(
												processingTime).append(
												" millis, threshold=").append(
												jns.getWarningThreshold())
												.append(" millis.").toString());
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
	 * Returns the bean's default domain string. With no parameters, the argument array is empty
	 * but still allocated, so checkSecurity is given a non-null array.
	 */
	public String getDefaultDomain() throws RemoteException {
		long businessTime = -1;
		long beginRequestTime = (new Date()).getTime();
		try {
			String ret = null;

			EJBInvocation inv = new EJBInvocation();
			inv.methodPermissionSignature = "";
			inv.arguments = new Object[] {};

			// Even a no-argument read goes through preInvoke and its transaction context, because
			// getICtx needs reqCtx.currTx.
			RequestCtx reqCtx = preInvoke(1);

			try {

				reqCtx.ejbContext = this.bs
						.getICtx(reqCtx.currTx);

				ManagementBean ejb = (ManagementBean) reqCtx.ejbContext
						.getInstance();

				inv.bean = ejb;

				checkSecurity(inv);

				reqCtx.bmcalled = true;
				businessTime = (new Date()).getTime();
				// A null from the bean is returned as is; ret's initial null is always replaced
				// before this return.
				ret = ejb.getDefaultDomain();

				return ret;

			}

			catch (AccessLocalException e) {
				throw new java.rmi.AccessException(
						"Security Exception thrown by an enterprise Bean", e);
			} catch (RuntimeException e) {
				reqCtx.sysExc = e;
				throw new java.rmi.RemoteException(
						"RuntimeException thrown by an enterprise Bean", e);
			} catch (java.lang.Error e) {
				reqCtx.sysExc = e;
				throw new java.rmi.RemoteException(
						"Error thrown by an enterprise Bean", e);
			} catch (RemoteException re) {
				reqCtx.sysExc = re;
				throw re;
			} finally {
				long afterBusinessTime = (new Date()).getTime();
				postInvoke(reqCtx);
				long endRequestTime = (new Date()).getTime();
				if (bf instanceof JSessionFactory) {
					JSessionFactory jns = (JSessionFactory) bf;
					if (jns.getMonitoringEnabled()) {
						synchronized (this) {
							// Each read of the default domain counts as one call, the same as a
							// write or an invoke; the counters do not tell methods apart.
							jns.setNumberOfCalls(jns.getNumberOfCalls() + 1);
							jns
									.setTotalBusinessProcessingTime(jns
											.getTotalBusinessProcessingTime()
											+ (businessTime == -1 ? 0 : afterBusinessTime - businessTime));
							long processingTime = endRequestTime - beginRequestTime;
							jns
									.setTotalProcessingTime(jns
											.getTotalProcessingTime()
											+ processingTime);
							if (jns.getWarningThreshold() > 0
									&& processingTime > jns.getWarningThreshold()) {
								TraceEjb.interp.log(
										BasicLevel.WARN,
										new StringBuffer(
												"EJB processing time exceeds threshold :\n").append(
												" method=org.objectweb.jonas_gen.org.objectweb.jonas.mejb.JOnASDomainMEJB197063117Remote.getDefaultDomain() , time=").append(
												processingTime).append(
												" millis, threshold=").append(
												jns.getWarningThreshold())
												.append(" millis.").toString());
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
	 * Single-argument form that asks the bean whether the name is registered, without naming a
	 * server, and returns its boolean.
	 */
	public boolean isRegistered(ObjectName name) throws RemoteException {
		long businessTime = -1;
		long beginRequestTime = (new Date()).getTime();
		try {
			boolean ret = false;

			EJBInvocation inv = new EJBInvocation();
			inv.methodPermissionSignature = "";
			// The packed array holds only the object name, a layout unlike the two-argument
			// isRegistered.
			inv.arguments = new Object[] { name };

			RequestCtx reqCtx = preInvoke(1);

			try {

				reqCtx.ejbContext = this.bs
						.getICtx(reqCtx.currTx);

				ManagementBean ejb = (ManagementBean) reqCtx.ejbContext
						.getInstance();

				inv.bean = ejb;

				checkSecurity(inv);

				reqCtx.bmcalled = true;
				businessTime = (new Date()).getTime();
				// Only RemoteException is declared, so the bean's one-argument isRegistered can
				// throw no other checked exception into this method.
				ret = ejb.isRegistered(name);

				return ret;

			}

			catch (AccessLocalException e) {
				throw new java.rmi.AccessException(
						"Security Exception thrown by an enterprise Bean", e);
			} catch (RuntimeException e) {
				reqCtx.sysExc = e;
				throw new java.rmi.RemoteException(
						"RuntimeException thrown by an enterprise Bean", e);
			} catch (java.lang.Error e) {
				reqCtx.sysExc = e;
				throw new java.rmi.RemoteException(
						"Error thrown by an enterprise Bean", e);
			} catch (RemoteException re) {
				reqCtx.sysExc = re;
				throw re;
			} finally {
				long afterBusinessTime = (new Date()).getTime();
				postInvoke(reqCtx);
				long endRequestTime = (new Date()).getTime();
				if (bf instanceof JSessionFactory) {
					JSessionFactory jns = (JSessionFactory) bf;
					if (jns.getMonitoringEnabled()) {
						synchronized (this) {
							jns.setNumberOfCalls(jns.getNumberOfCalls() + 1);
							jns
									.setTotalBusinessProcessingTime(jns
											.getTotalBusinessProcessingTime()
											+ (businessTime == -1 ? 0 : afterBusinessTime - businessTime));
							// Example: entry at 100 and end at 130 give 30 ms; with threshold 25,
							// a WARN entry names isRegistered(javax.management.ObjectName p1).
							long processingTime = endRequestTime - beginRequestTime;
							jns
									.setTotalProcessingTime(jns
											.getTotalProcessingTime()
											+ processingTime);
							if (jns.getWarningThreshold() > 0
									&& processingTime > jns.getWarningThreshold()) {
								TraceEjb.interp.log(
										BasicLevel.WARN,
										new StringBuffer(
												"EJB processing time exceeds threshold :\n").append(
												" method=org.objectweb.jonas_gen.org.objectweb.jonas.mejb.JOnASDomainMEJB197063117Remote.isRegistered(javax.management.ObjectName p1) , time=").append(
												processingTime).append(
												" millis, threshold=").append(
												jns.getWarningThreshold())
												.append(" millis.").toString());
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
	 * Server-less getAttributes: packs the object name and attribute-name array, calls the bean's
	 * two-argument getAttributes and returns its list unchanged.
	 */
	public AttributeList getAttributes(ObjectName name, String[] attributes)
			throws InstanceNotFoundException, ReflectionException,
			RemoteException {
		long businessTime = -1;
		long beginRequestTime = (new Date()).getTime();
		try {
			AttributeList ret = null;

			EJBInvocation inv = new EJBInvocation();
			inv.methodPermissionSignature = "";
			inv.arguments = new Object[] { name, attributes };

			RequestCtx reqCtx = preInvoke(1);

			try {

				reqCtx.ejbContext = this.bs
						.getICtx(reqCtx.currTx);

				ManagementBean ejb = (ManagementBean) reqCtx.ejbContext
						.getInstance();

				inv.bean = ejb;

				checkSecurity(inv);

				reqCtx.bmcalled = true;
				businessTime = (new Date()).getTime();
				// InstanceNotFoundException or ReflectionException from this call passes through
				// every inner catch and reaches the caller as thrown, after postInvoke.
				ret = ejb.getAttributes(name, attributes);

				return ret;

			}

			catch (AccessLocalException e) {
				throw new java.rmi.AccessException(
						"Security Exception thrown by an enterprise Bean", e);
			} catch (RuntimeException e) {
				reqCtx.sysExc = e;
				throw new java.rmi.RemoteException(
						"RuntimeException thrown by an enterprise Bean", e);
			} catch (java.lang.Error e) {
				reqCtx.sysExc = e;
				throw new java.rmi.RemoteException(
						"Error thrown by an enterprise Bean", e);
			} catch (RemoteException re) {
				reqCtx.sysExc = re;
				throw re;
			} finally {
				long afterBusinessTime = (new Date()).getTime();
				postInvoke(reqCtx);
				long endRequestTime = (new Date()).getTime();
				if (bf instanceof JSessionFactory) {
					JSessionFactory jns = (JSessionFactory) bf;
					if (jns.getMonitoringEnabled()) {
						synchronized (this) {
							// Counts from this overload and the server-scoped getAttributes share
							// the same factory counter; the totals do not separate them.
							jns.setNumberOfCalls(jns.getNumberOfCalls() + 1);
							jns
									.setTotalBusinessProcessingTime(jns
											.getTotalBusinessProcessingTime()
											+ (businessTime == -1 ? 0 : afterBusinessTime - businessTime));
							long processingTime = endRequestTime - beginRequestTime;
							jns
									.setTotalProcessingTime(jns
											.getTotalProcessingTime()
											+ processingTime);
							if (jns.getWarningThreshold() > 0
									&& processingTime > jns.getWarningThreshold()) {
								TraceEjb.interp.log(
										BasicLevel.WARN,
										new StringBuffer(
												"EJB processing time exceeds threshold :\n").append(
												" method=org.objectweb.jonas_gen.org.objectweb.jonas.mejb.JOnASDomainMEJB197063117Remote.getAttributes(javax.management.ObjectName p1, java.lang.String[] p2) , time=").append(
												processingTime).append(
												" millis, threshold=").append(
												jns.getWarningThreshold())
												.append(" millis.").toString());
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
	 * Server-less setAttribute and void. Whether the call returns normally or throws, the finally
	 * block updates the counters when monitoring is on.
	 */
	public void setAttribute(ObjectName name, Attribute attribute)
			throws InstanceNotFoundException,
			AttributeNotFoundException, InvalidAttributeValueException,
			MBeanException, ReflectionException, RemoteException {
		long businessTime = -1;
		long beginRequestTime = (new Date()).getTime();
		try {

			EJBInvocation inv = new EJBInvocation();
			inv.methodPermissionSignature = "";
			// Packs the object name and the Attribute, two entries against three in the
			// server-scoped form.
			inv.arguments = new Object[] { name, attribute };

			RequestCtx reqCtx = preInvoke(1);

			try {

				reqCtx.ejbContext = this.bs
						.getICtx(reqCtx.currTx);

				ManagementBean ejb = (ManagementBean) reqCtx.ejbContext
						.getInstance();

				inv.bean = ejb;

				checkSecurity(inv);

				// bmcalled is set here, after a passed security check, and just before the
				// business clock starts.
				reqCtx.bmcalled = true;
				businessTime = (new Date()).getTime();
				ejb.setAttribute(name, attribute);

				return;

			}

			catch (AccessLocalException e) {
				throw new java.rmi.AccessException(
						"Security Exception thrown by an enterprise Bean", e);
			} catch (RuntimeException e) {
				reqCtx.sysExc = e;
				throw new java.rmi.RemoteException(
						"RuntimeException thrown by an enterprise Bean", e);
			} catch (java.lang.Error e) {
				reqCtx.sysExc = e;
				throw new java.rmi.RemoteException(
						"Error thrown by an enterprise Bean", e);
			} catch (RemoteException re) {
				reqCtx.sysExc = re;
				throw re;
			} finally {
				long afterBusinessTime = (new Date()).getTime();
				postInvoke(reqCtx);
				long endRequestTime = (new Date()).getTime();
				if (bf instanceof JSessionFactory) {
					JSessionFactory jns = (JSessionFactory) bf;
					if (jns.getMonitoringEnabled()) {
						synchronized (this) {
							jns.setNumberOfCalls(jns.getNumberOfCalls() + 1);
							jns
									.setTotalBusinessProcessingTime(jns
											.getTotalBusinessProcessingTime()
											+ (businessTime == -1 ? 0 : afterBusinessTime - businessTime));
							long processingTime = endRequestTime - beginRequestTime;
							jns
									.setTotalProcessingTime(jns
											.getTotalProcessingTime()
											+ processingTime);
							if (jns.getWarningThreshold() > 0
									&& processingTime > jns.getWarningThreshold()) {
								TraceEjb.interp.log(
										BasicLevel.WARN,
										new StringBuffer(
												"EJB processing time exceeds threshold :\n").append(
												" method=org.objectweb.jonas_gen.org.objectweb.jonas.mejb.JOnASDomainMEJB197063117Remote.setAttribute(javax.management.ObjectName p1, javax.management.Attribute p2) , time=").append(
												processingTime).append(
												" millis, threshold=").append(
												jns.getWarningThreshold())
												.append(" millis.").toString());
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
	 * Server-less getAttribute: reads one attribute and returns the bean's Object result without
	 * conversion.
	 */
	public Object getAttribute(ObjectName name, String attribute)
			throws MBeanException, AttributeNotFoundException,
			InstanceNotFoundException, ReflectionException, RemoteException {
		long businessTime = -1;
		long beginRequestTime = (new Date()).getTime();
		try {
			Object ret = null;

			EJBInvocation inv = new EJBInvocation();
			inv.methodPermissionSignature = "";
			inv.arguments = new Object[] { name, attribute };

			RequestCtx reqCtx = preInvoke(1);

			try {

				reqCtx.ejbContext = this.bs
						.getICtx(reqCtx.currTx);

				ManagementBean ejb = (ManagementBean) reqCtx.ejbContext
						.getInstance();

				inv.bean = ejb;

				checkSecurity(inv);

				reqCtx.bmcalled = true;
				businessTime = (new Date()).getTime();
				// A checked exception from the bean leaves ret unassigned and skips the return,
				// yet the finally block still counts and times the call.
				ret = ejb.getAttribute(name, attribute);

				return ret;

			}

			catch (AccessLocalException e) {
				throw new java.rmi.AccessException(
						"Security Exception thrown by an enterprise Bean", e);
			} catch (RuntimeException e) {
				reqCtx.sysExc = e;
				throw new java.rmi.RemoteException(
						"RuntimeException thrown by an enterprise Bean", e);
			} catch (java.lang.Error e) {
				reqCtx.sysExc = e;
				throw new java.rmi.RemoteException(
						"Error thrown by an enterprise Bean", e);
			} catch (RemoteException re) {
				reqCtx.sysExc = re;
				throw re;
			} finally {
				long afterBusinessTime = (new Date()).getTime();
				postInvoke(reqCtx);
				long endRequestTime = (new Date()).getTime();
				if (bf instanceof JSessionFactory) {
					JSessionFactory jns = (JSessionFactory) bf;
					if (jns.getMonitoringEnabled()) {
						synchronized (this) {
							jns.setNumberOfCalls(jns.getNumberOfCalls() + 1);
							jns
									.setTotalBusinessProcessingTime(jns
											.getTotalBusinessProcessingTime()
											+ (businessTime == -1 ? 0 : afterBusinessTime - businessTime));
							long processingTime = endRequestTime - beginRequestTime;
							jns
									.setTotalProcessingTime(jns
											.getTotalProcessingTime()
											+ processingTime);
							if (jns.getWarningThreshold() > 0
									&& processingTime > jns.getWarningThreshold()) {
								TraceEjb.interp.log(
										BasicLevel.WARN,
										new StringBuffer(
												"EJB processing time exceeds threshold :\n").append(
												" method=org.objectweb.jonas_gen.org.objectweb.jonas.mejb.JOnASDomainMEJB197063117Remote.getAttribute(javax.management.ObjectName p1, java.lang.String p2) , time=").append(
												processingTime).append(
												" millis, threshold=").append(
												jns.getWarningThreshold())
												.append(" millis.").toString());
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
	 * Server-less setAttributes: hands the object name and list to the bean and returns the
	 * AttributeList it reports, not the input.
	 */
	public AttributeList setAttributes(ObjectName name, AttributeList attributes)
			throws InstanceNotFoundException, ReflectionException,
			RemoteException {
		long businessTime = -1;
		long beginRequestTime = (new Date()).getTime();
		try {
			AttributeList ret = null;

			EJBInvocation inv = new EJBInvocation();
			inv.methodPermissionSignature = "";
			inv.arguments = new Object[] { name, attributes };

			RequestCtx reqCtx = preInvoke(1);

			try {

				reqCtx.ejbContext = this.bs
						.getICtx(reqCtx.currTx);

				ManagementBean ejb = (ManagementBean) reqCtx.ejbContext
						.getInstance();

				inv.bean = ejb;

				checkSecurity(inv);

				reqCtx.bmcalled = true;
				businessTime = (new Date()).getTime();
				// Like the other methods, this call sits between the business timestamp and the
				// finally block, so its duration is the business time.
				ret = ejb.setAttributes(name, attributes);

				return ret;

			}

			catch (AccessLocalException e) {
				throw new java.rmi.AccessException(
						"Security Exception thrown by an enterprise Bean", e);
			} catch (RuntimeException e) {
				reqCtx.sysExc = e;
				throw new java.rmi.RemoteException(
						"RuntimeException thrown by an enterprise Bean", e);
			} catch (java.lang.Error e) {
				reqCtx.sysExc = e;
				throw new java.rmi.RemoteException(
						"Error thrown by an enterprise Bean", e);
			} catch (RemoteException re) {
				reqCtx.sysExc = re;
				throw re;
			} finally {
				long afterBusinessTime = (new Date()).getTime();
				postInvoke(reqCtx);
				long endRequestTime = (new Date()).getTime();
				if (bf instanceof JSessionFactory) {
					JSessionFactory jns = (JSessionFactory) bf;
					if (jns.getMonitoringEnabled()) {
						synchronized (this) {
							jns.setNumberOfCalls(jns.getNumberOfCalls() + 1);
							jns
									.setTotalBusinessProcessingTime(jns
											.getTotalBusinessProcessingTime()
											+ (businessTime == -1 ? 0 : afterBusinessTime - businessTime));
							long processingTime = endRequestTime - beginRequestTime;
							jns
									.setTotalProcessingTime(jns
											.getTotalProcessingTime()
											+ processingTime);
							if (jns.getWarningThreshold() > 0
									&& processingTime > jns.getWarningThreshold()) {
								TraceEjb.interp.log(
										BasicLevel.WARN,
										new StringBuffer(
												"EJB processing time exceeds threshold :\n").append(
												" method=org.objectweb.jonas_gen.org.objectweb.jonas.mejb.JOnASDomainMEJB197063117Remote.setAttributes(javax.management.ObjectName p1, javax.management.AttributeList p2) , time=").append(
												processingTime).append(
												" millis, threshold=").append(
												jns.getWarningThreshold())
												.append(" millis.").toString());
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
	 * No-argument count that declares only RemoteException, unlike the server-scoped form. The
	 * bean's no-argument getMBeanCount therefore throws no checked JMX exception here.
	 */
	public Integer getMBeanCount() throws RemoteException {
		long businessTime = -1;
		long beginRequestTime = (new Date()).getTime();
		try {
			Integer ret = null;

			EJBInvocation inv = new EJBInvocation();
			inv.methodPermissionSignature = "";
			// An empty argument array is packed, matching the absence of parameters.
			inv.arguments = new Object[] {};

			RequestCtx reqCtx = preInvoke(1);

			try {

				reqCtx.ejbContext = this.bs
						.getICtx(reqCtx.currTx);

				ManagementBean ejb = (ManagementBean) reqCtx.ejbContext
						.getInstance();

				inv.bean = ejb;

				checkSecurity(inv);

				reqCtx.bmcalled = true;
				businessTime = (new Date()).getTime();
				// The Integer is returned as the bean gives it, with no unboxing, so a null passes
				// through.
				ret = ejb.getMBeanCount();

				return ret;

			}

			catch (AccessLocalException e) {
				throw new java.rmi.AccessException(
						"Security Exception thrown by an enterprise Bean", e);
			} catch (RuntimeException e) {
				reqCtx.sysExc = e;
				throw new java.rmi.RemoteException(
						"RuntimeException thrown by an enterprise Bean", e);
			} catch (java.lang.Error e) {
				reqCtx.sysExc = e;
				throw new java.rmi.RemoteException(
						"Error thrown by an enterprise Bean", e);
			} catch (RemoteException re) {
				reqCtx.sysExc = re;
				throw re;
			} finally {
				long afterBusinessTime = (new Date()).getTime();
				postInvoke(reqCtx);
				long endRequestTime = (new Date()).getTime();
				if (bf instanceof JSessionFactory) {
					JSessionFactory jns = (JSessionFactory) bf;
					if (jns.getMonitoringEnabled()) {
						synchronized (this) {
							jns.setNumberOfCalls(jns.getNumberOfCalls() + 1);
							jns
									.setTotalBusinessProcessingTime(jns
											.getTotalBusinessProcessingTime()
											+ (businessTime == -1 ? 0 : afterBusinessTime - businessTime));
							long processingTime = endRequestTime - beginRequestTime;
							jns
									.setTotalProcessingTime(jns
											.getTotalProcessingTime()
											+ processingTime);
							if (jns.getWarningThreshold() > 0
									&& processingTime > jns.getWarningThreshold()) {
								TraceEjb.interp.log(
										BasicLevel.WARN,
										new StringBuffer(
												"EJB processing time exceeds threshold :\n").append(
												" method=org.objectweb.jonas_gen.org.objectweb.jonas.mejb.JOnASDomainMEJB197063117Remote.getMBeanCount() , time=").append(
												processingTime).append(
												" millis, threshold=").append(
												jns.getWarningThreshold())
												.append(" millis.").toString());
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
	 * Server-less getMBeanInfo: returns the bean's MBeanInfo for the name. IntrospectionException,
	 * InstanceNotFoundException and ReflectionException from the bean pass through unwrapped.
	 */
	public MBeanInfo getMBeanInfo(ObjectName name)
			throws IntrospectionException, InstanceNotFoundException,
			ReflectionException, RemoteException {
		long businessTime = -1;
		long beginRequestTime = (new Date()).getTime();
		try {
			MBeanInfo ret = null;

			EJBInvocation inv = new EJBInvocation();
			inv.methodPermissionSignature = "";
			inv.arguments = new Object[] { name };

			RequestCtx reqCtx = preInvoke(1);

			try {

				reqCtx.ejbContext = this.bs
						.getICtx(reqCtx.currTx);

				ManagementBean ejb = (ManagementBean) reqCtx.ejbContext
						.getInstance();

				inv.bean = ejb;

				checkSecurity(inv);

				reqCtx.bmcalled = true;
				businessTime = (new Date()).getTime();
				// Only this call is inside the business window; the instance lookup and security
				// check before it count toward total time alone.
				ret = ejb.getMBeanInfo(name);

				return ret;

			}

			catch (AccessLocalException e) {
				throw new java.rmi.AccessException(
						"Security Exception thrown by an enterprise Bean", e);
			} catch (RuntimeException e) {
				reqCtx.sysExc = e;
				throw new java.rmi.RemoteException(
						"RuntimeException thrown by an enterprise Bean", e);
			} catch (java.lang.Error e) {
				reqCtx.sysExc = e;
				throw new java.rmi.RemoteException(
						"Error thrown by an enterprise Bean", e);
			} catch (RemoteException re) {
				reqCtx.sysExc = re;
				throw re;
			} finally {
				long afterBusinessTime = (new Date()).getTime();
				postInvoke(reqCtx);
				long endRequestTime = (new Date()).getTime();
				if (bf instanceof JSessionFactory) {
					JSessionFactory jns = (JSessionFactory) bf;
					if (jns.getMonitoringEnabled()) {
						synchronized (this) {
							jns.setNumberOfCalls(jns.getNumberOfCalls() + 1);
							jns
									.setTotalBusinessProcessingTime(jns
											.getTotalBusinessProcessingTime()
											+ (businessTime == -1 ? 0 : afterBusinessTime - businessTime));
							// Example: entry at 9000 and end at 9008 give 8 ms, which is added to
							// total processing time with no warning unless the threshold is below
							// 8.
							long processingTime = endRequestTime - beginRequestTime;
							jns
									.setTotalProcessingTime(jns
											.getTotalProcessingTime()
											+ processingTime);
							if (jns.getWarningThreshold() > 0
									&& processingTime > jns.getWarningThreshold()) {
								TraceEjb.interp.log(
										BasicLevel.WARN,
										new StringBuffer(
												"EJB processing time exceeds threshold :\n").append(
												" method=org.objectweb.jonas_gen.org.objectweb.jonas.mejb.JOnASDomainMEJB197063117Remote.getMBeanInfo(javax.management.ObjectName p1) , time=").append(
												processingTime).append(
												" millis, threshold=").append(
												jns.getWarningThreshold())
												.append(" millis.").toString());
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
	 * Server-less queryNames: returns the bean's Set for the name and query without copying or
	 * filtering it.
	 */
	public Set queryNames(ObjectName name, QueryExp query)
			throws RemoteException {
		long businessTime = -1;
		long beginRequestTime = (new Date()).getTime();
		try {
			Set ret = null;

			EJBInvocation inv = new EJBInvocation();
			inv.methodPermissionSignature = "";
			// The name and query are packed in parameter order, and either may be null.
			inv.arguments = new Object[] { name, query };

			RequestCtx reqCtx = preInvoke(1);

			try {

				reqCtx.ejbContext = this.bs
						.getICtx(reqCtx.currTx);

				ManagementBean ejb = (ManagementBean) reqCtx.ejbContext
						.getInstance();

				inv.bean = ejb;

				checkSecurity(inv);

				reqCtx.bmcalled = true;
				businessTime = (new Date()).getTime();
				// Only RemoteException is declared, so any failure of the bean call that is not a
				// RemoteException must be unchecked, and it is wrapped below.
				ret = ejb.queryNames(name, query);

				return ret;

			}

			catch (AccessLocalException e) {
				throw new java.rmi.AccessException(
						"Security Exception thrown by an enterprise Bean", e);
			} catch (RuntimeException e) {
				reqCtx.sysExc = e;
				throw new java.rmi.RemoteException(
						"RuntimeException thrown by an enterprise Bean", e);
			} catch (java.lang.Error e) {
				reqCtx.sysExc = e;
				throw new java.rmi.RemoteException(
						"Error thrown by an enterprise Bean", e);
			} catch (RemoteException re) {
				reqCtx.sysExc = re;
				throw re;
			} finally {
				long afterBusinessTime = (new Date()).getTime();
				postInvoke(reqCtx);
				long endRequestTime = (new Date()).getTime();
				if (bf instanceof JSessionFactory) {
					JSessionFactory jns = (JSessionFactory) bf;
					if (jns.getMonitoringEnabled()) {
						synchronized (this) {
							jns.setNumberOfCalls(jns.getNumberOfCalls() + 1);
							jns
									.setTotalBusinessProcessingTime(jns
											.getTotalBusinessProcessingTime()
											+ (businessTime == -1 ? 0 : afterBusinessTime - businessTime));
							long processingTime = endRequestTime - beginRequestTime;
							jns
									.setTotalProcessingTime(jns
											.getTotalProcessingTime()
											+ processingTime);
							if (jns.getWarningThreshold() > 0
									&& processingTime > jns.getWarningThreshold()) {
								TraceEjb.interp.log(
										BasicLevel.WARN,
										new StringBuffer(
												"EJB processing time exceeds threshold :\n").append(
												" method=org.objectweb.jonas_gen.org.objectweb.jonas.mejb.JOnASDomainMEJB197063117Remote.queryNames(javax.management.ObjectName p1, javax.management.QueryExp p2) , time=").append(
												processingTime).append(
												" millis, threshold=").append(
												jns.getWarningThreshold())
												.append(" millis.").toString());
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
	 * Returns the bean's ListenerRegistration to the remote caller exactly as given, and registers
	 * nothing itself.
	 */
	public ListenerRegistration getListenerRegistry()
			throws RemoteException {
		long businessTime = -1;
		long beginRequestTime = (new Date()).getTime();
		try {
			ListenerRegistration ret = null;

			EJBInvocation inv = new EJBInvocation();
			inv.methodPermissionSignature = "";
			// No parameters, so an empty but non-null argument array is packed.
			inv.arguments = new Object[] {};

			RequestCtx reqCtx = preInvoke(1);

			try {

				reqCtx.ejbContext = this.bs
						.getICtx(reqCtx.currTx);

				ManagementBean ejb = (ManagementBean) reqCtx.ejbContext
						.getInstance();

				inv.bean = ejb;

				checkSecurity(inv);

				reqCtx.bmcalled = true;
				businessTime = (new Date()).getTime();
				// The same preInvoke, lookup and security steps run before this call as for any
				// management operation.
				ret = ejb.getListenerRegistry();

				return ret;

			}

			catch (AccessLocalException e) {
				throw new java.rmi.AccessException(
						"Security Exception thrown by an enterprise Bean", e);
			} catch (RuntimeException e) {
				reqCtx.sysExc = e;
				throw new java.rmi.RemoteException(
						"RuntimeException thrown by an enterprise Bean", e);
			} catch (java.lang.Error e) {
				reqCtx.sysExc = e;
				throw new java.rmi.RemoteException(
						"Error thrown by an enterprise Bean", e);
			} catch (RemoteException re) {
				reqCtx.sysExc = re;
				throw re;
			} finally {
				long afterBusinessTime = (new Date()).getTime();
				postInvoke(reqCtx);
				long endRequestTime = (new Date()).getTime();
				if (bf instanceof JSessionFactory) {
					JSessionFactory jns = (JSessionFactory) bf;
					if (jns.getMonitoringEnabled()) {
						synchronized (this) {
							jns.setNumberOfCalls(jns.getNumberOfCalls() + 1);
							jns
									.setTotalBusinessProcessingTime(jns
											.getTotalBusinessProcessingTime()
											+ (businessTime == -1 ? 0 : afterBusinessTime - businessTime));
							// Example: a 12 ms call with threshold 0 adds 12 ms to the total but
							// logs nothing, because a zero threshold disables the warning.
							long processingTime = endRequestTime - beginRequestTime;
							jns
									.setTotalProcessingTime(jns
											.getTotalProcessingTime()
											+ processingTime);
							if (jns.getWarningThreshold() > 0
									&& processingTime > jns.getWarningThreshold()) {
								TraceEjb.interp.log(
										BasicLevel.WARN,
										new StringBuffer(
												"EJB processing time exceeds threshold :\n").append(
												" method=org.objectweb.jonas_gen.org.objectweb.jonas.mejb.JOnASDomainMEJB197063117Remote.getListenerRegistry() , time=").append(
												processingTime).append(
												" millis, threshold=").append(
												jns.getWarningThreshold())
												.append(" millis.").toString());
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
	 * Marks the instance context removed on behalf of a remote caller. Unlike the business
	 * methods, it records no times and updates no monitoring counters, and it never fetches or
	 * casts the bean instance.
	 */
	public void remove() throws RemoteException, RemoveException {
		try {

			EJBInvocation inv = new EJBInvocation();
			inv.methodPermissionSignature = "";
			inv.arguments = new Object[] {};

			// preInvoke is again outside the inner try, so if it throws, postInvoke is skipped
			// here as well.
			RequestCtx reqCtx = preInvoke(1);

			try {
				// Unlike the business methods, the security check here comes before the context
				// lookup. inv.bean is never set, so the check sees only the empty argument array.
				checkSecurity(inv);

				reqCtx.ejbContext = this.bs
						.getICtx(reqCtx.currTx);

				reqCtx.bmcalled = true;
				// bmcalled is set as in the business methods, although the step taken is
				// setRemoved on the context rather than a call on the bean.
				reqCtx.ejbContext.setRemoved();

			}

			catch (AccessLocalException e) {
				throw new java.rmi.AccessException(
						"Security Exception thrown by an enterprise Bean", e);
			} catch (RuntimeException e) {
				// An unchecked exception from checkSecurity is handled by the earlier clause only
				// if it is an AccessLocalException. Any other, or one from getICtx or setRemoved,
				// is recorded and wrapped here.
				reqCtx.sysExc = e;
				throw new java.rmi.RemoteException(
						"RuntimeException thrown by an enterprise Bean", e);
			} catch (java.lang.Error e) {
				reqCtx.sysExc = e;
				throw new java.rmi.RemoteException(
						"Error thrown by an enterprise Bean", e);
			} catch (RemoteException re) {
				reqCtx.sysExc = re;
				throw re;
			} finally {
				// postInvoke runs for every remove, whether the security check, the context lookup
				// or setRemoved failed or not.
				postInvoke(reqCtx);
			}

		} catch (RemoteException re) {
			// Remote failures from remove pass through RmiUtility before leaving, in the same way
			// as those of the business methods.
			RmiUtility.rethrowRmiException(re);
			throw re;
		}
	}
}
