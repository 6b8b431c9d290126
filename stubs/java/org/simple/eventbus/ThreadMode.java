// Stand-in for AndroidEventBus (org.simple.eventbus), not served by Maven Central: a small working replacement.
package org.simple.eventbus;

/**
 * Where a subscriber runs. The app only uses MAIN.
 */
public enum ThreadMode {
    /** On the main (UI) thread. */
    MAIN
}
