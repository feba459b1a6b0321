/*
 * Stand-in for the host EJB container (not rebuilt here): the factory of a deployed session bean.
 * It makes the session objects, exports the home and the remote objects with Java RMI (so that a
 * class's <Impl>_Stub and _Skel beside it are the ones on the wire) and, once given an ORB, over
 * RMI-IIOP as well, and keeps the monitoring figures that the generated wrappers read and write.
 */
package org.objectweb.jonas_ejb.container;

import java.rmi.NoSuchObjectException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.RemoteObject;
import java.rmi.server.UnicastRemoteObject;

import javax.rmi.CORBA.Util;

import org.objectweb.jonas_ejb.deployment.api.SessionDesc;
import org.omg.CORBA.ORB;

import com.sun.corba.ee.impl.presentation.rmi.ReflectiveTie;

public abstract class JSessionFactory {

    protected final SessionDesc dd;

    /** The home of the deployment, set when it is made. */
    JSessionHome home;

    /** The ORB that serves the remote objects over RMI-IIOP, if any. */
    private ORB orb;

    private org.omg.CORBA.Object homeReference;

    private final boolean monitoringEnabled;

    private final int warningThreshold;

    private int numberOfCalls;

    private long totalBusinessProcessingTime;

    private long totalProcessingTime;

    protected JSessionFactory(SessionDesc dd, boolean monitoringEnabled, int warningThreshold) {
        this.dd = dd;
        this.monitoringEnabled = monitoringEnabled;
        this.warningThreshold = warningThreshold;
    }

    /** Makes a new session object: its switch and its exported remote object. */
    public JSessionSwitch createEJB() throws RemoteException {
        JSessionSwitch jss = new JSessionSwitch(this);
        JSessionRemote remote = home.createRemoteObject();
        remote.bs = jss;
        jss.remote = remote;
        export(remote);
        return jss;
    }

    /** Hands out a bean instance context for one call. */
    abstract JSessionContext getICtx() throws RemoteException;

    /** Takes back a context after a call that ended without a system exception. */
    abstract void releaseICtx(JSessionContext ctx);

    /** Serves the home and the remote objects made from now on over RMI-IIOP too. */
    public void setOrb(ORB orb) {
        this.orb = orb;
    }

    void export(Remote obj) throws RemoteException {
        UnicastRemoteObject.exportObject(obj, 0);
        if (orb != null) {
            ReflectiveTie tie = new ReflectiveTie(
                com.sun.corba.ee.spi.orb.ORB.getPresentationManager());
            Util.registerTarget(tie, obj);
            tie.orb(orb);
            if (obj == home) {
                // taken now: inside a call, thisObject() answers the called object's reference
                homeReference = tie.thisObject();
            }
        }
    }

    void unexport(Remote obj) throws NoSuchObjectException {
        UnicastRemoteObject.unexportObject(obj, true);
        if (orb != null) {
            Util.unexportObject(obj);
        }
    }

    /** Whether a reference received from a client, by either protocol, is the home. */
    boolean isHome(Object ref) throws NoSuchObjectException {
        if (ref instanceof org.omg.CORBA.Object) {
            return homeReference != null
                && ((org.omg.CORBA.Object) ref)._is_equivalent(homeReference);
        }
        return RemoteObject.toStub(home).equals(ref);
    }

    public boolean getMonitoringEnabled() {
        return monitoringEnabled;
    }

    public int getWarningThreshold() {
        return warningThreshold;
    }

    public int getNumberOfCalls() {
        return numberOfCalls;
    }

    public void setNumberOfCalls(int numberOfCalls) {
        this.numberOfCalls = numberOfCalls;
    }

    public long getTotalBusinessProcessingTime() {
        return totalBusinessProcessingTime;
    }

    public void setTotalBusinessProcessingTime(long totalBusinessProcessingTime) {
        this.totalBusinessProcessingTime = totalBusinessProcessingTime;
    }

    public long getTotalProcessingTime() {
        return totalProcessingTime;
    }

    public void setTotalProcessingTime(long totalProcessingTime) {
        this.totalProcessingTime = totalProcessingTime;
    }
}
