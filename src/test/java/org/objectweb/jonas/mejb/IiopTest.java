/*
 * Checks that the MEJB can be reached over RMI-IIOP through a separate client ORB. lookUp resolves
 * the home once through a corbaname URL. The tests then compare the bean's answers with the
 * platform MBeanServer of this same JVM and follow handles and metadata back to homes. They also
 * check that removal and JMX exceptions arrive at the client as themselves.
 */
package org.objectweb.jonas.mejb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.management.ManagementFactory;
import java.rmi.NoSuchObjectException;
import java.util.Properties;
import java.util.Set;

import javax.ejb.RemoveException;
import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.ObjectName;
import javax.management.j2ee.Management;
import javax.management.j2ee.ManagementHome;
import javax.rmi.PortableRemoteObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.omg.CORBA.ORB;
import org.omg.stub.javax.management.j2ee._ManagementHome_Stub;
import org.omg.stub.javax.management.j2ee._Management_Stub;

/** The MEJB over RMI-IIOP, reached through a client ORB of its own and the static stubs. */
class IiopTest {

    private static ManagementHome home;

    @BeforeAll
    static void lookUp() throws Exception {
        // The part after # is the name resolved in the naming service at TestServer's IIOP port;
        // both tests share the resulting home.
        String url = "corbaname:iiop:1.2@localhost:" + TestServer.IIOP_PORT + "#ejb/mgmt/MEJB";
        Properties settings = new Properties();
        settings.setProperty("com.sun.corba.ee.ORBRegisterMBeans", "false");
        ORB orb = ORB.init(new String[0], settings);
        // narrow, not a plain cast, turns the CORBA object reference into the typed IIOP stub.
        home = (ManagementHome) PortableRemoteObject.narrow(orb.string_to_object(url),
            ManagementHome.class);
    }

    @Test
    void servesTheMEJBThroughTheStaticStubs() throws Exception {
        assertInstanceOf(_ManagementHome_Stub.class, home);
        Management mejb = home.create();
        assertInstanceOf(_Management_Stub.class, mejb);
        ObjectName runtime = new ObjectName("java.lang:type=Runtime");
        assertEquals(ManagementFactory.getPlatformMBeanServer().getMBeanCount(),
            mejb.getMBeanCount());
        assertEquals(System.getProperty("java.vm.name"), mejb.getAttribute(runtime, "VmName"));
        // The Runtime name doubles as the query, so it is the only java.lang name that survives.
        assertEquals(Set.of(runtime), mejb.queryNames(new ObjectName("java.lang:*"), runtime));
        assertTrue(mejb.isIdentical(mejb.getHandle().getEJBObject()));
        assertInstanceOf(_ManagementHome_Stub.class, mejb.getEJBHome());
        assertInstanceOf(_ManagementHome_Stub.class, home.getEJBMetaData().getEJBHome());
        assertInstanceOf(_ManagementHome_Stub.class, home.getHomeHandle().getEJBHome());
        // Removing through the home with the bean's own handle ends that object, so the next call
        // fails with NoSuchObjectException.
        home.remove(mejb.getHandle());
        assertThrows(NoSuchObjectException.class, mejb::getMBeanCount);
    }

    @Test
    void exceptionsCrossBackAsThemselves() throws Exception {
        Management mejb = home.create();
        ObjectName runtime = new ObjectName("java.lang:type=Runtime");
        // JMX exceptions cross IIOP as their own types, not wrapped in RemoteException.
        assertThrows(AttributeNotFoundException.class, () -> mejb.getAttribute(runtime, "Missing"));
        assertThrows(InstanceNotFoundException.class,
            () -> mejb.getMBeanInfo(new ObjectName("java.lang:type=Missing")));
        // A session bean has no primary key, so removing by key fails with RemoveException.
        assertThrows(RemoveException.class, () -> home.remove((Object) "key"));
    }
}
