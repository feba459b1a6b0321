/*
 * Exercises the Management EJB, the domain EJB and the string endpoint through stubs looked up in
 * TestServer's RMI registry. The server runs in this JVM, so each answer is compared directly with
 * the platform MBeanServer, and call counters and processing times are read from
 * TestServer.SERVER's mejbFactory. The Denied subclasses replace the security check to show how a
 * refused caller is treated. Sleeper supplies an operation of chosen length for the notification
 * and slow-call checks. MBeans registered here stay registered in the shared MBeanServer, so each
 * test uses its own Sleeper name.
 */
package org.objectweb.jonas.mejb;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.management.ManagementFactory;
import java.rmi.AccessException;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import javax.ejb.AccessLocalException;
import javax.ejb.EJBException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanServer;
import javax.management.MBeanServerNotification;
import javax.management.Notification;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.management.j2ee.ListenerRegistration;
import javax.management.j2ee.Management;
import javax.management.j2ee.ManagementHome;

import org.junit.jupiter.api.Test;
import org.objectweb.jonas_ejb.MEJBServer;
import org.objectweb.jonas_ejb.container.JStatelessFactory;
import org.objectweb.jonas_ejb.container.RequestCtx;
import org.objectweb.jonas_ejb.lib.EJBInvocation;
import org.objectweb.jonas_gen.javax.management.j2ee.JOnASMEJB_2100194483Remote;
import org.objectweb.jonas_gen.org.objectweb.jonas.mejb.JOnASDomainMEJB197063117Home_Stub;
import org.objectweb.jonas_gen.org.objectweb.jonas.mejb.JOnASDomainMEJB197063117Remote;
import org.objectweb.jonas_gen.org.objectweb.jonas.mejb.JOnASDomainMEJB197063117Remote_Stub;
import org.objectweb.jonas_gen.org.objectweb.jonas.mejb.JOnASMEJB_2100194483ServiceEndpoint_Stub;

/** The three names of the start, called over Java RMI as a client calls them. */
class MEJBTest {

    private static final String SERVER = TestServer.NAME;

    private static final MBeanServer MBS = ManagementFactory.getPlatformMBeanServer();

    private static final ObjectName RUNTIME = name("java.lang:type=Runtime");

    private static final ObjectName THREADING = name("java.lang:type=Threading");

    private static final ObjectName LOGGING = name("java.util.logging:type=Logging");

    /**
     * Never registered; used to provoke InstanceNotFoundException.
     */
    private static final ObjectName MISSING = name("java.lang:type=Missing");

    /** An MBean whose operation takes as long as it is told. */
    public interface SleeperMBean {
        void sleep(long millis) throws InterruptedException;
    }

    /**
     * A standard MBean: the class implements the interface named after it plus MBean, which is
     * what lets registerMBean accept it; both must be public.
     */
    public static class Sleeper implements SleeperMBean {
        public void sleep(long millis) throws InterruptedException {
            Thread.sleep(millis);
        }
    }

    /** The MEJB's remote object as a caller without the needed role meets it. */
    private static class DeniedMEJB extends JOnASMEJB_2100194483Remote {
        /**
         * Set in postInvoke so a test can check that it runs even when checkSecurity refuses the
         * call.
         */
        boolean ended;

        DeniedMEJB(JStatelessFactory factory) throws RemoteException {
            super(factory);
            // The object is built here rather than through a home's create, and the constructor
            // fills bs from the factory itself.
            bs = factory.createEJB();
        }

        @Override
        protected void checkSecurity(EJBInvocation invocation) {
            // The tests expect this failure to reach the caller as java.rmi.AccessException.
            throw new AccessLocalException("denied");
        }

        @Override
        protected void postInvoke(RequestCtx ctx) throws RemoteException {
            ended = true;
            super.postInvoke(ctx);
        }
    }

    /** The domain MEJB's remote object as a caller without the needed role meets it. */
    private static class DeniedDomain extends JOnASDomainMEJB197063117Remote {
        DeniedDomain(JStatelessFactory factory) throws RemoteException {
            super(factory);
            bs = factory.createEJB();
        }

        @Override
        protected void checkSecurity(EJBInvocation invocation) {
            throw new AccessLocalException("denied");
        }
    }

    /**
     * Wraps the checked MalformedObjectNameException so that names can initialise static fields.
     */
    private static ObjectName name(String name) {
        try {
            return new ObjectName(name);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static Management mejb() throws Exception {
        // A new session on each call, from the home bound under MEJBServer.MEJB.
        return ((ManagementHome) TestServer.REGISTRY.lookup(MEJBServer.MEJB)).create();
    }

    private static DomainManagement domain() throws Exception {
        return ((DomainManagementHome) TestServer.REGISTRY.lookup(MEJBServer.DOMAIN_MEJB)).create();
    }

    private static ManagementEndpoint endpoint() throws Exception {
        // The endpoint is bound directly, with no home or create step.
        return (ManagementEndpoint) TestServer.REGISTRY.lookup(MEJBServer.ENDPOINT);
    }

    @Test
    void queriesTheMBeanServer() throws Exception {
        Management mejb = mejb();
        assertEquals(MBS.getMBeanCount(), mejb.getMBeanCount());
        // DefaultDomain is the platform MBeanServer's default domain name.
        assertEquals("DefaultDomain", mejb.getDefaultDomain());
        assertTrue(mejb.isRegistered(RUNTIME));
        assertFalse(mejb.isRegistered(MISSING));
        // The second ObjectName acts as the query, narrowing the java.lang names to Runtime.
        assertEquals(Set.of(RUNTIME), mejb.queryNames(name("java.lang:*"), name("*:type=Runtime")));
        assertEquals(MBS.getMBeanInfo(THREADING).getClassName(),
            mejb.getMBeanInfo(THREADING).getClassName());
    }

    @Test
    void readsAndWritesAttributes() throws Exception {
        Management mejb = mejb();
        assertEquals(System.getProperty("java.vm.name"), mejb.getAttribute(RUNTIME, "VmName"));
        // Enabled through the EJB and read back directly, showing that the write reached the
        // platform MBeanServer.
        mejb.setAttribute(THREADING, new Attribute("ThreadContentionMonitoringEnabled", true));
        assertEquals(true, MBS.getAttribute(THREADING, "ThreadContentionMonitoringEnabled"));
        AttributeList off = new AttributeList();
        off.add(new Attribute("ThreadContentionMonitoringEnabled", false));
        // setAttributes returns the attributes it actually set, so one entry means the write took
        // effect.
        assertEquals(1, mejb.setAttributes(THREADING, off).size());
        AttributeList read = mejb.getAttributes(THREADING,
            new String[] {"ThreadContentionMonitoringEnabled", "ThreadCount"});
        // Values come back in request order, so index 0 is the contention flag just turned off.
        assertEquals(false, read.asList().get(0).getValue());
        assertEquals(2, read.size());
    }

    @Test
    void invokesAnOperation() throws Exception {
        // Kept in a local so the logger stays reachable while its level is checked; LogManager
        // holds loggers only weakly.
        Logger logger = Logger.getLogger("mejb.test");
        mejb().invoke(LOGGING, "setLoggerLevel", new Object[] {"mejb.test", "FINE"},
            new String[] {"java.lang.String", "java.lang.String"});
        assertEquals("FINE", logger.getLevel().getName());
    }

    @Test
    void deliversNotificationsThroughTheListenerRegistry() throws Exception {
        ListenerRegistration registration = mejb().getListenerRegistry();
        BlockingQueue<Notification> received = new ArrayBlockingQueue<>(10);
        // The listener runs on the connector client's thread, and the queue hands the notification
        // to the test thread.
        NotificationListener listener = (notification, handback) -> received.add(notification);
        ObjectName delegate = name("JMImplementation:type=MBeanServerDelegate");
        registration.addNotificationListener(delegate, listener, null, null);
        ObjectName sleeper = name("mejb.test:type=Sleeper,name=notified");
        // Registering any MBean makes the MBeanServerDelegate emit an MBeanServerNotification
        // naming it.
        MBS.registerMBean(new Sleeper(), sleeper);
        Notification notification = received.poll(10, TimeUnit.SECONDS);
        assertInstanceOf(MBeanServerNotification.class, notification);
        assertEquals(sleeper, ((MBeanServerNotification) notification).getMBeanName());
        registration.removeNotificationListener(delegate, listener);
    }

    @Test
    void domainOverloadsServeTheServersOfTheDomain() throws Exception {
        // The test server is the only J2EEServer registered, so the domain holds exactly one name.
        assertArrayEquals(new String[] {SERVER}, endpoint().getServers());
        DomainManagement domain = domain();
        assertInstanceOf(JOnASDomainMEJB197063117Remote_Stub.class, domain);
        assertEquals(MBS.getMBeanCount(), domain.getMBeanCount(SERVER));
        assertEquals(System.getProperty("java.vm.name"), domain.getAttribute(SERVER, RUNTIME, "VmName"));
        assertTrue(domain.isRegistered(SERVER, RUNTIME));
        // A non-pattern name with no query returns just that name when it is registered.
        assertEquals(Set.of(RUNTIME), domain.queryNames(SERVER, RUNTIME, null));
        // getDefaultDomain has no server overload and is reached as the inherited Management
        // method.
        assertEquals(MBS.getDefaultDomain(), domain.getDefaultDomain());
    }

    @Test
    void endpointAnswersInStrings() throws Exception {
        ManagementEndpoint endpoint = endpoint();
        assertInstanceOf(JOnASMEJB_2100194483ServiceEndpoint_Stub.class, endpoint);
        assertEquals(MBS.getMBeanCount(), endpoint.getMBeanCount(SERVER));
        assertTrue(endpoint.isRegistered(SERVER, "java.lang:type=Runtime"));
        assertArrayEquals(new String[] {"java.lang:type=Runtime"},
            endpoint.queryNames(SERVER, "java.lang:*", "*:type=Runtime"));
        assertEquals(MBS.getMBeanInfo(RUNTIME).getDescription(),
            endpoint.getDescription(SERVER, "java.lang:type=Runtime"));
        assertTrue(Set.of(endpoint.getAttributesList(SERVER, "java.lang:type=Runtime"))
            .contains("VmName"));
        assertTrue(Set.of(endpoint.getOperations(SERVER, "java.util.logging:type=Logging"))
            .contains("getLoggerLevel"));
        assertArrayEquals(new String[] {System.getProperty("java.vm.name")},
            endpoint.getAttribute(SERVER, "java.lang:type=Runtime", "VmName"));
        // An array attribute comes back element by element.
        assertArrayEquals(ManagementFactory.getRuntimeMXBean().getInputArguments().toArray(),
            endpoint.getAttribute(SERVER, "java.lang:type=Runtime", "InputArguments"));
        Logger.getLogger("mejb.endpoint").setLevel(java.util.logging.Level.WARNING);
        // The level is set locally first so getLoggerLevel has a known answer; its single result
        // comes back wrapped in an array.
        assertArrayEquals(new String[] {"WARNING"}, endpoint.invoke(SERVER,
            "java.util.logging:type=Logging", "getLoggerLevel", new String[] {"mejb.endpoint"}));
        long id = Thread.currentThread().getId();
        long before = ManagementFactory.getThreadMXBean().getThreadCpuTime(id);
        // The thread id travels as text and is converted to long by the endpoint. The test
        // thread's CPU time only grows, so the answer must lie between the readings taken before
        // and after.
        long cpuTime = Long.parseLong(endpoint.invoke(SERVER, THREADING.toString(),
            "getThreadCpuTime", new String[] {String.valueOf(id)})[0]);
        assertTrue(before <= cpuTime
            && cpuTime <= ManagementFactory.getThreadMXBean().getThreadCpuTime(id));
    }

    @Test
    void createRemoveAndHandles() throws Exception {
        ManagementHome home = (ManagementHome) TestServer.REGISTRY.lookup(MEJBServer.MEJB);
        Management mejb = home.create();
        Handle handle = mejb.getHandle();
        assertTrue(mejb.isIdentical(handle.getEJBObject()));
        assertEquals(home, mejb.getEJBHome());
        assertEquals(home, home.getHomeHandle().getEJBHome());
        EJBMetaData metaData = home.getEJBMetaData();
        assertEquals(ManagementHome.class, metaData.getHomeInterfaceClass());
        assertEquals(Management.class, metaData.getRemoteInterfaceClass());
        assertTrue(metaData.isStatelessSession());
        assertEquals(home, metaData.getEJBHome());
        // Session objects have no primary key, so both getPrimaryKey and remove by key fail.
        assertThrows(RemoteException.class, mejb::getPrimaryKey);
        assertThrows(RemoveException.class, () -> home.remove((Object) "key"));
        mejb.remove();
        // After remove, the stub's target is gone, so any call fails with NoSuchObjectException.
        assertThrows(NoSuchObjectException.class, mejb::getMBeanCount);

        DomainManagementHome domainHome =
            (DomainManagementHome) TestServer.REGISTRY.lookup(MEJBServer.DOMAIN_MEJB);
        assertInstanceOf(JOnASDomainMEJB197063117Home_Stub.class, domainHome);
        DomainManagement domain = domainHome.create();
        DomainManagement other = domainHome.create();
        // Removing one domain session through its handle leaves a second session of the same home
        // working.
        domainHome.remove(domain.getHandle());
        assertThrows(NoSuchObjectException.class, domain::getMBeanCount);
        assertEquals(MBS.getMBeanCount(), other.getMBeanCount());

        DeniedMEJB denied = new DeniedMEJB(TestServer.SERVER.mejbFactory);
        // A refused remove reaches the caller as java.rmi.AccessException, and postInvoke still
        // ran.
        assertThrows(AccessException.class, denied::remove);
        assertTrue(denied.ended);
        assertThrows(AccessException.class, new DeniedDomain(TestServer.SERVER.mejbFactory)::remove);
    }

    @Test
    void monitoringCountsCallsAndWarnsPastTheThreshold() throws Exception {
        ObjectName sleeper = name("mejb.test:type=Sleeper,name=slow");
        MBS.registerMBean(new Sleeper(), sleeper);
        Management mejb = mejb();
        JStatelessFactory factory = TestServer.SERVER.mejbFactory;
        int calls = factory.getNumberOfCalls();
        long business = factory.getTotalBusinessProcessingTime();
        long total = factory.getTotalProcessingTime();
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // The warnings go to System.err, which is swapped for an autoflushing buffer only around
        // the two calls and restored in finally so that later output is unaffected.
        System.setErr(new PrintStream(log, true));
        try {
            mejb.getMBeanCount();
            // Sleeps 100 ms past TestServer.THRESHOLD so that this call, and not getMBeanCount,
            // exceeds it.
            mejb.invoke(sleeper, "sleep", new Object[] {TestServer.THRESHOLD + 100L},
                new String[] {"long"});
        } finally {
            System.setErr(err);
        }
        // Both calls are counted, and the sleep shows up in both business and total processing
        // time.
        assertEquals(calls + 2, factory.getNumberOfCalls());
        assertTrue(factory.getTotalBusinessProcessingTime() - business >= TestServer.THRESHOLD + 100);
        assertTrue(factory.getTotalProcessingTime() - total >= TestServer.THRESHOLD + 100);
        String warnings = log.toString();
        // The warning names the slow method by its remote class and signature and states the
        // threshold in use.
        assertTrue(warnings.contains("JOnASMEJB_2100194483Remote.invoke(javax.management.ObjectName p1"),
            warnings);
        assertTrue(warnings.contains("threshold=" + TestServer.THRESHOLD + " millis."), warnings);
        assertFalse(warnings.contains("getMBeanCount"), warnings);

        business = factory.getTotalBusinessProcessingTime();
        // A call refused by checkSecurity adds no business processing time.
        assertThrows(AccessException.class, () -> new DeniedDomain(factory).getMBeanCount(SERVER));
        assertEquals(business, factory.getTotalBusinessProcessingTime());
    }

    @Test
    void unknownServerIsAnErrorTheCallerSees() throws Exception {
        // The domain bean's EJBException arrives as a RemoteException whose message carries the
        // text.
        RemoteException domainError =
            assertThrows(RemoteException.class, () -> domain().getMBeanCount("nowhere"));
        assertTrue(domainError.getMessage().contains("Unknown server: nowhere"));
        ManagementEndpoint endpoint = endpoint();
        ManagementEndpointException endpointError = assertThrows(ManagementEndpointException.class,
            () -> endpoint.isRegistered("nowhere", "java.lang:type=Runtime"));
        assertEquals("Unknown server: nowhere", endpointError.getMessage());
        // The endpoint's getMBeanCount goes through the domain overload's check, so it fails with
        // EJBException instead.
        assertThrows(EJBException.class, () -> endpoint.getMBeanCount("nowhere"));
    }

    @Test
    void malformedObjectNameAndMissingMBean() throws Exception {
        ManagementEndpoint endpoint = endpoint();
        ManagementEndpointException malformed = assertThrows(ManagementEndpointException.class,
            () -> endpoint.getAttribute(SERVER, "no colon", "VmName"));
        // Only the prefix is checked, since the rest is the parse exception's text.
        assertTrue(malformed.getMessage().startsWith("Malformed object name no colon"));
        ManagementEndpointException missing = assertThrows(ManagementEndpointException.class,
            () -> endpoint.getOperations(SERVER, MISSING.toString()));
        // The failure message embeds the cause's class name.
        assertTrue(missing.getMessage().contains("InstanceNotFoundException"));
        ManagementEndpointException notLong = assertThrows(ManagementEndpointException.class, () ->
            endpoint.invoke(SERVER, THREADING.toString(), "getThreadCpuTime", new String[] {"abc"}));
        assertTrue(notLong.getMessage().startsWith("Cannot convert abc to long"));
        ManagementEndpointException noOperation = assertThrows(ManagementEndpointException.class,
            () -> endpoint.invoke(SERVER, THREADING.toString(), "getThreadCpuTime", null));
        // A null params array counts as zero parameters, and no zero-parameter getThreadCpuTime
        // exists, so this exact message is expected.
        assertEquals("No operation getThreadCpuTime with 0 parameters in " + THREADING,
            noOperation.getMessage());
        // Over Java RMI the JMX exception also arrives as itself.
        assertThrows(InstanceNotFoundException.class, () -> mejb().getAttribute(MISSING, "Any"));
        assertThrows(InstanceNotFoundException.class,
            () -> domain().getMBeanInfo(SERVER, MISSING));
    }
}
