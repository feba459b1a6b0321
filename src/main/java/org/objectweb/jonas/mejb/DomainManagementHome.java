package org.objectweb.jonas.mejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface of the domain management EJB.
 */
public interface DomainManagementHome extends EJBHome {

    DomainManagement create() throws CreateException, RemoteException;
}
