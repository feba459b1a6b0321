/*
 * Client-side RMI proxy for the ManagementEndpoint interface: each interface method becomes a
 * remote call on the RemoteRef inherited from RemoteStub, and the reply is cast back to the
 * declared return type. The static initializer makes one decision for the whole class about which
 * call style every method uses. One is the reflective RemoteRef.invoke(Remote, Method, Object[],
 * long), when the runtime offers it and every method handle resolves. The other is the older
 * newCall/invoke/done sequence, which streams the arguments and names the operation by its index.
 * All ten methods share this shape, so a change to one call path usually has to be repeated in the
 * other methods. Exceptions are sorted so that callers see declared application exceptions,
 * RemoteException, unchecked exceptions, or an UnexpectedException wrapping any other checked
 * exception.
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

import org.objectweb.jonas.mejb.ManagementEndpoint;
import org.objectweb.jonas.mejb.ManagementEndpointException;

/**
 * Final and bound to a single RemoteRef; the methods keep no per-instance state beyond that
 * inherited ref, and all per-method data is held in static fields.
 */
public final class JOnASMEJB_2100194483ServiceEndpoint_Stub extends RemoteStub implements ManagementEndpoint, Remote {
    private static final long serialVersionUID = 2L;

    /**
     * Reflective handles into ManagementEndpoint, one per remote method, filled by the static
     * initializer. They are read only on the useNewInvoke path and may stay null when useNewInvoke
     * is false, which is why the stream path never touches them.
     */
    private static java.lang.reflect.Method $method_getAttribute_0;

    private static java.lang.reflect.Method $method_getAttributesList_1;

    private static java.lang.reflect.Method $method_getDefaultDomain_2;

    private static java.lang.reflect.Method $method_getDescription_3;

    private static java.lang.reflect.Method $method_getMBeanCount_4;

    private static java.lang.reflect.Method $method_getOperations_5;

    private static java.lang.reflect.Method $method_getServers_6;

    private static java.lang.reflect.Method $method_invoke_7;

    private static java.lang.reflect.Method $method_isRegistered_8;

    private static java.lang.reflect.Method $method_queryNames_9;

    /**
     * Written only in the static initializer. It is true only when RemoteRef has the four-argument
     * invoke and every ManagementEndpoint lookup succeeded; any NoSuchMethodException in that
     * block leaves it false.
     */
    private static boolean useNewInvoke;

    /**
     * Operation descriptors indexed by the opnum passed to newCall. The entry order must match the
     * literals 0 to 9 used in the methods, or a call would name the wrong operation.
     */
    private static final Operation[] operations;

    /**
     * Passed to every newCall on the stream path as the interface hash; the reflective path does
     * not use it.
     */
    private static final long interfaceHash = 4744654L;


    /**
     * The no-argument form leaves ref unset; RemoteObject deserialization restores ref afterwards,
     * so this form is usable only once ref has been filled in.
     */
    public JOnASMEJB_2100194483ServiceEndpoint_Stub() {}

    /**
     * Wraps an existing remote reference; every call below goes through this ref.
     */
    public JOnASMEJB_2100194483ServiceEndpoint_Stub(final RemoteRef ref) {
        super(ref);
    }

    /**
     * Sends the three strings to the remote endpoint and returns the String[] it replies with, by
     * whichever call path the static initializer selected.
     */
    public final String[] getAttribute(final java.lang.String $param_String_1, final java.lang.String $param_String_2, final java.lang.String $param_String_3) throws ManagementEndpointException, RemoteException {
        try {
            if (useNewInvoke) {
                // The long literal is the per-method hash that RemoteRef.invoke uses to identify
                // getAttribute in the call. It belongs to this exact signature and must change if
                // the parameter list does.
                final java.lang.Object $result = ref.invoke(this, $method_getAttribute_0, new java.lang.Object[] { $param_String_1, $param_String_2, $param_String_3 },
                        -2265926507395562693L);
                // A null reply passes through the cast unchanged. A reply of another type raises
                // ClassCastException, which the RuntimeException clause rethrows as it is.
                return ((java.lang.String[]) $result);
            } else {
                // On the stream path, opnum 0 selects operations[0], the getAttribute descriptor.
                final RemoteCall $call = ref.newCall(this, operations, 0, interfaceHash);
                try {
                    final java.io.ObjectOutput out = $call.getOutputStream();
                    // Arguments are written in declaration order and must be read back in that
                    // same order, so reordering these writes breaks the call.
                    out.writeObject($param_String_1);
                    out.writeObject($param_String_2);
                    out.writeObject($param_String_3);
                } catch (final java.io.IOException e) {
                    // Failures while writing occur before the call is sent, so they are reported
                    // as MarshalException, a RemoteException subtype that the outer handler
                    // rethrows unchanged.
                    throw new MarshalException("error marshalling arguments", e);
                }
                // Sends the call and waits for the reply; an exception thrown by the server method
                // is raised here rather than from readObject.
                ref.invoke($call);
                try {
                    final java.io.ObjectInput in = $call.getInputStream();
                    final java.lang.String[] $result = (java.lang.String[]) in.readObject();
                    // The call is released only after the result has been fully read, since done
                    // may close or reuse the underlying stream.
                    ref.done($call);
                    return $result;
                } catch (final java.io.IOException e) {
                    // ClassNotFoundException from readObject is not caught here; it falls to the
                    // outer Exception clause and becomes an UnexpectedException.
                    throw new UnmarshalException("error unmarshalling return", e);
                }
            }
        } catch (final ManagementEndpointException e) {
            throw e;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Follows the same two-path call as getAttribute, with two strings and opnum 1; only the
     * argument count, method handle, hash and index differ.
     */
    public final String[] getAttributesList(final java.lang.String $param_String_1, final java.lang.String $param_String_2) throws ManagementEndpointException, RemoteException {
        try {
            if (useNewInvoke) {
                final java.lang.Object $result = ref.invoke(this, $method_getAttributesList_1, new java.lang.Object[] { $param_String_1, $param_String_2 },
                        -2431330274829874708L);
                return ((java.lang.String[]) $result);
            } else {
                // Opnum 1 must stay aligned with operations[1].
                final RemoteCall $call = ref.newCall(this, operations, 1, interfaceHash);
                try {
                    final java.io.ObjectOutput out = $call.getOutputStream();
                    out.writeObject($param_String_1);
                    out.writeObject($param_String_2);
                } catch (final java.io.IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                ref.invoke($call);
                try {
                    final java.io.ObjectInput in = $call.getInputStream();
                    final java.lang.String[] $result = (java.lang.String[]) in.readObject();
                    ref.done($call);
                    return $result;
                } catch (final java.io.IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                }
            }
        } catch (final ManagementEndpointException e) {
            throw e;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes no arguments and declares no ManagementEndpointException, so its handler chain starts
     * at RuntimeException.
     */
    public final String getDefaultDomain() throws RemoteException {
        try {
            if (useNewInvoke) {
                // null is passed as the argument array because the method has no parameters.
                final java.lang.Object $result = ref.invoke(this, $method_getDefaultDomain_2, null, -8353033044113668180L);
                return ((java.lang.String) $result);
            } else {
                final RemoteCall $call = ref.newCall(this, operations, 2, interfaceHash);
                try {
                    // The output stream is obtained even though nothing is written, so this call
                    // keeps the same marshal step as methods with arguments; the returned stream
                    // is discarded.
                    $call.getOutputStream();
                } catch (final java.io.IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                ref.invoke($call);
                try {
                    final java.io.ObjectInput in = $call.getInputStream();
                    final java.lang.String $result = (java.lang.String) in.readObject();
                    ref.done($call);
                    return $result;
                } catch (final java.io.IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                }
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public final String getDescription(final java.lang.String $param_String_1, final java.lang.String $param_String_2) throws ManagementEndpointException, RemoteException {
        try {
            if (useNewInvoke) {
                final java.lang.Object $result = ref.invoke(this, $method_getDescription_3, new java.lang.Object[] { $param_String_1, $param_String_2 },
                        8302592534387967689L);
                return ((java.lang.String) $result);
            } else {
                final RemoteCall $call = ref.newCall(this, operations, 3, interfaceHash);
                try {
                    final java.io.ObjectOutput out = $call.getOutputStream();
                    out.writeObject($param_String_1);
                    out.writeObject($param_String_2);
                } catch (final java.io.IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                ref.invoke($call);
                try {
                    final java.io.ObjectInput in = $call.getInputStream();
                    final java.lang.String $result = (java.lang.String) in.readObject();
                    ref.done($call);
                    return $result;
                } catch (final java.io.IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                }
            }
        } catch (final ManagementEndpointException e) {
            throw e;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the Integer object from the reply unchanged, so a null count reaches the caller
     * instead of being unboxed.
     */
    public final Integer getMBeanCount(final java.lang.String $param_String_1) throws RemoteException {
        try {
            if (useNewInvoke) {
                final java.lang.Object $result = ref.invoke(this, $method_getMBeanCount_4, new java.lang.Object[] { $param_String_1 }, -8639591939308275555L);
                return ((java.lang.Integer) $result);
            } else {
                // Opnum 4 matches the getMBeanCount entry in operations.
                final RemoteCall $call = ref.newCall(this, operations, 4, interfaceHash);
                try {
                    final java.io.ObjectOutput out = $call.getOutputStream();
                    out.writeObject($param_String_1);
                } catch (final java.io.IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                ref.invoke($call);
                try {
                    final java.io.ObjectInput in = $call.getInputStream();
                    final java.lang.Integer $result = (java.lang.Integer) in.readObject();
                    ref.done($call);
                    return $result;
                } catch (final java.io.IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                }
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes two strings and returns a String[], with opnum 5 on the stream path.
     */
    public final String[] getOperations(final java.lang.String $param_String_1, final java.lang.String $param_String_2) throws ManagementEndpointException, RemoteException {
        try {
            if (useNewInvoke) {
                final java.lang.Object $result = ref.invoke(this, $method_getOperations_5, new java.lang.Object[] { $param_String_1, $param_String_2 }, 1754008112309679545L);
                return ((java.lang.String[]) $result);
            } else {
                final RemoteCall $call = ref.newCall(this, operations, 5, interfaceHash);
                try {
                    final java.io.ObjectOutput out = $call.getOutputStream();
                    out.writeObject($param_String_1);
                    out.writeObject($param_String_2);
                } catch (final java.io.IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                ref.invoke($call);
                try {
                    final java.io.ObjectInput in = $call.getInputStream();
                    final java.lang.String[] $result = (java.lang.String[]) in.readObject();
                    ref.done($call);
                    return $result;
                } catch (final java.io.IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                }
            }
        } catch (final ManagementEndpointException e) {
            throw e;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Has no arguments but, unlike getDefaultDomain, declares ManagementEndpointException, so that
     * handler is present here.
     */
    public final String[] getServers() throws ManagementEndpointException, RemoteException {
        try {
            if (useNewInvoke) {
                final java.lang.Object $result = ref.invoke(this, $method_getServers_6, null, -6185403732764701448L);
                return ((java.lang.String[]) $result);
            } else {
                final RemoteCall $call = ref.newCall(this, operations, 6, interfaceHash);
                try {
                    $call.getOutputStream();
                } catch (final java.io.IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                ref.invoke($call);
                try {
                    final java.io.ObjectInput in = $call.getInputStream();
                    final java.lang.String[] $result = (java.lang.String[]) in.readObject();
                    ref.done($call);
                    return $result;
                } catch (final java.io.IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                }
            }
        } catch (final ManagementEndpointException e) {
            throw e;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes three strings plus a String[] of arguments; the reply is a String[] on both paths.
     */
    public final String[] invoke(final java.lang.String $param_String_1, final java.lang.String $param_String_2, final java.lang.String $param_String_3, final java.lang.String[] $param_arrayOf_String_4) throws ManagementEndpointException, RemoteException {
        try {
            if (useNewInvoke) {
                final java.lang.Object $result = ref.invoke(this, $method_invoke_7, new java.lang.Object[] { $param_String_1, $param_String_2, $param_String_3, $param_arrayOf_String_4 },
                        7779464797363033892L);
                return ((java.lang.String[]) $result);
            } else {
                final RemoteCall $call = ref.newCall(this, operations, 7, interfaceHash);
                try {
                    final java.io.ObjectOutput out = $call.getOutputStream();
                    out.writeObject($param_String_1);
                    out.writeObject($param_String_2);
                    out.writeObject($param_String_3);
                    // The array is written with writeObject as one serialized value, so a null
                    // array is sent as null.
                    out.writeObject($param_arrayOf_String_4);
                } catch (final java.io.IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                ref.invoke($call);
                try {
                    final java.io.ObjectInput in = $call.getInputStream();
                    final java.lang.String[] $result = (java.lang.String[]) in.readObject();
                    ref.done($call);
                    return $result;
                } catch (final java.io.IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                }
            }
        } catch (final ManagementEndpointException e) {
            throw e;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The two paths read the boolean result differently: the reflective path unboxes a Boolean,
     * while the stream path reads a primitive with readBoolean.
     */
    public final boolean isRegistered(final java.lang.String $param_String_1, final java.lang.String $param_String_2) throws ManagementEndpointException, RemoteException {
        try {
            if (useNewInvoke) {
                final java.lang.Object $result = ref.invoke(this, $method_isRegistered_8, new java.lang.Object[] { $param_String_1, $param_String_2 }, -8270465263323077526L);
                // Unboxing a null reply would throw NullPointerException, which the
                // RuntimeException clause rethrows.
                return ((java.lang.Boolean) $result).booleanValue();
            } else {
                final RemoteCall $call = ref.newCall(this, operations, 8, interfaceHash);
                try {
                    final java.io.ObjectOutput out = $call.getOutputStream();
                    out.writeObject($param_String_1);
                    out.writeObject($param_String_2);
                } catch (final java.io.IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                ref.invoke($call);
                try {
                    final java.io.ObjectInput in = $call.getInputStream();
                    // readBoolean reads a primitive, not an object, so the reply must have been
                    // written as a raw boolean rather than as a serialized Boolean.
                    final boolean $result = in.readBoolean();
                    ref.done($call);
                    return $result;
                } catch (final java.io.IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                }
            }
        } catch (final ManagementEndpointException e) {
            throw e;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes three strings and returns a String[], using opnum 9, the last entry in operations.
     */
    public final String[] queryNames(final java.lang.String $param_String_1, final java.lang.String $param_String_2, final java.lang.String $param_String_3) throws ManagementEndpointException, RemoteException {
        try {
            if (useNewInvoke) {
                final java.lang.Object $result = ref.invoke(this, $method_queryNames_9, new java.lang.Object[] { $param_String_1, $param_String_2, $param_String_3 },
                        8884659155242477988L);
                return ((java.lang.String[]) $result);
            } else {
                final RemoteCall $call = ref.newCall(this, operations, 9, interfaceHash);
                try {
                    final java.io.ObjectOutput out = $call.getOutputStream();
                    out.writeObject($param_String_1);
                    out.writeObject($param_String_2);
                    out.writeObject($param_String_3);
                } catch (final java.io.IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                ref.invoke($call);
                try {
                    final java.io.ObjectInput in = $call.getInputStream();
                    final java.lang.String[] $result = (java.lang.String[]) in.readObject();
                    ref.done($call);
                    return $result;
                } catch (final java.io.IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                }
            }
        } catch (final ManagementEndpointException e) {
            throw e;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    static {
        // Array order defines the opnums, from index 0 for getAttribute up to index 9 for
        // queryNames, matching the integer literal in each newCall.
        operations = new Operation[] {
                new Operation("java.lang.String[] getAttribute(java.lang.String, java.lang.String, java.lang.String"),
                new Operation("java.lang.String[] getAttributesList(java.lang.String, java.lang.String"),
                new Operation("java.lang.String getDefaultDomain("), new Operation("java.lang.String getDescription(java.lang.String, java.lang.String"),
                new Operation("java.lang.Integer getMBeanCount(java.lang.String"),
                new Operation("java.lang.String[] getOperations(java.lang.String, java.lang.String"), new Operation("java.lang.String[] getServers("),
                new Operation("java.lang.String[] invoke(java.lang.String, java.lang.String, java.lang.String, java.lang.String[]"),
                new Operation("boolean isRegistered(java.lang.String, java.lang.String"),
                new Operation("java.lang.String[] queryNames(java.lang.String, java.lang.String, java.lang.String") };
        java.lang.Class $class;
        try {
            // Probes whether RemoteRef offers invoke(Remote, Method, Object[], long); if it does
            // not, getMethod throws NoSuchMethodException and the rest of the try is skipped.
            $class = loadClass("java.rmi.server.RemoteRef");
            // "[Ljava.lang.Object;" is the Class.forName name for Object[].
            $class.getMethod("invoke", new java.lang.Class[] { loadClass("java.rmi.Remote"), loadClass("java.lang.reflect.Method"), loadClass("[Ljava.lang.Object;"), long.class });
            // Set before the ManagementEndpoint lookups; if any of them fails, the catch below
            // resets it to false, so the stream path is used and the partly filled Method handles
            // are ignored.
            useNewInvoke = true;
            // Each lookup must match a declared ManagementEndpoint method exactly; a renamed or
            // retyped method leaves the whole stub on the stream path.
            $class = loadClass("org.objectweb.jonas.mejb.ManagementEndpoint");
            $method_getAttribute_0 = $class.getMethod("getAttribute", new java.lang.Class[] { loadClass("java.lang.String"), loadClass("java.lang.String"), loadClass("java.lang.String") });
            $class = loadClass("org.objectweb.jonas.mejb.ManagementEndpoint");
            $method_getAttributesList_1 = $class.getMethod("getAttributesList", new java.lang.Class[] { loadClass("java.lang.String"), loadClass("java.lang.String") });
            $class = loadClass("org.objectweb.jonas.mejb.ManagementEndpoint");
            $method_getDefaultDomain_2 = $class.getMethod("getDefaultDomain", new java.lang.Class[] {});
            $class = loadClass("org.objectweb.jonas.mejb.ManagementEndpoint");
            $method_getDescription_3 = $class.getMethod("getDescription", new java.lang.Class[] { loadClass("java.lang.String"), loadClass("java.lang.String") });
            $class = loadClass("org.objectweb.jonas.mejb.ManagementEndpoint");
            $method_getMBeanCount_4 = $class.getMethod("getMBeanCount", new java.lang.Class[] { loadClass("java.lang.String") });
            $class = loadClass("org.objectweb.jonas.mejb.ManagementEndpoint");
            $method_getOperations_5 = $class.getMethod("getOperations", new java.lang.Class[] { loadClass("java.lang.String"), loadClass("java.lang.String") });
            $class = loadClass("org.objectweb.jonas.mejb.ManagementEndpoint");
            $method_getServers_6 = $class.getMethod("getServers", new java.lang.Class[] {});
            $class = loadClass("org.objectweb.jonas.mejb.ManagementEndpoint");
            // "[Ljava.lang.String;" names String[], the fourth parameter type of invoke.
            $method_invoke_7 = $class.getMethod("invoke", new java.lang.Class[] { loadClass("java.lang.String"), loadClass("java.lang.String"), loadClass("java.lang.String"),
                            loadClass("[Ljava.lang.String;") });
            $class = loadClass("org.objectweb.jonas.mejb.ManagementEndpoint");
            $method_isRegistered_8 = $class.getMethod("isRegistered", new java.lang.Class[] { loadClass("java.lang.String"), loadClass("java.lang.String") });
            $class = loadClass("org.objectweb.jonas.mejb.ManagementEndpoint");
            $method_queryNames_9 = $class.getMethod("queryNames", new java.lang.Class[] { loadClass("java.lang.String"), loadClass("java.lang.String"), loadClass("java.lang.String") });
        } catch (final NoSuchMethodException e) {
            // In this fallback, every method uses newCall with operations and interfaceHash.
            useNewInvoke = false;
        }

    }

    /**
     * Turns a missing class into NoClassDefFoundError. Thrown during the static initializer, that
     * Error propagates, class initialization fails and the stub cannot be used at all.
     */
    private static java.lang.Class loadClass(final java.lang.String name) {
        try {
            return java.lang.Class.forName(name);
        } catch (final java.lang.ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
