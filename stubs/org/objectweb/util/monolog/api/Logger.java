/*
 * Stand-in for the host's logger (not rebuilt here): what the generated wrappers log through.
 */
package org.objectweb.util.monolog.api;

public interface Logger {

    void log(int level, Object message);
}
