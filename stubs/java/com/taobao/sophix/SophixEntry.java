// Stand-in for Sophix hot patching (com.taobao.sophix), not served by Maven Central: a plain stand-in; no patch server, and the stub application hands on to its @SophixEntry class.
package com.taobao.sophix;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Put on a class nested in the {@link SophixApplication} subclass: names the app's real
 * Application class.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SophixEntry {
    Class<?> value();
}
