/*
 * Stand-in for the host EJB container (not rebuilt here): what a wrapper hands to the security
 * check of a call.
 */
package org.objectweb.jonas_ejb.lib;

public class EJBInvocation {

    public String methodPermissionSignature;

    public Object[] arguments;

    public Object bean;
}
