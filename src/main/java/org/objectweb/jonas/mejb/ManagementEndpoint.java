package org.objectweb.jonas.mejb;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Web-service endpoint of the management EJB: a string-only view of the MBeans of the servers of
 * the domain. The first argument of each method names the server.
 */
public interface ManagementEndpoint extends Remote {

    String[] getAttribute(String serverName, String objectName, String attribute)
        throws ManagementEndpointException, RemoteException;

    String[] getAttributesList(String serverName, String objectName)
        throws ManagementEndpointException, RemoteException;

    String getDefaultDomain() throws RemoteException;

    String getDescription(String serverName, String objectName)
        throws ManagementEndpointException, RemoteException;

    Integer getMBeanCount(String serverName) throws RemoteException;

    String[] getOperations(String serverName, String objectName)
        throws ManagementEndpointException, RemoteException;

    String[] getServers() throws ManagementEndpointException, RemoteException;

    String[] invoke(String serverName, String objectName, String operation, String[] params)
        throws ManagementEndpointException, RemoteException;

    boolean isRegistered(String serverName, String objectName)
        throws ManagementEndpointException, RemoteException;

    String[] queryNames(String serverName, String objectName, String query)
        throws ManagementEndpointException, RemoteException;
}
