/*
 * Acts as the client-side CORBA proxy for a ManagementHome EJB home. When the target is remote,
 * each method marshals the call into an IIOP request and unmarshals the reply. When the target is
 * in the same ORB, it calls the servant directly between _servant_preinvoke and
 * _servant_postinvoke, and passes arguments, results and exceptions through Util.copyObject. An
 * application exception reply starts with a repository id: ids for CreateException or
 * RemoveException are rebuilt as those types, and any other id becomes an UnexpectedException. The
 * static Class fields are filled by loadClass on first use and are shared by every instance.
 */
package org.omg.stub.javax.management.j2ee;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.management.j2ee.Management;
import javax.management.j2ee.ManagementHome;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

public class _ManagementHome_Stub extends Stub
    implements ManagementHome
{

    /**
     * Returns the shared static array itself, listing the repository ids the ORB uses when
     * checking this object's type.
     */
    public String[] _ids()
    {
        return _type_ids;
    }

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, so a missing class fails unchecked
     * instead of needing a throws clause that the interface methods could not declare.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    public Management create()
        throws CreateException, RemoteException
    {
        // A non-local target takes the marshalling path; otherwise the code after this block calls
        // the servant in-process.
        if(!Util.isLocal(this))
        {
            try
            {
                // Declared outside the inner try so the finally block can release whichever reply
                // stream was obtained, including the one taken from an ApplicationException; it is
                // still null if _invoke threw before any reply.
                InputStream inputstream = null;
                try
                {
                    // The true argument asks for a reply; "create" is the operation name the
                    // server dispatches on.
                    OutputStream outputstream = _request("create", true);
                    inputstream = (InputStream)_invoke(outputstream);
                    // The reply holds an object reference, which narrow checks and converts to
                    // Management, loading and caching that Class on first use.
                    return (Management)PortableRemoteObject.narrow(inputstream.read_Object(), (managementClass != null ? managementClass : (managementClass = loadClass("javax.management.j2ee.Management"))));
                }
                catch(ApplicationException applicationexception)
                {
                    inputstream = (InputStream)applicationexception.getInputStream();
                    // The exception body begins with its repository id string, which decides which
                    // value type follows in the stream.
                    String _id = inputstream.read_string();
                    if(_id.equals("IDL:javax/ejb/CreateEx:1.0"))
                        throw (CreateException)inputstream.read_value((createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException"))));
                    throw new UnexpectedException(_id);
                }
                catch(RemarshalException remarshalexception)
                {
                    // A RemarshalException means the ORB wants the request sent again, for example
                    // after a location forward, so the whole method is retried from the top.
                    return create();
                }
                finally
                {
                    _releaseReply(inputstream);
                }
            }
            catch(SystemException systemexception)
            {
                // CORBA system exceptions are converted to the matching RemoteException subtype,
                // since callers only see the RMI exceptions the interface declares.
                throw Util.mapSystemException(systemexception);
            }
        }
        // _servant_preinvoke returns the servant for this operation, expected to be a
        // ManagementHome. A null result means a local call cannot be made now, so the method
        // starts over and Util.isLocal is checked again.
        ServantObject servantobject = _servant_preinvoke("create", (managementHomeClass != null ? managementHomeClass : (managementHomeClass = loadClass("javax.management.j2ee.ManagementHome"))));
        if(servantobject == null)
            return create();
        try
        {
            // The result is passed through Util.copyObject, giving the caller the same by-value
            // semantics as a remote call.
            return (Management)Util.copyObject(((ManagementHome)servantobject.servant).create(), _orb());
        }
        catch(Throwable throwable)
        {
            // Exceptions are copied as well. Only CreateException is rethrown as itself; anything
            // else is handed to Util.wrapException and the result is thrown.
            Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
            if(throwable1 instanceof CreateException)
                throw (CreateException)throwable1;
            throw Util.wrapException(throwable1);
        }
        finally
        {
            // Pairs with the preinvoke above and runs whether the servant call returned or threw.
            _servant_postinvoke(servantobject);
        }
    }

    public EJBMetaData getEJBMetaData()
        throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            try
            {
                InputStream inputstream = null;
                try
                {
                    // The _get_ prefix marks this operation as an attribute read rather than an
                    // ordinary method.
                    OutputStream outputstream = _request("_get_EJBMetaData", true);
                    inputstream = (InputStream)_invoke(outputstream);
                    // EJBMetaData arrives as a serialized value, read with its cached Class as the
                    // expected type.
                    return (EJBMetaData)inputstream.read_value((ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData"))));
                }
                catch(ApplicationException applicationexception)
                {
                    inputstream = (InputStream)applicationexception.getInputStream();
                    String _id = inputstream.read_string();
                    // This method declares no application exceptions, so any id in the reply
                    // becomes an UnexpectedException carrying that id.
                    throw new UnexpectedException(_id);
                }
                catch(RemarshalException remarshalexception)
                {
                    return getEJBMetaData();
                }
                finally
                {
                    _releaseReply(inputstream);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        }
        ServantObject servantobject = _servant_preinvoke("_get_EJBMetaData", (managementHomeClass != null ? managementHomeClass : (managementHomeClass = loadClass("javax.management.j2ee.ManagementHome"))));
        if(servantobject == null)
            return getEJBMetaData();
        try
        {
            return (EJBMetaData)Util.copyObject(((ManagementHome)servantobject.servant).getEJBMetaData(), _orb());
        }
        catch(Throwable throwable)
        {
            // With no checked exception to single out, every copied Throwable goes through
            // Util.wrapException.
            throw Util.wrapException((Throwable)Util.copyObject(throwable, _orb()));
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
    }

    public HomeHandle getHomeHandle()
        throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            try
            {
                InputStream inputstream = null;
                try
                {
                    OutputStream outputstream = _request("_get_homeHandle", true);
                    inputstream = (InputStream)_invoke(outputstream);
                    // HomeHandle is read as an abstract interface, so it may arrive either as an
                    // object reference or as a value.
                    return (HomeHandle)inputstream.read_abstract_interface();
                }
                catch(ApplicationException applicationexception)
                {
                    inputstream = (InputStream)applicationexception.getInputStream();
                    String _id = inputstream.read_string();
                    throw new UnexpectedException(_id);
                }
                catch(RemarshalException remarshalexception)
                {
                    return getHomeHandle();
                }
                finally
                {
                    _releaseReply(inputstream);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        }
        ServantObject servantobject = _servant_preinvoke("_get_homeHandle", (managementHomeClass != null ? managementHomeClass : (managementHomeClass = loadClass("javax.management.j2ee.ManagementHome"))));
        if(servantobject == null)
            return getHomeHandle();
        try
        {
            return (HomeHandle)Util.copyObject(((ManagementHome)servantobject.servant).getHomeHandle(), _orb());
        }
        catch(Throwable throwable)
        {
            throw Util.wrapException((Throwable)Util.copyObject(throwable, _orb()));
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
    }

    public void remove(Object primaryKey)
        throws RemoteException, RemoveException
    {
        if(!Util.isLocal(this))
        {
            try
            {
                InputStream inputstream = null;
                try
                {
                    // The two remove overloads are told apart by the parameter type encoded in the
                    // operation name.
                    OutputStream outputstream = _request("remove__java_lang_Object", true);
                    // writeAny marshals the key as a CORBA any, so its runtime type travels with
                    // it.
                    Util.writeAny(outputstream, primaryKey);
                    // There is no result, so the reply stream is not kept; inputstream stays null
                    // unless an exception reply arrives.
                    _invoke(outputstream);
                }
                catch(ApplicationException applicationexception)
                {
                    inputstream = (InputStream)applicationexception.getInputStream();
                    String _id = inputstream.read_string();
                    if(_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (RemoveException)inputstream.read_value((removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException"))));
                    throw new UnexpectedException(_id);
                }
                catch(RemarshalException remarshalexception)
                {
                    // After a remarshal, the retried call supplies the outcome; control then
                    // passes through the finally block and returns normally.
                    remove(primaryKey);
                }
                finally
                {
                    _releaseReply(inputstream);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        }
        else
        {
            // Unlike create, the local path sits in an else branch because the remote branch can
            // fall through after a void call.
            ServantObject servantobject = _servant_preinvoke("remove__java_lang_Object", (managementHomeClass != null ? managementHomeClass : (managementHomeClass = loadClass("javax.management.j2ee.ManagementHome"))));
            if(servantobject == null)
            {
                // The return stops execution from falling into the try below with no servant.
                remove(primaryKey);
                return;
            }
            try
            {
                // The key is passed through Util.copyObject before the servant sees it, matching
                // the by-value argument passing of a remote call.
                Object primaryKey1 = Util.copyObject(primaryKey, _orb());
                ((ManagementHome)servantobject.servant).remove(primaryKey1);
            }
            catch(Throwable throwable)
            {
                Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                // RemoveException is the only checked type rethrown directly; every other copied
                // Throwable is wrapped.
                if(throwable1 instanceof RemoveException)
                    throw (RemoveException)throwable1;
                throw Util.wrapException(throwable1);
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        }
    }

    public void remove(Handle handle)
        throws RemoteException, RemoveException
    {
        if(!Util.isLocal(this))
        {
            try
            {
                InputStream inputstream = null;
                try
                {
                    OutputStream outputstream = _request("remove__javax_ejb_Handle", true);
                    // The handle is written as an abstract object, the same encoding that
                    // getHomeHandle reads its result from.
                    Util.writeAbstractObject(outputstream, handle);
                    _invoke(outputstream);
                }
                catch(ApplicationException applicationexception)
                {
                    inputstream = (InputStream)applicationexception.getInputStream();
                    String _id = inputstream.read_string();
                    if(_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (RemoveException)inputstream.read_value((removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException"))));
                    throw new UnexpectedException(_id);
                }
                catch(RemarshalException remarshalexception)
                {
                    // Repeats the whole request when the ORB asks for remarshalling, as the Object
                    // overload does.
                    remove(handle);
                }
                finally
                {
                    _releaseReply(inputstream);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        }
        else
        {
            ServantObject servantobject = _servant_preinvoke("remove__javax_ejb_Handle", (managementHomeClass != null ? managementHomeClass : (managementHomeClass = loadClass("javax.management.j2ee.ManagementHome"))));
            if(servantobject == null)
            {
                remove(handle);
                return;
            }
            try
            {
                // The handle is passed through Util.copyObject, like the key in the other
                // overload, before the servant sees it.
                Handle handle1 = (Handle)Util.copyObject(handle, _orb());
                ((ManagementHome)servantobject.servant).remove(handle1);
            }
            catch(Throwable throwable)
            {
                Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                if(throwable1 instanceof RemoveException)
                    throw (RemoveException)throwable1;
                throw Util.wrapException(throwable1);
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        }
    }

    /**
     * The stub holds no state of its own; an ORB delegate must be attached before any method can
     * send a request.
     */
    public _ManagementHome_Stub()
    {
    }

    /**
     * The ids cover ManagementHome and its EJBHome parent, so the object can be recognised as
     * either type.
     */
    private static final String _type_ids[] = {
        "RMI:javax.management.j2ee.ManagementHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000"
    };
    /**
     * These Class caches are filled lazily by the conditional expressions in each method; they are
     * not synchronized, but a race only repeats the same lookup.
     */
    static Class ejbMetaDataClass;
    static Class managementHomeClass;
    static Class removeExceptionClass;
    static Class managementClass;
    static Class createExceptionClass;

}
