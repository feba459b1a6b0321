/*
 * Stand-in for the host's logger (not rebuilt here): the level that the generated wrappers log at.
 */
package org.objectweb.util.monolog.api;

public final class BasicLevel {

    public static final int WARN = 30;

    private BasicLevel() {
    }
}
