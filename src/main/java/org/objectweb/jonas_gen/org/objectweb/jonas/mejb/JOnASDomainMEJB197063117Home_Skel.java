/*
 * Server-side RMI skeleton for the home. It maps each incoming call to one of five operations,
 * reads any argument from the call, invokes the matching home method and writes the result back. A
 * call is identified in one of two ways. A negative opnum means the method is identified by a
 * per-method hash. Otherwise opnum is an index into the operations table, checked against
 * interfaceHash. The table order, the hash values and the case numbers must match the stub, or
 * calls will reach the wrong method or be rejected.
 */
package org.objectweb.jonas_gen.org.objectweb.jonas.mejb;

import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;

import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;

import org.objectweb.jonas.mejb.DomainManagement;

public final class JOnASDomainMEJB197063117Home_Skel
    implements Skeleton {
    /**
     * Each entry's index is its operation number, so this order must stay the same as the stub's
     * table and the switch cases in dispatch.
     */
    private static final Operation[] operations =
    new Operation[] {new Operation("org.objectweb.jonas.mejb.DomainManagement create("),
                     new Operation("javax.ejb.EJBMetaData getEJBMetaData("),
                     new Operation("javax.ejb.HomeHandle getHomeHandle("),
                     new Operation("void remove(java.lang.Object"),
                     new Operation("void remove(javax.ejb.Handle")};
    
    /**
     * Must equal the stub's interfaceHash; an index-based call that sends any other value is
     * rejected with SkeletonMismatchException.
     */
    private static final long interfaceHash = 27826089L;
    
    public Operation[] getOperations() {
        // A copy is returned so that callers cannot reorder the shared table.
        return operations.clone();
    }
    
    public void dispatch(Remote remote,
                         RemoteCall remoteCall,
                         int opnum,
                         long hash)
                                   throws Exception {
        int num;
        // A negative opnum means the operation is identified by its method hash
        if (opnum < 0) {
            // Each constant is the value the stub sends for the same method. For example, the
            // stub's create sends 9179562288001292532L, which selects case 0 here.
            if (hash == 9179562288001292532L) {
                num = 0;
            } else if (hash == 6217030353865232067L) {
                num = 1;
            } else if (hash == -8748260460775500658L) {
                num = 2;
            } else if (hash == 4460578865329725433L) {
                num = 3;
            } else if (hash == 1121126102706750000L) {
                num = 4;
            } else {
                throw new SkeletonMismatchException("interface hash mismatch");
            }
        } else if (hash != interfaceHash) {
            throw new SkeletonMismatchException("interface hash mismatch");
        } else num = opnum;
        // The cast assumes that the dispatched object is this home; any other type throws
        // ClassCastException.
        JOnASDomainMEJB197063117Home home = (JOnASDomainMEJB197063117Home)remote;
        switch (num) {
        case 0:
            try {
                // create takes no arguments, but the input stream is still fetched and released so
                // the call moves on to the result stage.
                remoteCall.getInputStream();
            } catch (java.io.IOException e) {
                UnmarshalException e1
                    = new UnmarshalException("error unmarshalling arguments", e);
                // The input stream is released before throwing, so the call does not keep it after
                // an unmarshalling failure.
                remoteCall.releaseInputStream();
                throw e1;
            }
            remoteCall.releaseInputStream();
            // Exceptions thrown by create are not caught here; they leave dispatch unchanged.
            DomainManagement domainManagement = home.create();
            try {
                // getResultStream(true) marks a normal return, and the result object is then
                // written to it.
                remoteCall.getResultStream(true).writeObject(domainManagement);
            } catch (java.io.IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        case 1:
            try {
                remoteCall.getInputStream();
            } catch (java.io.IOException e) {
                UnmarshalException e1
                    = new UnmarshalException("error unmarshalling arguments", e);
                remoteCall.releaseInputStream();
                throw e1;
            }
            remoteCall.releaseInputStream();
            EJBMetaData ejbMetaData = home.getEJBMetaData();
            try {
                remoteCall.getResultStream(true).writeObject(ejbMetaData);
            } catch (java.io.IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        case 2:
            try {
                remoteCall.getInputStream();
            } catch (java.io.IOException e) {
                UnmarshalException e1
                    = new UnmarshalException("error unmarshalling arguments", e);
                remoteCall.releaseInputStream();
                throw e1;
            }
            remoteCall.releaseInputStream();
            HomeHandle homeHandle = home.getHomeHandle();
            try {
                remoteCall.getResultStream(true).writeObject(homeHandle);
            } catch (java.io.IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        case 3:
            Object object;
            try {
                // The argument is read as a plain Object, so only I/O and class-loading failures
                // are caught. Case 4 also catches ClassCastException because it casts to Handle.
                object = remoteCall.getInputStream().readObject();
            } catch (java.io.IOException | java.lang.ClassNotFoundException e) {
                UnmarshalException e1
                    = new UnmarshalException("error unmarshalling arguments", e);
                remoteCall.releaseInputStream();
                throw e1;
            }
            remoteCall.releaseInputStream();
            // This calls remove(Object), which the home inherits and does not define itself.
            home.remove(object);
            try {
                // remove returns nothing, so the result stream is opened only to signal normal
                // completion and nothing is written to it.
                remoteCall.getResultStream(true);
            } catch (java.io.IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        case 4:
            Handle handle;
            try {
                // If the deserialized object is not a Handle, the cast fails and is reported as an
                // unmarshalling error.
                handle = (Handle)remoteCall.getInputStream().readObject();
            } catch (java.io.IOException | java.lang.ClassNotFoundException
                     | java.lang.ClassCastException e) {
                UnmarshalException e1
                    = new UnmarshalException("error unmarshalling arguments", e);
                remoteCall.releaseInputStream();
                throw e1;
            }
            remoteCall.releaseInputStream();
            home.remove(handle);
            try {
                remoteCall.getResultStream(true);
            } catch (java.io.IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        default:
            // Reached only by an index-based call with a matching interface hash whose opnum is 5
            // or more.
            throw new UnmarshalException("invalid method number");
        }
    }
    
}
