/*
 * Declares the remote interface of the domain management EJB. Each Management operation gets an
 * overload whose first argument is a server name, followed by the arguments of the plain call. In
 * ManagementBean every overload checks that name against the J2EEServer MBeans, then runs the
 * plain call on the one platform MBeanServer. A caller therefore gets the same answer for any
 * known server. The interface itself adds no getDefaultDomain overload, so that call stays the
 * inherited one.
 */
package org.objectweb.jonas.mejb;

import java.rmi.RemoteException;
import java.util.Set;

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
import javax.management.j2ee.Management;

/**
 * Remote interface of the domain management EJB: the Management operations, plus overloads whose
 * first argument names the server of the domain that the operation is meant for.
 */
public interface DomainManagement extends Management {

    /**
     * An unknown server name fails before any MBean is read: the bean throws EJBException, which a
     * remote caller sees as a RemoteException, not as one of the JMX exceptions listed.
     */
    Object getAttribute(String serverName, ObjectName name, String attribute)
        throws MBeanException, AttributeNotFoundException, InstanceNotFoundException,
        ReflectionException, RemoteException;

    AttributeList getAttributes(String serverName, ObjectName name, String[] attributes)
        throws InstanceNotFoundException, ReflectionException, RemoteException;

    /**
     * With no ObjectName, this counts every MBean of the MBeanServer that answers for the named
     * server.
     */
    Integer getMBeanCount(String serverName)
        throws MBeanException, AttributeNotFoundException, InstanceNotFoundException,
        ReflectionException, RemoteException;

    MBeanInfo getMBeanInfo(String serverName, ObjectName name)
        throws IntrospectionException, InstanceNotFoundException, ReflectionException,
        RemoteException;

    Object invoke(String serverName, ObjectName name, String operationName, Object[] params,
                  String[] signature)
        throws MBeanException, InstanceNotFoundException, ReflectionException, RemoteException;

    /**
     * A missing MBean gives false, but an unknown server name is an error rather than false.
     */
    boolean isRegistered(String serverName, ObjectName name) throws RemoteException;

    /**
     * query may be null for no filtering, as in the plain queryNames.
     */
    Set queryNames(String serverName, ObjectName name, QueryExp query) throws RemoteException;

    void setAttribute(String serverName, ObjectName name, Attribute attribute)
        throws MBeanException, AttributeNotFoundException, InstanceNotFoundException,
        InvalidAttributeValueException, ReflectionException, RemoteException;

    AttributeList setAttributes(String serverName, ObjectName name, AttributeList attributes)
        throws InstanceNotFoundException, ReflectionException, RemoteException;
}
