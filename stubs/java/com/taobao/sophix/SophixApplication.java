// Stand-in for Sophix hot patching (com.taobao.sophix), not served by Maven Central: a plain stand-in; no patch server, and the stub application hands on to its @SophixEntry class.
package com.taobao.sophix;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import java.lang.reflect.Method;

/**
 * The Application named in the manifest. It creates the real Application, the class named by
 * the {@link SophixEntry} on one of its nested classes, attaches it to the same base context and
 * runs its onCreate, so the real Application runs as the app.
 */
public abstract class SophixApplication extends Application {

    private Application entry;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        Class<?> entryClass = findEntryClass();
        if (entryClass == null) {
            return;
        }
        try {
            entry = (Application) entryClass.getDeclaredConstructor().newInstance();
            attach(entry, base);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot start " + entryClass.getName(), e);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (entry != null) {
            entry.onCreate();
        }
    }

    private Class<?> findEntryClass() {
        for (Class<?> c = getClass(); c != null && c != SophixApplication.class; c = c.getSuperclass()) {
            for (Class<?> nested : c.getDeclaredClasses()) {
                SophixEntry annotation = nested.getAnnotation(SophixEntry.class);
                if (annotation != null) {
                    return annotation.value();
                }
            }
        }
        return null;
    }

    /**
     * Application.attach(Context) where the platform lets it be called (it also links the app's
     * package info), else ContextWrapper.attachBaseContext(Context).
     */
    private static void attach(Application app, Context base) throws ReflectiveOperationException {
        Method m;
        try {
            m = Application.class.getDeclaredMethod("attach", Context.class);
        } catch (NoSuchMethodException e) {
            m = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        }
        m.setAccessible(true);
        m.invoke(app, base);
    }
}
