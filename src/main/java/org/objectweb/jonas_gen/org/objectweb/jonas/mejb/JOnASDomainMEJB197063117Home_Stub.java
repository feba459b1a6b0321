/*
 * Client-side RMI stub for the home. It forwards create, getEJBMetaData, getHomeHandle and both
 * remove methods through the inherited RemoteRef. The static initializer decides once whether to
 * use the invoke form that takes a reflective Method and a per-method hash. If that form is not
 * used, each method falls back to newCall, invoke and done with an operation index and
 * interfaceHash, which the skeleton checks. In every method, declared and unchecked exceptions
 * pass through unchanged, and any other checked exception is wrapped in UnexpectedException.
 */
package org.objectweb.jonas_gen.org.objectweb.jonas.mejb;

import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

import org.objectweb.jonas.mejb.DomainManagement;
import org.objectweb.jonas.mejb.DomainManagementHome;

public final class JOnASDomainMEJB197063117Home_Stub
    extends RemoteStub
    implements DomainManagementHome, Remote, EJBHome {
    /**
     * Kept fixed so that serialized stubs stay compatible.
     */
    private static final long serialVersionUID = 2L;
    
    /**
     * The index of each entry is the operation number that newCall sends, so this order must match
     * the skeleton's table.
     */
    private static final Operation[] operations =
    new Operation[] {new Operation("org.objectweb.jonas.mejb.DomainManagement create("),
                     new Operation("javax.ejb.EJBMetaData getEJBMetaData("),
                     new Operation("javax.ejb.HomeHandle getHomeHandle("),
                     new Operation("void remove(java.lang.Object"),
                     new Operation("void remove(javax.ejb.Handle")};
    
    private static final long interfaceHash = 27826089L;
    
    /**
     * Set once during class initialization; when true, every method takes the Method-based invoke
     * path.
     */
    private static boolean useNewInvoke;
    
    /**
     * The five Method fields are used only on the Method-based path, so they are never read while
     * useNewInvoke is false.
     */
    private static java.lang.reflect.Method $method_create_0;
    
    private static java.lang.reflect.Method $method_getEJBMetaData_1;
    
    private static java.lang.reflect.Method $method_getHomeHandle_2;
    
    private static java.lang.reflect.Method $method_remove_3;
    
    private static java.lang.reflect.Method $method_remove_4;
    static {
        // Use the method-based RemoteRef.invoke when the runtime provides it
        try {
            // This probes for the four-argument RemoteRef.invoke. If it or any of the five lookups
            // below throws NoSuchMethodException, the catch sets useNewInvoke to false, so a
            // partly filled set of Method fields is never used.
            classForName("java.rmi.server.RemoteRef").
                getMethod("invoke",
                          new Class[] {classForName("java.rmi.Remote"),
                                       classForName("java.lang.reflect.Method"),
                                       classForName("[Ljava.lang.Object;"),
                                       Long.TYPE});
            useNewInvoke = true;
            // create is looked up on DomainManagementHome, and the other four methods on EJBHome,
            // which declares them.
            $method_create_0 = classForName("org.objectweb.jonas.mejb.DomainManagementHome").getMethod("create", new Class[] {});
            $method_getEJBMetaData_1 = classForName("javax.ejb.EJBHome").getMethod("getEJBMetaData", new Class[] {});
            $method_getHomeHandle_2 = classForName("javax.ejb.EJBHome").getMethod("getHomeHandle", new Class[] {});
            $method_remove_3 = classForName("javax.ejb.EJBHome").getMethod("remove", new Class[] {classForName("java.lang.Object")});
            $method_remove_4 = classForName("javax.ejb.EJBHome").getMethod("remove", new Class[] {classForName("javax.ejb.Handle")});
        } catch (NoSuchMethodException e) {
            useNewInvoke = false;
        }
    }

    
    /**
     * ClassNotFoundException is turned into NoClassDefFoundError, so the static initializer fails
     * class loading instead of having to handle a checked exception.
     */
    private static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    public JOnASDomainMEJB197063117Home_Stub() {
        super();
    }
    
    /**
     * Every method in this class forwards its calls through this ref.
     */
    public JOnASDomainMEJB197063117Home_Stub(RemoteRef ref) {
        super(ref);
    }
    
    public DomainManagement create()
        throws CreateException, RemoteException {
        try {
            if (useNewInvoke) {
                // create takes no arguments, so null is passed. The hash must equal the one the
                // skeleton maps to case 0.
                Object object = ref.invoke(this, $method_create_0, null, 9179562288001292532L);
                return (DomainManagement) object;
            } else {
                // Index 0 selects operations[0], create, and interfaceHash lets the skeleton check
                // that both sides share the same table.
                RemoteCall remoteCall = ref.newCall(this, operations, 0, interfaceHash);
                try {
                    // Nothing is written, but the output stream is still opened to move the call
                    // into its argument stage; an IOException here becomes a MarshalException.
                    remoteCall.getOutputStream();
                } catch (java.io.IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                // The call is sent here, and exceptions raised on the server are thrown from this
                // point.
                ref.invoke(remoteCall);
                DomainManagement domainManagement;
                try {
                    // A ClassNotFoundException from readObject is not caught here; the outer catch
                    // wraps it in UnexpectedException.
                    Object object = remoteCall.getInputStream().readObject();
                    domainManagement = (DomainManagement) object;
                    // done releases the call only after the result has been read and cast.
                    ref.done(remoteCall);
                } catch (java.io.IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                }
                return domainManagement;
            }
        } catch (CreateException | RemoteException | RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public EJBMetaData getEJBMetaData()
        throws RemoteException {
        try {
            if (useNewInvoke) {
                // The hash must equal the one the skeleton maps to case 1.
                Object object = ref.invoke(this, $method_getEJBMetaData_1, null, 6217030353865232067L);
                return (EJBMetaData) object;
            } else {
                RemoteCall remoteCall = ref.newCall(this, operations, 1, interfaceHash);
                try {
                    remoteCall.getOutputStream();
                } catch (java.io.IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                ref.invoke(remoteCall);
                EJBMetaData ejbMetaData;
                try {
                    Object object = remoteCall.getInputStream().readObject();
                    ejbMetaData = (EJBMetaData) object;
                    ref.done(remoteCall);
                } catch (java.io.IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                }
                return ejbMetaData;
            }
        } catch (RemoteException | RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public HomeHandle getHomeHandle()
        throws RemoteException {
        try {
            if (useNewInvoke) {
                // The hash must equal the one the skeleton maps to case 2.
                Object object = ref.invoke(this, $method_getHomeHandle_2, null, -8748260460775500658L);
                return (HomeHandle) object;
            } else {
                RemoteCall remoteCall = ref.newCall(this, operations, 2, interfaceHash);
                try {
                    remoteCall.getOutputStream();
                } catch (java.io.IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                ref.invoke(remoteCall);
                HomeHandle homeHandle;
                try {
                    Object object = remoteCall.getInputStream().readObject();
                    homeHandle = (HomeHandle) object;
                    ref.done(remoteCall);
                } catch (java.io.IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                }
                return homeHandle;
            }
        } catch (RemoteException | RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void remove(Object object)
        throws RemoteException, RemoveException {
        try {
            if (useNewInvoke) {
                // The single argument goes in a one-element array, and the return value is ignored
                // because remove is void.
                ref.invoke(this, $method_remove_3,
                           new Object[] {object},
                           4460578865329725433L);
            } else {
                RemoteCall remoteCall
                    = ref.newCall(this, operations, 3,
                                  interfaceHash);
                try {
                    java.io.ObjectOutput output = remoteCall.getOutputStream();
                    // The argument is serialized here, and the skeleton reads it back with
                    // readObject as a plain Object.
                    output.writeObject(object);
                } catch (java.io.IOException e) {
                    throw new MarshalException("error marshalling arguments",
                                               e);
                }
                ref.invoke(remoteCall);
                try {
                    // No return value is read, so done only completes the call.
                    ref.done(remoteCall);
                } catch (java.io.IOException e) {
                    throw new UnmarshalException("error unmarshalling return",
                                                 e);
                }
            }
        } catch (RemoteException | RemoveException | RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void remove(Handle handle)
        throws RemoteException, RemoveException {
        try {
            if (useNewInvoke) {
                // The hash must equal the one the skeleton maps to case 4, where the argument is
                // cast to Handle.
                ref.invoke(this, $method_remove_4,
                           new Object[] {handle},
                           1121126102706750000L);
            } else {
                RemoteCall remoteCall
                    = ref.newCall(this, operations, 4,
                                  interfaceHash);
                try {
                    java.io.ObjectOutput output = remoteCall.getOutputStream();
                    // The handle is serialized here; on the server side, a value that is not a
                    // Handle fails the skeleton's cast.
                    output.writeObject(handle);
                } catch (java.io.IOException e) {
                    throw new MarshalException("error marshalling arguments",
                                               e);
                }
                ref.invoke(remoteCall);
                try {
                    ref.done(remoteCall);
                } catch (java.io.IOException e) {
                    throw new UnmarshalException("error unmarshalling return",
                                                 e);
                }
            }
        } catch (RemoteException | RemoveException | RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
