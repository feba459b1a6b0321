/*
 * Client-side RMI-IIOP stub that sends calls on a javax.management.j2ee.Management object through
 * the ORB, or calls the servant directly when it lives in the same process. Each method first asks
 * Util.isLocal which path to take. On the remote path it opens a request named after the operation
 * (property getters use a _get_ prefix), writes the arguments in declaration order, invokes, and
 * then reads either the result or an application exception, which it decodes by repository id. On
 * the local path it borrows the servant with _servant_preinvoke, copies arguments and results
 * through the ORB so the call keeps pass-by-value semantics, and returns the servant in a finally
 * block through _servant_postinvoke. The static Class fields are filled lazily on first use and
 * shared by every method.
 */
package org.omg.stub.javax.management.j2ee;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Set;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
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
import javax.management.j2ee.Management;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Stub supplies the ORB delegate plumbing (_request, _invoke, _releaseReply, _servant_preinvoke)
 * that every method here relies on, while Management fixes the set of operations and the checked
 * exceptions each one may raise.
 */
public class _Management_Stub extends Stub implements Management {

    /**
     * Repository IDs that _ids reports to the ORB for type checks and narrowing, most-derived
     * interface first, followed by the inherited EJBObject interface.
     */
    private static final String[] _type_ids = { "RMI:javax.management.j2ee.Management:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000" };

    /**
     * Each static Class field is a lazy cache: the expression "field != null ? field : (field =
     * loadClass(...))" loads the class on the first call that needs it and reuses it afterwards,
     * so a class never used by a call is never loaded.
     */
    static Class<?> ejbHomeClass;

    /**
     * Passed by every local path to _servant_preinvoke as the type the borrowed servant is
     * expected to implement.
     */
    static Class<?> managementClass;

    static Class<?> removeExceptionClass;

    static Class<?> objectNameClass;

    static Class<?> stringClass;

    static Class<?> mBeanExceptionClass;

    static Class<?> attributeNotFoundClass;

    static Class<?> instanceNotFoundClass;

    static Class<?> reflectionExceptionClass;

    /**
     * Loaded from the JVM binary name of String[], so Class.forName returns the array class
     * itself, and shared by getAttributes and invoke.
     */
    static Class<?> stringArrayClass;

    static Class<?> attributeListClass;

    static Class<?> integerClass;

    static Class<?> mBeanInfoClass;

    static Class<?> introspectionExceptionClass;

    /**
     * Loaded from the binary name of Object[] and used only when invoke writes its params
     * argument.
     */
    static Class<?> objectArrayClass;

    static Class<?> queryExpClass;

    static Class<?> setClass;

    static Class<?> attributeClass;

    static Class<?> invalidAttributeValueExceptionClass;

    /**
     * The shared static array is returned directly rather than copied, so callers must not change
     * its elements.
     */
    @Override
    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Every Java array implements Serializable, so this cast cannot fail; it exists only because
     * write_value takes a Serializable and the String[] and Object[] parameters are not typed as
     * one.
     */
    private Serializable cast_array(Object obj) {
        return (Serializable) obj;
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, so the inline
     * cache expressions in the call methods need no try block of their own.
     */
    static Class<?> loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Remote result comes back as a CORBA any because the declared type is Object. Four MBean
     * exceptions are passed through as themselves, and any other application exception surfaces as
     * UnexpectedException.
     */
    @Override
    public Object getAttribute(ObjectName name, String attributeName) throws MBeanException, AttributeNotFoundException, InstanceNotFoundException, ReflectionException, RemoteException {
        // Declared outside the try so that the finally block can release whichever reply stream
        // ends up assigned, the normal reply or the one taken from an ApplicationException.
        InputStream $in = null;
        try {
            // Util.isLocal reports whether the object reference can be served in-process. When it
            // can, the call skips marshalling and uses the servant directly in the else branch.
            if (!Util.isLocal(this)) {
                try {
                    try {
                        // The true flag asks for a reply. The returned stream is cast to the
                        // CORBA_2_3 type because write_value with an explicit class is defined
                        // only there.
                        OutputStream $out = (OutputStream) _request("getAttribute", true);
                        // Arguments must be written in the same order the server skeleton reads
                        // them: name first, then attributeName.
                        $out.write_value(name, objectNameClass != null ? objectNameClass : (objectNameClass = loadClass("javax.management.ObjectName")));
                        $out.write_value(attributeName, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                        // _invoke either returns the reply stream or throws ApplicationException
                        // for a user exception, RemarshalException when the ORB asks for the
                        // request to be sent again, or a CORBA SystemException.
                        $in = (InputStream) _invoke($out);
                        // Util.readAny decodes a typed any, so the concrete class of the result
                        // travels with the value rather than being fixed by this stub.
                        Object __result = Util.readAny($in);
                        return __result;
                    } catch (ApplicationException $ex) {
                        // For a user exception the reply body is read from the exception's own
                        // stream. Assigning it to $in lets the finally block release it.
                        $in = (InputStream) $ex.getInputStream();
                        // The repository id precedes the exception body on the wire, so it must be
                        // read first to choose the class for read_value.
                        String _id = $in.read_string();
                        // For example, when the server's getAttribute throws
                        // AttributeNotFoundException, the reply carries id
                        // "IDL:javax/management/AttributeNotFoundEx:1.0". The second test matches,
                        // read_value rebuilds the exception, and it is thrown to the caller
                        // unchanged by the outer catch.
                        if (_id.equals("IDL:javax/management/MBeanEx:1.0")) {
                            throw (MBeanException) $in.read_value(mBeanExceptionClass != null ? mBeanExceptionClass : (mBeanExceptionClass = loadClass("javax.management.MBeanException")));
                        } else if (_id.equals("IDL:javax/management/AttributeNotFoundEx:1.0")) {
                            throw (AttributeNotFoundException) $in.read_value(attributeNotFoundClass != null ? attributeNotFoundClass : (attributeNotFoundClass = loadClass("javax.management.AttributeNotFoundException")));
                        } else if (_id.equals("IDL:javax/management/InstanceNotFoundEx:1.0")) {
                            throw (InstanceNotFoundException) $in.read_value(instanceNotFoundClass != null ? instanceNotFoundClass : (instanceNotFoundClass = loadClass("javax.management.InstanceNotFoundException")));
                        } else if (_id.equals("IDL:javax/management/ReflectionEx:1.0")) {
                            throw (ReflectionException) $in.read_value(reflectionExceptionClass != null ? reflectionExceptionClass : (reflectionExceptionClass = loadClass("javax.management.ReflectionException")));
                        } else {
                            // An id not declared by this operation is reported as
                            // java.rmi.UnexpectedException, a RemoteException subclass, with the
                            // id as its message.
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException $rm) {
                        // The ORB asked for the request to be resent, for example after a location
                        // forward, so the whole call is repeated from the isLocal check. The
                        // finally block still releases this attempt's reply first.
                        return getAttribute(name, attributeName);
                    } finally {
                        _releaseReply($in);
                    }
                } catch (SystemException ex) {
                    // Util.mapSystemException converts a CORBA system exception into the matching
                    // java.rmi RemoteException, or into a runtime exception when the system
                    // exception wraps one.
                    throw Util.mapSystemException(ex);
                }
            } else {
                // Borrows the in-process servant for this operation. The operation name must match
                // the remote one so the ORB applies the same dispatch and policy checks.
                ServantObject $so = _servant_preinvoke("getAttribute", managementClass != null ? managementClass : (managementClass = loadClass("javax.management.j2ee.Management")));
                // A null ServantObject means the servant cannot be used locally right now.
                // Restarting the method re-runs Util.isLocal, which can then choose the remote
                // path.
                if ($so == null) {
                    return getAttribute(name, attributeName);
                }
                try {
                    // copyObjects copies both arguments in one pass so that shared references
                    // between them stay shared in the copies. The servant then cannot mutate the
                    // caller's objects, just as over the wire.
                    Object[] $copy = Util.copyObjects(new Object[] { name, attributeName }, _orb());
                    name = (ObjectName) $copy[0];
                    attributeName = (String) $copy[1];
                    Object __result = ((Management) $so.servant).getAttribute(name, attributeName);
                    // The result is copied back the same way, so the caller never holds an object
                    // the servant still references.
                    return Util.copyObject(__result, _orb());
                } catch (Throwable $ex) {
                    // The exception is copied as well. Only this operation's declared checked
                    // exceptions are rethrown as themselves; everything else goes to
                    // Util.wrapException.
                    Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
                    if ($exCopy instanceof MBeanException) {
                        throw (MBeanException) $exCopy;
                    } else if ($exCopy instanceof AttributeNotFoundException) {
                        throw (AttributeNotFoundException) $exCopy;
                    } else if ($exCopy instanceof InstanceNotFoundException) {
                        throw (InstanceNotFoundException) $exCopy;
                    } else if ($exCopy instanceof ReflectionException) {
                        throw (ReflectionException) $exCopy;
                    }
                    // Util.wrapException turns an undeclared throwable into the exception a remote
                    // client would see.
                    throw Util.wrapException($exCopy);
                } finally {
                    // Hands the servant back to the ORB on every exit path. Skipping it would
                    // leave the ORB's per-call state unbalanced.
                    _servant_postinvoke($so);
                }
            }
        } catch (Throwable t) {
            // Rethrows everything unchanged, including the RemoteException from mapSystemException
            // and the declared MBean exceptions. The catch only routes throwables through
            // throwException, which needs no checked-exception declaration.
            throw throwException(t);
        }
    }

    /**
     * Fetches several attributes at once. Only InstanceNotFoundException and ReflectionException
     * are decoded as themselves.
     */
    @Override
    public AttributeList getAttributes(ObjectName name, String[] attrNames) throws InstanceNotFoundException, ReflectionException, RemoteException {
        InputStream $in = null;
        try {
            if (!Util.isLocal(this)) {
                try {
                    try {
                        OutputStream $out = (OutputStream) _request("getAttributes", true);
                        $out.write_value(name, objectNameClass != null ? objectNameClass : (objectNameClass = loadClass("javax.management.ObjectName")));
                        // The String[] of attribute names is sent as a single value of the array
                        // class, so a null array or null elements are carried as such.
                        $out.write_value(cast_array(attrNames), stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;")));
                        $in = (InputStream) _invoke($out);
                        // Unlike getAttribute, the result type is fixed, so it is read as a value
                        // of AttributeList rather than as an any.
                        AttributeList __result = (AttributeList) $in.read_value(attributeListClass != null ? attributeListClass : (attributeListClass = loadClass("javax.management.AttributeList")));
                        return __result;
                    } catch (ApplicationException $ex) {
                        $in = (InputStream) $ex.getInputStream();
                        String _id = $in.read_string();
                        if (_id.equals("IDL:javax/management/InstanceNotFoundEx:1.0")) {
                            throw (InstanceNotFoundException) $in.read_value(instanceNotFoundClass != null ? instanceNotFoundClass : (instanceNotFoundClass = loadClass("javax.management.InstanceNotFoundException")));
                        } else if (_id.equals("IDL:javax/management/ReflectionEx:1.0")) {
                            throw (ReflectionException) $in.read_value(reflectionExceptionClass != null ? reflectionExceptionClass : (reflectionExceptionClass = loadClass("javax.management.ReflectionException")));
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException $rm) {
                        return getAttributes(name, attrNames);
                    } finally {
                        _releaseReply($in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                // Same borrow, copy and release pattern as getAttribute, with the array copied
                // together with the name.
                ServantObject $so = _servant_preinvoke("getAttributes", managementClass != null ? managementClass : (managementClass = loadClass("javax.management.j2ee.Management")));
                if ($so == null) {
                    return getAttributes(name, attrNames);
                }
                try {
                    Object[] $copy = Util.copyObjects(new Object[] { name, attrNames }, _orb());
                    name = (ObjectName) $copy[0];
                    attrNames = (String[]) $copy[1];
                    AttributeList __result = ((Management) $so.servant).getAttributes(name, attrNames);
                    return (AttributeList) Util.copyObject(__result, _orb());
                } catch (Throwable $ex) {
                    Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
                    if ($exCopy instanceof InstanceNotFoundException) {
                        throw (InstanceNotFoundException) $exCopy;
                    } else if ($exCopy instanceof ReflectionException) {
                        throw (ReflectionException) $exCopy;
                    }
                    throw Util.wrapException($exCopy);
                } finally {
                    _servant_postinvoke($so);
                }
            }
        } catch (Throwable t) {
            throw throwException(t);
        }
    }

    /**
     * Read-only property accessor. No arguments are marshalled, and no application exceptions are
     * declared.
     */
    @Override
    public String getDefaultDomain() throws RemoteException {
        InputStream $in = null;
        try {
            if (!Util.isLocal(this)) {
                try {
                    try {
                        // IDL property reads are sent under the _get_ prefixed operation name.
                        // With nothing to write, the fresh request is passed straight to _invoke.
                        $in = (InputStream) _invoke(_request("_get_defaultDomain", true));
                        String __result = (String) $in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                        return __result;
                    } catch (ApplicationException $ex) {
                        $in = (InputStream) $ex.getInputStream();
                        String _id = $in.read_string();
                        // No checked exceptions are declared here, so any user exception id ends
                        // up as UnexpectedException.
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException $rm) {
                        return getDefaultDomain();
                    } finally {
                        _releaseReply($in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                ServantObject $so = _servant_preinvoke("_get_defaultDomain", managementClass != null ? managementClass : (managementClass = loadClass("javax.management.j2ee.Management")));
                if ($so == null) {
                    return getDefaultDomain();
                }
                try {
                    // The String result is returned without copyObject, since Strings are
                    // immutable. Only a thrown exception is copied.
                    String __result = ((Management) $so.servant).getDefaultDomain();
                    return __result;
                } catch (Throwable $ex) {
                    Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
                    throw Util.wrapException($exCopy);
                } finally {
                    _servant_postinvoke($so);
                }
            }
        } catch (Throwable t) {
            throw throwException(t);
        }
    }

    /**
     * Uses the base portable InputStream because the result is read as a CORBA object reference
     * rather than as a value.
     */
    @Override
    public EJBHome getEJBHome() throws RemoteException {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
            if (!Util.isLocal(this)) {
                try {
                    try {
                        $in = _invoke(_request("_get_EJBHome", true));
                        // read_Object returns a plain CORBA reference. PortableRemoteObject.narrow
                        // checks it and converts it to an EJBHome stub before the cast.
                        EJBHome __result = (EJBHome) PortableRemoteObject.narrow($in.read_Object(), ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
                        return __result;
                    } catch (ApplicationException $ex) {
                        $in = $ex.getInputStream();
                        String _id = $in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException $rm) {
                        return getEJBHome();
                    } finally {
                        _releaseReply($in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                // The local path copies the EJBHome result through the ORB, as the other reference
                // and value results are copied.
                ServantObject $so = _servant_preinvoke("_get_EJBHome", managementClass != null ? managementClass : (managementClass = loadClass("javax.management.j2ee.Management")));
                if ($so == null) {
                    return getEJBHome();
                }
                try {
                    EJBHome __result = ((Management) $so.servant).getEJBHome();
                    return (EJBHome) Util.copyObject(__result, _orb());
                } catch (Throwable $ex) {
                    Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
                    throw Util.wrapException($exCopy);
                } finally {
                    _servant_postinvoke($so);
                }
            }
        } catch (Throwable t) {
            throw throwException(t);
        }
    }

    /**
     * The Handle arrives as an abstract interface, which on the wire may be either an object
     * reference or a value type. read_abstract_interface resolves which one it is.
     */
    @Override
    public Handle getHandle() throws RemoteException {
        InputStream $in = null;
        try {
            if (!Util.isLocal(this)) {
                try {
                    try {
                        $in = (InputStream) _invoke(_request("_get_handle", true));
                        Handle __result = (Handle) $in.read_abstract_interface();
                        return __result;
                    } catch (ApplicationException $ex) {
                        $in = (InputStream) $ex.getInputStream();
                        String _id = $in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException $rm) {
                        return getHandle();
                    } finally {
                        _releaseReply($in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                ServantObject $so = _servant_preinvoke("_get_handle", managementClass != null ? managementClass : (managementClass = loadClass("javax.management.j2ee.Management")));
                if ($so == null) {
                    return getHandle();
                }
                try {
                    Handle __result = ((Management) $so.servant).getHandle();
                    return (Handle) Util.copyObject(__result, _orb());
                } catch (Throwable $ex) {
                    Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
                    throw Util.wrapException($exCopy);
                } finally {
                    _servant_postinvoke($so);
                }
            }
        } catch (Throwable t) {
            throw throwException(t);
        }
    }

    /**
     * Decoded as an abstract interface like getHandle. The local result is copied before being
     * returned.
     */
    @Override
    public ListenerRegistration getListenerRegistry() throws RemoteException {
        InputStream $in = null;
        try {
            if (!Util.isLocal(this)) {
                try {
                    try {
                        $in = (InputStream) _invoke(_request("_get_listenerRegistry", true));
                        ListenerRegistration __result = (ListenerRegistration) $in.read_abstract_interface();
                        return __result;
                    } catch (ApplicationException $ex) {
                        $in = (InputStream) $ex.getInputStream();
                        String _id = $in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException $rm) {
                        return getListenerRegistry();
                    } finally {
                        _releaseReply($in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                ServantObject $so = _servant_preinvoke("_get_listenerRegistry", managementClass != null ? managementClass : (managementClass = loadClass("javax.management.j2ee.Management")));
                if ($so == null) {
                    return getListenerRegistry();
                }
                try {
                    ListenerRegistration __result = ((Management) $so.servant).getListenerRegistry();
                    return (ListenerRegistration) Util.copyObject(__result, _orb());
                } catch (Throwable $ex) {
                    Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
                    throw Util.wrapException($exCopy);
                } finally {
                    _servant_postinvoke($so);
                }
            }
        } catch (Throwable t) {
            throw throwException(t);
        }
    }

    /**
     * The count is an Integer value, not a primitive, so it is read with read_value and may be
     * null.
     */
    @Override
    public Integer getMBeanCount() throws RemoteException {
        InputStream $in = null;
        try {
            if (!Util.isLocal(this)) {
                try {
                    try {
                        $in = (InputStream) _invoke(_request("_get_MBeanCount", true));
                        Integer __result = (Integer) $in.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
                        return __result;
                    } catch (ApplicationException $ex) {
                        $in = (InputStream) $ex.getInputStream();
                        String _id = $in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException $rm) {
                        return getMBeanCount();
                    } finally {
                        _releaseReply($in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                ServantObject $so = _servant_preinvoke("_get_MBeanCount", managementClass != null ? managementClass : (managementClass = loadClass("javax.management.j2ee.Management")));
                if ($so == null) {
                    return getMBeanCount();
                }
                try {
                    Integer __result = ((Management) $so.servant).getMBeanCount();
                    return (Integer) Util.copyObject(__result, _orb());
                } catch (Throwable $ex) {
                    Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
                    throw Util.wrapException($exCopy);
                } finally {
                    _servant_postinvoke($so);
                }
            }
        } catch (Throwable t) {
            throw throwException(t);
        }
    }

    /**
     * Decodes IntrospectionException as well as the two lookup exceptions shared with
     * getAttributes.
     */
    @Override
    public MBeanInfo getMBeanInfo(ObjectName name) throws IntrospectionException, InstanceNotFoundException, ReflectionException, RemoteException {
        InputStream $in = null;
        try {
            if (!Util.isLocal(this)) {
                try {
                    try {
                        OutputStream $out = (OutputStream) _request("getMBeanInfo", true);
                        // Only one argument is written, so there is nothing to order beyond the
                        // name itself.
                        $out.write_value(name, objectNameClass != null ? objectNameClass : (objectNameClass = loadClass("javax.management.ObjectName")));
                        $in = (InputStream) _invoke($out);
                        MBeanInfo __result = (MBeanInfo) $in.read_value(mBeanInfoClass != null ? mBeanInfoClass : (mBeanInfoClass = loadClass("javax.management.MBeanInfo")));
                        return __result;
                    } catch (ApplicationException $ex) {
                        $in = (InputStream) $ex.getInputStream();
                        String _id = $in.read_string();
                        if (_id.equals("IDL:javax/management/IntrospectionEx:1.0")) {
                            throw (IntrospectionException) $in.read_value(introspectionExceptionClass != null ? introspectionExceptionClass : (introspectionExceptionClass = loadClass("javax.management.IntrospectionException")));
                        } else if (_id.equals("IDL:javax/management/InstanceNotFoundEx:1.0")) {
                            throw (InstanceNotFoundException) $in.read_value(instanceNotFoundClass != null ? instanceNotFoundClass : (instanceNotFoundClass = loadClass("javax.management.InstanceNotFoundException")));
                        } else if (_id.equals("IDL:javax/management/ReflectionEx:1.0")) {
                            throw (ReflectionException) $in.read_value(reflectionExceptionClass != null ? reflectionExceptionClass : (reflectionExceptionClass = loadClass("javax.management.ReflectionException")));
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException $rm) {
                        return getMBeanInfo(name);
                    } finally {
                        _releaseReply($in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                ServantObject $so = _servant_preinvoke("getMBeanInfo", managementClass != null ? managementClass : (managementClass = loadClass("javax.management.j2ee.Management")));
                if ($so == null) {
                    return getMBeanInfo(name);
                }
                try {
                    // With a single argument, copyObject is used instead of copyObjects, since
                    // there are no shared references to preserve.
                    name = (ObjectName) Util.copyObject(name, _orb());
                    MBeanInfo __result = ((Management) $so.servant).getMBeanInfo(name);
                    return (MBeanInfo) Util.copyObject(__result, _orb());
                } catch (Throwable $ex) {
                    Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
                    if ($exCopy instanceof IntrospectionException) {
                        throw (IntrospectionException) $exCopy;
                    } else if ($exCopy instanceof InstanceNotFoundException) {
                        throw (InstanceNotFoundException) $exCopy;
                    } else if ($exCopy instanceof ReflectionException) {
                        throw (ReflectionException) $exCopy;
                    }
                    throw Util.wrapException($exCopy);
                } finally {
                    _servant_postinvoke($so);
                }
            }
        } catch (Throwable t) {
            throw throwException(t);
        }
    }

    /**
     * The primary key is typed as Object, so, like getAttribute, it travels as a CORBA any both
     * ways. Uses the base stream type since no typed value is read.
     */
    @Override
    public Object getPrimaryKey() throws RemoteException {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
            if (!Util.isLocal(this)) {
                try {
                    try {
                        $in = _invoke(_request("_get_primaryKey", true));
                        Object __result = Util.readAny($in);
                        return __result;
                    } catch (ApplicationException $ex) {
                        $in = $ex.getInputStream();
                        String _id = $in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException $rm) {
                        return getPrimaryKey();
                    } finally {
                        _releaseReply($in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                ServantObject $so = _servant_preinvoke("_get_primaryKey", managementClass != null ? managementClass : (managementClass = loadClass("javax.management.j2ee.Management")));
                if ($so == null) {
                    return getPrimaryKey();
                }
                try {
                    Object __result = ((Management) $so.servant).getPrimaryKey();
                    return Util.copyObject(__result, _orb());
                } catch (Throwable $ex) {
                    Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
                    throw Util.wrapException($exCopy);
                } finally {
                    _servant_postinvoke($so);
                }
            }
        } catch (Throwable t) {
            throw throwException(t);
        }
    }

    /**
     * Generic MBean operation call. The four arguments are written in declaration order, and the
     * result comes back as an any.
     */
    @Override
    public Object invoke(ObjectName name, String operationName, Object[] params, String[] signature) throws InstanceNotFoundException, MBeanException, ReflectionException, RemoteException {
        InputStream $in = null;
        try {
            if (!Util.isLocal(this)) {
                try {
                    try {
                        OutputStream $out = (OutputStream) _request("invoke", true);
                        $out.write_value(name, objectNameClass != null ? objectNameClass : (objectNameClass = loadClass("javax.management.ObjectName")));
                        $out.write_value(operationName, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                        // params and signature are sent as whole array values through cast_array,
                        // one typed as Object[] and the other as String[].
                        $out.write_value(cast_array(params), objectArrayClass != null ? objectArrayClass : (objectArrayClass = loadClass("[Ljava.lang.Object;")));
                        $out.write_value(cast_array(signature), stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;")));
                        $in = (InputStream) _invoke($out);
                        Object __result = Util.readAny($in);
                        return __result;
                    } catch (ApplicationException $ex) {
                        $in = (InputStream) $ex.getInputStream();
                        String _id = $in.read_string();
                        if (_id.equals("IDL:javax/management/InstanceNotFoundEx:1.0")) {
                            throw (InstanceNotFoundException) $in.read_value(instanceNotFoundClass != null ? instanceNotFoundClass : (instanceNotFoundClass = loadClass("javax.management.InstanceNotFoundException")));
                        } else if (_id.equals("IDL:javax/management/MBeanEx:1.0")) {
                            throw (MBeanException) $in.read_value(mBeanExceptionClass != null ? mBeanExceptionClass : (mBeanExceptionClass = loadClass("javax.management.MBeanException")));
                        } else if (_id.equals("IDL:javax/management/ReflectionEx:1.0")) {
                            throw (ReflectionException) $in.read_value(reflectionExceptionClass != null ? reflectionExceptionClass : (reflectionExceptionClass = loadClass("javax.management.ReflectionException")));
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException $rm) {
                        return invoke(name, operationName, params, signature);
                    } finally {
                        _releaseReply($in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                ServantObject $so = _servant_preinvoke("invoke", managementClass != null ? managementClass : (managementClass = loadClass("javax.management.j2ee.Management")));
                if ($so == null) {
                    return invoke(name, operationName, params, signature);
                }
                try {
                    // All four arguments are copied together, so an object appearing both in
                    // params and elsewhere stays a single shared copy on the servant side.
                    Object[] $copy = Util.copyObjects(new Object[] { name, operationName, params, signature }, _orb());
                    name = (ObjectName) $copy[0];
                    operationName = (String) $copy[1];
                    params = (Object[]) $copy[2];
                    signature = (String[]) $copy[3];
                    Object __result = ((Management) $so.servant).invoke(name, operationName, params, signature);
                    return Util.copyObject(__result, _orb());
                } catch (Throwable $ex) {
                    Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
                    if ($exCopy instanceof InstanceNotFoundException) {
                        throw (InstanceNotFoundException) $exCopy;
                    } else if ($exCopy instanceof MBeanException) {
                        throw (MBeanException) $exCopy;
                    } else if ($exCopy instanceof ReflectionException) {
                        throw (ReflectionException) $exCopy;
                    }
                    throw Util.wrapException($exCopy);
                } finally {
                    _servant_postinvoke($so);
                }
            }
        } catch (Throwable t) {
            throw throwException(t);
        }
    }

    /**
     * Compares this EJB object with another. The argument is sent as a remote object reference,
     * not by value.
     */
    @Override
    public boolean isIdentical(EJBObject other) throws RemoteException {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
            if (!Util.isLocal(this)) {
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream $out = _request("isIdentical", true);
                        // Util.writeRemoteObject writes the argument as an object reference,
                        // exporting or wrapping it as needed for IIOP.
                        Util.writeRemoteObject($out, other);
                        $in = _invoke($out);
                        // A primitive boolean is read directly from the stream, so no class lookup
                        // is needed.
                        boolean __result = $in.read_boolean();
                        return __result;
                    } catch (ApplicationException $ex) {
                        $in = $ex.getInputStream();
                        String _id = $in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException $rm) {
                        return isIdentical(other);
                    } finally {
                        _releaseReply($in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                ServantObject $so = _servant_preinvoke("isIdentical", managementClass != null ? managementClass : (managementClass = loadClass("javax.management.j2ee.Management")));
                if ($so == null) {
                    return isIdentical(other);
                }
                try {
                    // The other object is copied before the call like any argument. The boolean
                    // result needs no copy.
                    other = (EJBObject) Util.copyObject(other, _orb());
                    boolean __result = ((Management) $so.servant).isIdentical(other);
                    return __result;
                } catch (Throwable $ex) {
                    Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
                    throw Util.wrapException($exCopy);
                } finally {
                    _servant_postinvoke($so);
                }
            }
        } catch (Throwable t) {
            throw throwException(t);
        }
    }

    /**
     * Sends the ObjectName as a value and reads back a primitive boolean, so only the argument is
     * copied on the local path.
     */
    @Override
    public boolean isRegistered(ObjectName name) throws RemoteException {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
            if (!Util.isLocal(this)) {
                try {
                    try {
                        OutputStream $out = (OutputStream) _request("isRegistered", true);
                        $out.write_value(name, objectNameClass != null ? objectNameClass : (objectNameClass = loadClass("javax.management.ObjectName")));
                        $in = (InputStream) _invoke($out);
                        boolean __result = $in.read_boolean();
                        return __result;
                    } catch (ApplicationException $ex) {
                        $in = (InputStream) $ex.getInputStream();
                        String _id = $in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException $rm) {
                        return isRegistered(name);
                    } finally {
                        _releaseReply($in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                ServantObject $so = _servant_preinvoke("isRegistered", managementClass != null ? managementClass : (managementClass = loadClass("javax.management.j2ee.Management")));
                if ($so == null) {
                    return isRegistered(name);
                }
                try {
                    name = (ObjectName) Util.copyObject(name, _orb());
                    boolean __result = ((Management) $so.servant).isRegistered(name);
                    return __result;
                } catch (Throwable $ex) {
                    Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
                    throw Util.wrapException($exCopy);
                } finally {
                    _servant_postinvoke($so);
                }
            }
        } catch (Throwable t) {
            throw throwException(t);
        }
    }

    /**
     * Both arguments are sent as values, and the result is read as a java.util.Set value. No
     * application exceptions are declared.
     */
    @Override
    public Set queryNames(ObjectName name, QueryExp query) throws RemoteException {
        InputStream $in = null;
        try {
            if (!Util.isLocal(this)) {
                try {
                    try {
                        OutputStream $out = (OutputStream) _request("queryNames", true);
                        $out.write_value(name, objectNameClass != null ? objectNameClass : (objectNameClass = loadClass("javax.management.ObjectName")));
                        $out.write_value(query, queryExpClass != null ? queryExpClass : (queryExpClass = loadClass("javax.management.QueryExp")));
                        $in = (InputStream) _invoke($out);
                        Set __result = (Set) $in.read_value(setClass != null ? setClass : (setClass = loadClass("java.util.Set")));
                        return __result;
                    } catch (ApplicationException $ex) {
                        $in = (InputStream) $ex.getInputStream();
                        String _id = $in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException $rm) {
                        return queryNames(name, query);
                    } finally {
                        _releaseReply($in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                // Name and query are copied together, and the returned Set is copied before it
                // reaches the caller.
                ServantObject $so = _servant_preinvoke("queryNames", managementClass != null ? managementClass : (managementClass = loadClass("javax.management.j2ee.Management")));
                if ($so == null) {
                    return queryNames(name, query);
                }
                try {
                    Object[] $copy = Util.copyObjects(new Object[] { name, query }, _orb());
                    name = (ObjectName) $copy[0];
                    query = (QueryExp) $copy[1];
                    Set __result = ((Management) $so.servant).queryNames(name, query);
                    return (Set) Util.copyObject(__result, _orb());
                } catch (Throwable $ex) {
                    Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
                    throw Util.wrapException($exCopy);
                } finally {
                    _servant_postinvoke($so);
                }
            }
        } catch (Throwable t) {
            throw throwException(t);
        }
    }

    /**
     * Unlike most methods, remove and setAttribute have no outer catch(Throwable), so their
     * exceptions propagate directly. RemoveException is the only checked exception decoded by id.
     */
    @Override
    public void remove() throws RemoteException, RemoveException {
        if (!Util.isLocal(this)) {
            try {
                // Scoped inside the remote branch because a successful reply has no result to
                // read. Only the exception path assigns a stream that needs releasing.
                InputStream $in = null;
                try {
                    // The reply stream returned on success is not kept, since there is no return
                    // value to decode.
                    _invoke(_request("remove", true));
                } catch (ApplicationException $ex) {
                    $in = (InputStream) $ex.getInputStream();
                    String _id = $in.read_string();
                    if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (RemoveException) $in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException $rm) {
                    // Retries the whole remove after a remarshal request. The finally block then
                    // releases this attempt's reply.
                    remove();
                } finally {
                    _releaseReply($in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject $so = _servant_preinvoke("remove", managementClass != null ? managementClass : (managementClass = loadClass("javax.management.j2ee.Management")));
            if ($so == null) {
                // No servant could be borrowed, so the call restarts from the isLocal check. The
                // return keeps the code below from also running.
                remove();
                return;
            }
            try {
                ((Management) $so.servant).remove();
            } catch (Throwable $ex) {
                Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
                if ($exCopy instanceof RemoveException) {
                    throw (RemoveException) $exCopy;
                }
                throw Util.wrapException($exCopy);
            } finally {
                _servant_postinvoke($so);
            }
        }
    }

    /**
     * Has no return value. Five MBean exception types are decoded by repository id, and any other
     * id becomes UnexpectedException.
     */
    @Override
    public void setAttribute(ObjectName name, Attribute attribute) throws InstanceNotFoundException, AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException, RemoteException {
        if (!Util.isLocal(this)) {
            try {
                InputStream $in = null;
                try {
                    OutputStream $out = (OutputStream) _request("setAttribute", true);
                    // The ObjectName goes first and the Attribute second. The skeleton reads them
                    // in that order.
                    $out.write_value(name, objectNameClass != null ? objectNameClass : (objectNameClass = loadClass("javax.management.ObjectName")));
                    $out.write_value(attribute, attributeClass != null ? attributeClass : (attributeClass = loadClass("javax.management.Attribute")));
                    // As in remove, the reply stream is discarded because a void call has nothing
                    // to read back.
                    _invoke($out);
                } catch (ApplicationException $ex) {
                    $in = (InputStream) $ex.getInputStream();
                    String _id = $in.read_string();
                    if (_id.equals("IDL:javax/management/InstanceNotFoundEx:1.0")) {
                        throw (InstanceNotFoundException) $in.read_value(instanceNotFoundClass != null ? instanceNotFoundClass : (instanceNotFoundClass = loadClass("javax.management.InstanceNotFoundException")));
                    } else if (_id.equals("IDL:javax/management/AttributeNotFoundEx:1.0")) {
                        throw (AttributeNotFoundException) $in.read_value(attributeNotFoundClass != null ? attributeNotFoundClass : (attributeNotFoundClass = loadClass("javax.management.AttributeNotFoundException")));
                    } else if (_id.equals("IDL:javax/management/InvalidAttributeValueEx:1.0")) {
                        throw (InvalidAttributeValueException) $in.read_value(invalidAttributeValueExceptionClass != null ? invalidAttributeValueExceptionClass : (invalidAttributeValueExceptionClass = loadClass("javax.management.InvalidAttributeValueException")));
                    } else if (_id.equals("IDL:javax/management/MBeanEx:1.0")) {
                        throw (MBeanException) $in.read_value(mBeanExceptionClass != null ? mBeanExceptionClass : (mBeanExceptionClass = loadClass("javax.management.MBeanException")));
                    } else if (_id.equals("IDL:javax/management/ReflectionEx:1.0")) {
                        throw (ReflectionException) $in.read_value(reflectionExceptionClass != null ? reflectionExceptionClass : (reflectionExceptionClass = loadClass("javax.management.ReflectionException")));
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException $rm) {
                    // Restarts the whole setAttribute after a remarshal request. The recursive
                    // call re-marshals both arguments.
                    setAttribute(name, attribute);
                } finally {
                    _releaseReply($in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject $so = _servant_preinvoke("setAttribute", managementClass != null ? managementClass : (managementClass = loadClass("javax.management.j2ee.Management")));
            if ($so == null) {
                // The fallback retries from the isLocal check. The return stops the local code
                // from running on the null servant.
                setAttribute(name, attribute);
                return;
            }
            try {
                // Name and attribute are copied together before the servant sees them. There is no
                // result to copy back.
                Object[] $copy = Util.copyObjects(new Object[] { name, attribute }, _orb());
                name = (ObjectName) $copy[0];
                attribute = (Attribute) $copy[1];
                ((Management) $so.servant).setAttribute(name, attribute);
            } catch (Throwable $ex) {
                Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
                if ($exCopy instanceof InstanceNotFoundException) {
                    throw (InstanceNotFoundException) $exCopy;
                } else if ($exCopy instanceof AttributeNotFoundException) {
                    throw (AttributeNotFoundException) $exCopy;
                } else if ($exCopy instanceof InvalidAttributeValueException) {
                    throw (InvalidAttributeValueException) $exCopy;
                } else if ($exCopy instanceof MBeanException) {
                    throw (MBeanException) $exCopy;
                } else if ($exCopy instanceof ReflectionException) {
                    throw (ReflectionException) $exCopy;
                }
                throw Util.wrapException($exCopy);
            } finally {
                _servant_postinvoke($so);
            }
        }
    }

    /**
     * Sends an AttributeList and reads one back. Both directions use the same cached AttributeList
     * class.
     */
    @Override
    public AttributeList setAttributes(ObjectName name, AttributeList attributes) throws InstanceNotFoundException, ReflectionException, RemoteException {
        InputStream $in = null;
        try {
            if (!Util.isLocal(this)) {
                try {
                    try {
                        OutputStream $out = (OutputStream) _request("setAttributes", true);
                        $out.write_value(name, objectNameClass != null ? objectNameClass : (objectNameClass = loadClass("javax.management.ObjectName")));
                        // The same attributeListClass cache serves both the argument written here
                        // and the result read two lines below.
                        $out.write_value(attributes, attributeListClass != null ? attributeListClass : (attributeListClass = loadClass("javax.management.AttributeList")));
                        $in = (InputStream) _invoke($out);
                        AttributeList __result = (AttributeList) $in.read_value(attributeListClass != null ? attributeListClass : (attributeListClass = loadClass("javax.management.AttributeList")));
                        return __result;
                    } catch (ApplicationException $ex) {
                        $in = (InputStream) $ex.getInputStream();
                        String _id = $in.read_string();
                        if (_id.equals("IDL:javax/management/InstanceNotFoundEx:1.0")) {
                            throw (InstanceNotFoundException) $in.read_value(instanceNotFoundClass != null ? instanceNotFoundClass : (instanceNotFoundClass = loadClass("javax.management.InstanceNotFoundException")));
                        } else if (_id.equals("IDL:javax/management/ReflectionEx:1.0")) {
                            throw (ReflectionException) $in.read_value(reflectionExceptionClass != null ? reflectionExceptionClass : (reflectionExceptionClass = loadClass("javax.management.ReflectionException")));
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException $rm) {
                        return setAttributes(name, attributes);
                    } finally {
                        _releaseReply($in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                ServantObject $so = _servant_preinvoke("setAttributes", managementClass != null ? managementClass : (managementClass = loadClass("javax.management.j2ee.Management")));
                if ($so == null) {
                    return setAttributes(name, attributes);
                }
                try {
                    // Both arguments are copied before the servant call, and the returned
                    // AttributeList is copied before reaching the caller.
                    Object[] $copy = Util.copyObjects(new Object[] { name, attributes }, _orb());
                    name = (ObjectName) $copy[0];
                    attributes = (AttributeList) $copy[1];
                    AttributeList __result = ((Management) $so.servant).setAttributes(name, attributes);
                    return (AttributeList) Util.copyObject(__result, _orb());
                } catch (Throwable $ex) {
                    Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
                    if ($exCopy instanceof InstanceNotFoundException) {
                        throw (InstanceNotFoundException) $exCopy;
                    } else if ($exCopy instanceof ReflectionException) {
                        throw (ReflectionException) $exCopy;
                    }
                    throw Util.wrapException($exCopy);
                } finally {
                    _servant_postinvoke($so);
                }
            }
        } catch (Throwable t) {
            throw throwException(t);
        }
    }

    // Rethrows any throwable unchanged without the compiler requiring it to be declared.
    private static <T extends Throwable> RuntimeException throwException(Throwable t) throws T {
        // At call sites T is inferred as RuntimeException, so a checked throwable passes through
        // without the compiler requiring a declaration. The cast is erased and never fails, and
        // the method never returns normally, so its RuntimeException return type exists only so
        // callers can write "throw".
        throw (T) t;
    }
}
