package org.objectweb.jonas.mejb;

/**
 * Failure of a ManagementEndpoint call: a malformed object name, an unknown server or an error
 * of the MBeanServer, told in the message.
 */
public class ManagementEndpointException extends Exception {

    private static final long serialVersionUID = 1L;

    public ManagementEndpointException(String message) {
        super(message);
    }
}
