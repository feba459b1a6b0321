/*
 * Stand-in for the host EJB container (not rebuilt here): its trace loggers. The one the generated
 * wrappers use prints what it logs on the standard error stream.
 */
package org.objectweb.jonas_ejb.container;

import org.objectweb.util.monolog.api.Logger;

public final class TraceEjb {

    public static Logger interp = (level, message) -> System.err.println(message);

    private TraceEjb() {
    }
}
