/*
 * Stand-in for the host's start (the host program is not rebuilt here). It does the host's part
 * and no more: deploys ManagementBean into the container stand-in as the MEJB, the domain MEJB
 * and the MEJB's service endpoint, registers the J2EEServer managed object of this server and a
 * JMX connector server in the platform MBeanServer, binds the three in a Java RMI registry on
 * localhost, serves the MEJB over RMI-IIOP too with a name service in its own ORB, prints where
 * each part is and runs until stopped.
 *
 * Settings (system properties): mejb.registry.port (1099), mejb.iiop.port (2809),
 * mejb.server.name (server1), mejb.monitoring (false), mejb.warning.threshold (milliseconds,
 * 0: no warning).
 */
package org.objectweb.jonas_ejb;

import java.lang.management.ManagementFactory;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.util.Arrays;
import java.util.Properties;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.j2ee.Management;
import javax.management.j2ee.ManagementHome;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;
import javax.rmi.CORBA.Util;

import org.objectweb.jonas.mejb.DomainManagement;
import org.objectweb.jonas.mejb.DomainManagementHome;
import org.objectweb.jonas.mejb.ManagementBean;
import org.objectweb.jonas_ejb.container.JStatelessFactory;
import org.objectweb.jonas_ejb.deployment.api.SessionDesc;
import org.objectweb.jonas_gen.javax.management.j2ee.JOnASMEJB_2100194483Home;
import org.objectweb.jonas_gen.org.objectweb.jonas.mejb.JOnASDomainMEJB197063117Home;
import org.objectweb.jonas_gen.org.objectweb.jonas.mejb.JOnASMEJB_2100194483ServiceEndpoint;
import org.omg.CORBA.ORB;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;
import org.omg.PortableServer.POAHelper;

import com.sun.corba.ee.impl.naming.cosnaming.TransientNameService;

public final class MEJBServer {

    public static final String MEJB = "ejb/mgmt/MEJB";

    public static final String DOMAIN_MEJB = "ejb/mgmt/DomainMEJB";

    public static final String ENDPOINT = "ejb/mgmt/MEJBEndpoint";

    /** The factory of the MEJB, which keeps its monitoring figures. */
    public final JStatelessFactory mejbFactory;

    private final String report;

    /** The JSR-77 J2EEServer managed object of this server. */
    public interface J2EEServerMBean {
        String getobjectName();
    }

    public static class J2EEServer implements J2EEServerMBean {

        private final String objectName;

        J2EEServer(String objectName) {
            this.objectName = objectName;
        }

        public String getobjectName() {
            return objectName;
        }
    }

    private MEJBServer(Properties settings) throws Exception {
        int port = Integer.parseInt(settings.getProperty("mejb.registry.port", "1099"));
        String iiopPort = settings.getProperty("mejb.iiop.port", "2809");
        String serverName = settings.getProperty("mejb.server.name", "server1");
        boolean monitoring = Boolean.parseBoolean(settings.getProperty("mejb.monitoring", "false"));
        int threshold = Integer.parseInt(settings.getProperty("mejb.warning.threshold", "0"));
        setDefault("java.rmi.server.hostname", "localhost");
        // before any ORB class loads: see the README
        setDefault("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
        setDefault("com.sun.corba.ee.ORBUseDynamicStub", "false");
        Properties orbSettings = new Properties();
        orbSettings.setProperty("com.sun.corba.ee.POA.ORBPersistentServerPort", iiopPort);
        orbSettings.setProperty("com.sun.corba.ee.ORBServerHost", "localhost");
        orbSettings.setProperty("com.sun.corba.ee.ORBRegisterMBeans", "false");
        ORB orb = ORB.init(new String[0], orbSettings);
        POAHelper.narrow(orb.resolve_initial_references("RootPOA")).the_POAManager().activate();
        new TransientNameService((com.sun.corba.ee.spi.orb.ORB) orb);

        SessionDesc mejbDesc = new SessionDesc("MEJB", ManagementHome.class, Management.class,
            ManagementBean.class);
        mejbFactory = new JStatelessFactory(mejbDesc, monitoring, threshold);
        mejbFactory.setOrb(orb);
        JOnASMEJB_2100194483Home mejbHome = new JOnASMEJB_2100194483Home(mejbDesc, mejbFactory);
        JOnASMEJB_2100194483ServiceEndpoint endpoint =
            new JOnASMEJB_2100194483ServiceEndpoint(mejbFactory);
        SessionDesc domainDesc = new SessionDesc("DomainMEJB", DomainManagementHome.class,
            DomainManagement.class, ManagementBean.class);
        JStatelessFactory domainFactory = new JStatelessFactory(domainDesc, monitoring, threshold);
        JOnASDomainMEJB197063117Home domainHome =
            new JOnASDomainMEJB197063117Home(domainDesc, domainFactory);

        MBeanServer mbeanServer = ManagementFactory.getPlatformMBeanServer();
        ObjectName serverON = new ObjectName(mbeanServer.getDefaultDomain()
            + ":j2eeType=J2EEServer,name=" + serverName);
        mbeanServer.registerMBean(new J2EEServer(serverON.toString()), serverON);

        Registry registry = LocateRegistry.createRegistry(port);
        JMXServiceURL jmxAddress =
            new JMXServiceURL("service:jmx:rmi:///jndi/rmi://localhost:" + port + "/jmxrmi");
        JMXConnectorServer connector =
            JMXConnectorServerFactory.newJMXConnectorServer(jmxAddress, null, null);
        mbeanServer.registerMBean(connector,
            new ObjectName("connectors:type=JMXConnectorServer,name=jmxrmi"));
        connector.start();

        registry.rebind(MEJB, mejbHome);
        registry.rebind(DOMAIN_MEJB, domainHome);
        registry.rebind(ENDPOINT, endpoint);
        NamingContextExt naming =
            NamingContextExtHelper.narrow(orb.resolve_initial_references("NameService"));
        NameComponent[] mejbName = naming.to_name(MEJB);
        for (int i = 1; i < mejbName.length; i++) {
            naming.bind_new_context(Arrays.copyOf(mejbName, i));
        }
        naming.rebind(mejbName, Util.getTie(mejbHome).thisObject());

        String rmi = "rmi://localhost:" + port + "/";
        report = "MEJB of server " + serverName + " started\n"
            + "  ManagementHome        " + rmi + MEJB + "\n"
            + "  DomainManagementHome  " + rmi + DOMAIN_MEJB + "\n"
            + "  ManagementEndpoint    " + rmi + ENDPOINT + "\n"
            + "  ManagementHome, IIOP  corbaname:iiop:1.2@localhost:" + iiopPort + "#" + MEJB + "\n"
            + "  J2EEServer            " + serverON + "\n"
            + "  JMX connector server  " + connector.getAddress() + "\n"
            + "  monitoring " + (monitoring ? "on" : "off") + ", warning threshold "
            + threshold + " ms";
    }

    private static void setDefault(String property, String value) {
        if (System.getProperty(property) == null) {
            System.setProperty(property, value);
        }
    }

    /** Deploys and publishes everything as the settings say. */
    public static MEJBServer start(Properties settings) throws Exception {
        return new MEJBServer(settings);
    }

    public static void main(String[] args) {
        try {
            System.out.println(start(System.getProperties()).report);
            Thread.currentThread().join();
        } catch (Exception e) {
            e.printStackTrace();
            System.exit(1);
        }
    }
}
