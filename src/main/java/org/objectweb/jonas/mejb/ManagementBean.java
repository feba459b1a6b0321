/*
 * One stateless session bean answers three remote views from the platform MBeanServer it fetches
 * in ejbCreate. The plain Management methods pass straight to that MBeanServer. The domain
 * overloads first check the server name against the name keys of the J2EEServer MBeans, then
 * delegate to the plain methods. The string endpoint methods also check the server, parse
 * ObjectNames from text, and turn text parameters into typed values through the VALUE_OF table.
 * They flatten results into string arrays, and most of their failures reach the caller as
 * ManagementEndpointException carrying only the cause's text.
 */
package org.objectweb.jonas.mejb;

import java.lang.invoke.MethodType;
import java.lang.management.ManagementFactory;
import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.IntrospectionException;
import javax.management.InvalidAttributeValueException;
import javax.management.JMException;
import javax.management.MBeanException;
import javax.management.MBeanFeatureInfo;
import javax.management.MBeanInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;
import javax.management.MBeanServer;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.Query;
import javax.management.QueryExp;
import javax.management.ReflectionException;
import javax.management.j2ee.ListenerRegistration;
import javax.management.remote.JMXConnectorServerMBean;
import javax.management.remote.JMXServiceURL;

/**
 * Stateless session bean behind the management EJB, the domain management EJB and the management
 * endpoint. It works on the platform MBeanServer; the servers of the domain are the JSR-77
 * J2EEServer managed objects registered there, each named by its key "name".
 */
public class ManagementBean implements SessionBean {

    private static final long serialVersionUID = 1L;

    /**
     * Matches any domain whose names contain j2eeType=J2EEServer; the trailing * admits further
     * keys such as name, which getServers reads.
     */
    private static final ObjectName J2EE_SERVERS;
    static {
        // The ObjectName constructor throws a checked exception that a static initializer cannot
        // declare, so it is rethrown as ExceptionInInitializerError and the class fails to load.
        try {
            J2EE_SERVERS = new ObjectName("*:j2eeType=J2EEServer,*");
        } catch (MalformedObjectNameException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * How an endpoint's string becomes a parameter of each type that it can be made into, by
     * the type's name: a string as it is, a primitive type or its wrapper through the wrapper's
     * valueOf.
     */
    private static final Map<String, Function<String, Object>> VALUE_OF = new HashMap<>();
    static {
        // Strings pass through unchanged, so String parameters count as convertible in
        // fromStrings.
        VALUE_OF.put(String.class.getName(), param -> param);
        // char has no entry, so char and Character parameters are never treated as convertible
        // from text.
        Map.<Class<?>, Function<String, Object>>of(boolean.class, Boolean::valueOf,
            byte.class, Byte::valueOf, short.class, Short::valueOf, int.class, Integer::valueOf,
            long.class, Long::valueOf, float.class, Float::valueOf, double.class, Double::valueOf)
            .forEach((type, valueOf) -> {
                VALUE_OF.put(type.getName(), valueOf);
                // methodType(int.class).wrap() turns the return type int into Integer, so each
                // function is filed under both names, e.g. "int" and "java.lang.Integer": 15
                // entries in all, matching either way an MBean declares the type.
                VALUE_OF.put(MethodType.methodType(type).wrap().returnType().getName(), valueOf);
            });
    }

    /**
     * Set only in ejbCreate, so each business method relies on the container having called it
     * first; being transient, it is kept out of serialized state.
     */
    private transient MBeanServer mbeanServer;

    public void ejbCreate() {
        mbeanServer = ManagementFactory.getPlatformMBeanServer();
    }

    public void setSessionContext(SessionContext sessionContext) {
    }

    public void ejbRemove() {
    }

    public void ejbActivate() {
    }

    public void ejbPassivate() {
    }

    // ---------------------------------------------------------------- Management

    public Set<ObjectName> queryNames(ObjectName name, QueryExp query) {
        // name and query may each be null, meaning all names and no filter, as
        // MBeanServer.queryNames allows.
        return mbeanServer.queryNames(name, query);
    }

    public boolean isRegistered(ObjectName name) {
        return mbeanServer.isRegistered(name);
    }

    public Integer getMBeanCount() {
        return mbeanServer.getMBeanCount();
    }

    public MBeanInfo getMBeanInfo(ObjectName name)
        throws IntrospectionException, InstanceNotFoundException, ReflectionException {
        return mbeanServer.getMBeanInfo(name);
    }

    public Object getAttribute(ObjectName name, String attribute)
        throws MBeanException, AttributeNotFoundException, InstanceNotFoundException,
        ReflectionException {
        return mbeanServer.getAttribute(name, attribute);
    }

    public AttributeList getAttributes(ObjectName name, String[] attributes)
        throws InstanceNotFoundException, ReflectionException {
        return mbeanServer.getAttributes(name, attributes);
    }

    public void setAttribute(ObjectName name, Attribute attribute)
        throws InstanceNotFoundException, AttributeNotFoundException,
        InvalidAttributeValueException, MBeanException, ReflectionException {
        mbeanServer.setAttribute(name, attribute);
    }

    public AttributeList setAttributes(ObjectName name, AttributeList attributes)
        throws InstanceNotFoundException, ReflectionException {
        return mbeanServer.setAttributes(name, attributes);
    }

    public Object invoke(ObjectName name, String operationName, Object[] params, String[] signature)
        throws InstanceNotFoundException, MBeanException, ReflectionException {
        return mbeanServer.invoke(name, operationName, params, signature);
    }

    public String getDefaultDomain() {
        return mbeanServer.getDefaultDomain();
    }

    /**
     * Hands out the address of the JMX connector server registered in the MBeanServer, through
     * which the caller's listeners receive notifications.
     */
    public ListenerRegistration getListenerRegistry() {
        // A null name searches every MBean; the isInstanceOf query keeps those whose class
        // implements JMXConnectorServerMBean.
        Set<ObjectName> connectors = mbeanServer.queryNames(null,
            Query.isInstanceOf(Query.value(JMXConnectorServerMBean.class.getName())));
        if (connectors.isEmpty()) {
            // Without a connector there is no address to give out, so the call fails here instead
            // of returning a registration that cannot connect.
            throw new EJBException("No JMX connector server is registered in the MBeanServer");
        }
        try {
            // If several connectors are registered, the first one from the set's iterator is used;
            // only its JMXServiceURL goes to the caller, who connects from its own process.
            return new ManagementListenerRegistration(
                (JMXServiceURL) mbeanServer.getAttribute(connectors.iterator().next(), "Address"));
        } catch (JMException e) {
            throw new EJBException("Cannot read the address of the JMX connector server", e);
        }
    }

    // ---------------------------------------------------------------- DomainManagement

    public Set<ObjectName> queryNames(String serverName, ObjectName name, QueryExp query) {
        // Each domain overload checks first, so an unknown name fails with EJBException before the
        // MBeanServer is touched.
        checkServer(serverName);
        return queryNames(name, query);
    }

    public boolean isRegistered(String serverName, ObjectName name) {
        checkServer(serverName);
        return isRegistered(name);
    }

    /**
     * The endpoint's getMBeanCount(String) has this signature, so there an unknown server gives
     * EJBException, not ManagementEndpointException.
     */
    public Integer getMBeanCount(String serverName) {
        checkServer(serverName);
        return getMBeanCount();
    }

    public MBeanInfo getMBeanInfo(String serverName, ObjectName name)
        throws IntrospectionException, InstanceNotFoundException, ReflectionException {
        checkServer(serverName);
        return getMBeanInfo(name);
    }

    public Object getAttribute(String serverName, ObjectName name, String attribute)
        throws MBeanException, AttributeNotFoundException, InstanceNotFoundException,
        ReflectionException {
        checkServer(serverName);
        return getAttribute(name, attribute);
    }

    public AttributeList getAttributes(String serverName, ObjectName name, String[] attributes)
        throws InstanceNotFoundException, ReflectionException {
        checkServer(serverName);
        return getAttributes(name, attributes);
    }

    public void setAttribute(String serverName, ObjectName name, Attribute attribute)
        throws InstanceNotFoundException, AttributeNotFoundException,
        InvalidAttributeValueException, MBeanException, ReflectionException {
        checkServer(serverName);
        setAttribute(name, attribute);
    }

    public AttributeList setAttributes(String serverName, ObjectName name, AttributeList attributes)
        throws InstanceNotFoundException, ReflectionException {
        checkServer(serverName);
        return setAttributes(name, attributes);
    }

    public Object invoke(String serverName, ObjectName name, String operationName, Object[] params,
                         String[] signature)
        throws InstanceNotFoundException, MBeanException, ReflectionException {
        checkServer(serverName);
        return invoke(name, operationName, params, signature);
    }

    // ---------------------------------------------------------------- ManagementEndpoint

    public String[] getServers() {
        // Each J2EEServer MBean adds its name key, and one without that key adds null; the order
        // is that of the returned set.
        return mbeanServer.queryNames(J2EE_SERVERS, null).stream()
            .map(server -> server.getKeyProperty("name")).toArray(String[]::new);
    }

    public boolean isRegistered(String serverName, String objectName)
        throws ManagementEndpointException {
        // endpointName rejects an unknown server or a malformed name with
        // ManagementEndpointException before the lookup.
        return isRegistered(endpointName(serverName, objectName));
    }

    public String[] queryNames(String serverName, String objectName, String query)
        throws ManagementEndpointException {
        ObjectName name = endpointName(serverName, objectName);
        // A null or empty query means no filter. Otherwise the text is parsed as an ObjectName,
        // which is itself a QueryExp, so "*:type=Runtime" keeps only names matching that pattern.
        QueryExp queryExp = query == null || query.isEmpty() ? null : parse(query);
        // Each matched name is returned as its ObjectName.toString text.
        return queryNames(name, queryExp).stream().map(String::valueOf).toArray(String[]::new);
    }

    public String getDescription(String serverName, String objectName)
        throws ManagementEndpointException {
        return endpointInfo(serverName, objectName).getDescription();
    }

    public String[] getAttributesList(String serverName, String objectName)
        throws ManagementEndpointException {
        // Only the feature names are returned; their types and descriptions are dropped.
        return names(endpointInfo(serverName, objectName).getAttributes());
    }

    public String[] getOperations(String serverName, String objectName)
        throws ManagementEndpointException {
        return names(endpointInfo(serverName, objectName).getOperations());
    }

    public String[] getAttribute(String serverName, String objectName, String attribute)
        throws ManagementEndpointException {
        ObjectName name = endpointName(serverName, objectName);
        try {
            // An array attribute becomes one string per element; any other value becomes a
            // one-element array, and a null value gives {"null"}.
            return strings(getAttribute(name, attribute));
        } catch (JMException e) {
            throw failure("Cannot get the attribute " + attribute + " of " + name, e);
        }
    }

    public String[] invoke(String serverName, String objectName, String operation, String[] params)
        throws ManagementEndpointException {
        ObjectName name = endpointName(serverName, objectName);
        // A null params array is treated as zero parameters.
        int count = params == null ? 0 : params.length;
        try {
            // Among operations with this name and parameter count, min orders by !fromStrings, and
            // false sorts before true, so an overload whose every parameter has a VALUE_OF entry
            // is preferred. For example, of getThreadCpuTime(long) and getThreadCpuTime(long[])
            // the long one wins. If nothing matches, orElseThrow's exception is not a JMException
            // and passes the catch below unchanged.
            MBeanParameterInfo[] declared = Arrays.stream(getMBeanInfo(name).getOperations())
                .filter(info -> info.getName().equals(operation)
                    && info.getSignature().length == count)
                .min(Comparator.comparing(info -> !fromStrings(info)))
                .orElseThrow(() -> new ManagementEndpointException("No operation " + operation
                    + " with " + count + " parameters in " + name)).getSignature();
            String[] signature = new String[count];
            Object[] values = new Object[count];
            // Types come from the chosen operation's signature: for example, params {"42"} against
            // a long parameter give signature {"long"} and the value Long 42.
            for (int i = 0; i < count; i++) {
                signature[i] = declared[i].getType();
                // A conversion failure is already a ManagementEndpointException, so it also
                // escapes the JMException catch.
                values[i] = value(signature[i], params[i]);
            }
            return strings(invoke(name, operation, values, signature));
        } catch (JMException e) {
            throw failure("Cannot invoke the operation " + operation + " of " + name, e);
        }
    }

    // ---------------------------------------------------------------- helpers

    private boolean isServer(String serverName) {
        // Queries the MBeanServer on each call, so servers registered or unregistered since the
        // last call are seen; names are compared with equals.
        return Arrays.asList(getServers()).contains(serverName);
    }

    private void checkServer(String serverName) {
        if (!isServer(serverName)) {
            throw new EJBException("Unknown server: " + serverName);
        }
    }

    private ObjectName endpointName(String serverName, String objectName)
        throws ManagementEndpointException {
        // The server is checked before the name is parsed, so an unknown server is reported even
        // when the name is malformed too.
        if (!isServer(serverName)) {
            throw new ManagementEndpointException("Unknown server: " + serverName);
        }
        return parse(objectName);
    }

    private MBeanInfo endpointInfo(String serverName, String objectName)
        throws ManagementEndpointException {
        ObjectName name = endpointName(serverName, objectName);
        try {
            // Introspection, missing-instance and reflection errors are all JMExceptions and end
            // up in the same message form.
            return getMBeanInfo(name);
        } catch (JMException e) {
            throw failure("Cannot get the MBeanInfo of " + name, e);
        }
    }

    private static ObjectName parse(String objectName) throws ManagementEndpointException {
        try {
            return new ObjectName(objectName);
        } catch (MalformedObjectNameException e) {
            throw failure("Malformed object name " + objectName, e);
        }
    }

    private static ManagementEndpointException failure(String what, Exception e) {
        // Only text travels: the message ends with the cause's toString, class name included, e.g.
        // ": javax.management.InstanceNotFoundException: ...", and the cause itself is not
        // attached.
        return new ManagementEndpointException(what + ": " + e);
    }

    private static String[] names(MBeanFeatureInfo[] features) {
        return Arrays.stream(features).map(MBeanFeatureInfo::getName).toArray(String[]::new);
    }

    /** Whether every parameter of the operation can be made from a string. */
    private static boolean fromStrings(MBeanOperationInfo operation) {
        // An operation without parameters passes, since allMatch over an empty stream is true.
        return Arrays.stream(operation.getSignature())
            .allMatch(param -> VALUE_OF.containsKey(param.getType()));
    }

    /** The string as the declared type; one of another type is left as the string. */
    private static Object value(String type, String param) throws ManagementEndpointException {
        try {
            // A type without an entry receives the string itself, leaving any mismatch to the
            // MBeanServer. Number parsing throws NumberFormatException on bad or out-of-range
            // text, e.g. "abc" as long or "300" as byte. Boolean.valueOf never throws and gives
            // false for anything but "true" in any case.
            return VALUE_OF.getOrDefault(type, string -> string).apply(param);
        } catch (RuntimeException e) {
            throw failure("Cannot convert " + param + " to " + type, e);
        }
    }

    /** The elements of an array value, else the one value, as strings. */
    private static String[] strings(Object value) {
        // Array.getLength and Array.get also handle primitive arrays such as long[], boxing each
        // element; a nested array keeps its default toString.
        if (value == null || !value.getClass().isArray()) {
            return new String[] {String.valueOf(value)};
        }
        String[] strings = new String[Array.getLength(value)];
        for (int i = 0; i < strings.length; i++) {
            strings[i] = String.valueOf(Array.get(value, i));
        }
        return strings;
    }
}
