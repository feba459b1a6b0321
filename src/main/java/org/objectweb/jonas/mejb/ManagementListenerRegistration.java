/*
 * Lets a caller add and remove notification listeners on MBeans through a JMX connector, given
 * only the connector server's JMXServiceURL. Both operations go through connection(), which opens
 * one connector on first use and reuses it afterwards. I/O failures are turned into
 * RemoteException naming the address.
 */
package org.objectweb.jonas.mejb;

import java.io.IOException;
import java.rmi.RemoteException;

import javax.management.InstanceNotFoundException;
import javax.management.ListenerNotFoundException;
import javax.management.MBeanServerConnection;
import javax.management.NotificationFilter;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.management.j2ee.ListenerRegistration;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

/**
 * ListenerRegistration handed out by the management EJB. It carries the address of the JMX
 * connector server of the managed MBeanServer and adds or removes the caller's listeners there,
 * so that notifications reach the caller's process.
 */
public class ManagementListenerRegistration implements ListenerRegistration {

    private static final long serialVersionUID = 1L;

    /**
     * The only serialized state; the transient connector starts out null wherever the object is
     * deserialized and is opened there from this address.
     */
    private final JMXServiceURL address;

    private transient JMXConnector connector;

    public ManagementListenerRegistration(JMXServiceURL address) {
        this.address = address;
    }

    public void addNotificationListener(ObjectName name, NotificationListener listener,
                                        NotificationFilter filter, Object handback)
        throws InstanceNotFoundException, RemoteException {
        try {
            connection().addNotificationListener(name, listener, filter, handback);
        } catch (IOException e) {
            throw new RemoteException("Cannot reach the MBeanServer at " + address, e);
        }
    }

    public void removeNotificationListener(ObjectName name, NotificationListener listener)
        throws InstanceNotFoundException, ListenerNotFoundException, RemoteException {
        try {
            connection().removeNotificationListener(name, listener);
        } catch (IOException e) {
            throw new RemoteException("Cannot reach the MBeanServer at " + address, e);
        }
    }

    /**
     * synchronized so that two threads making the first call open one connector, not two; a failed
     * connect leaves connector null, so the next call tries again.
     */
    private synchronized MBeanServerConnection connection() throws IOException {
        if (connector == null) {
            connector = JMXConnectorFactory.connect(address);
        }
        return connector.getMBeanServerConnection();
    }
}
