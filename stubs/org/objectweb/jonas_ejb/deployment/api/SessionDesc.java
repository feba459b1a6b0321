/*
 * Stand-in for the host EJB container (not rebuilt here): the deployment description of a session
 * bean, as far as the container stand-in uses it.
 */
package org.objectweb.jonas_ejb.deployment.api;

public class SessionDesc {

    private final String ejbName;

    private final Class<?> homeClass;

    private final Class<?> remoteClass;

    private final Class<?> ejbClass;

    public SessionDesc(String ejbName, Class<?> homeClass, Class<?> remoteClass, Class<?> ejbClass) {
        this.ejbName = ejbName;
        this.homeClass = homeClass;
        this.remoteClass = remoteClass;
        this.ejbClass = ejbClass;
    }

    public String getEjbName() {
        return ejbName;
    }

    public Class<?> getHomeClass() {
        return homeClass;
    }

    public Class<?> getRemoteClass() {
        return remoteClass;
    }

    public Class<?> getEjbClass() {
        return ejbClass;
    }
}
