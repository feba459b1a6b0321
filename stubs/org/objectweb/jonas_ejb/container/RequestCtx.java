/*
 * Stand-in for the host EJB container (not rebuilt here): the state of one call, from preInvoke
 * to postInvoke.
 */
package org.objectweb.jonas_ejb.container;

public class RequestCtx {

    /** Set once the bean method is reached. */
    public boolean bmcalled;

    /** The caller's transaction. This container runs no transactions: it stays null. */
    public Object currTx;

    /** The bean instance context that serves the call. */
    public JSessionContext ejbContext;

    /** The system exception that ended the call, if any. */
    public Throwable sysExc;
}
