// Stand-in for AndroidEventBus (org.simple.eventbus), not served by Maven Central: a small working replacement.
package org.simple.eventbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a one-parameter method as a subscriber. It receives the events posted with the same tag
 * whose type fits its parameter.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscriber {
    ThreadMode mode() default ThreadMode.MAIN;

    String tag() default EventBus.DEFAULT_TAG;
}
