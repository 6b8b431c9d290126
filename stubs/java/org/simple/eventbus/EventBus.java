// Stand-in for AndroidEventBus (org.simple.eventbus), not served by Maven Central: a small working replacement.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * An event bus: objects register their {@link Subscriber} methods, and a post reaches every method
 * whose tag equals the post's tag and whose parameter type accepts the event.
 */
public class EventBus {

    /** The tag of posts and subscribers that name none. */
    public static final String DEFAULT_TAG = "default_tag";

    private static final String TAG = "EventBus";
    private static volatile EventBus defaultBus;

    private final List<Subscription> subscriptions = new CopyOnWriteArrayList<>();

    public static EventBus getDefault() {
        if (defaultBus == null) {
            synchronized (EventBus.class) {
                if (defaultBus == null) {
                    defaultBus = new EventBus();
                }
            }
        }
        return defaultBus;
    }

    /**
     * Adds every one-parameter method annotated with {@link Subscriber} in the object's class and
     * its superclasses. A method overridden in a subclass is taken once. Registering twice does
     * nothing more.
     */
    public void register(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        for (Subscription s : subscriptions) {
            if (s.target == subscriber) {
                return;
            }
        }
        Set<String> seen = new HashSet<>();
        for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            String name = c.getName();
            if (name.startsWith("android.") || name.startsWith("androidx.") || name.startsWith("java.")) {
                break;
            }
            for (Method m : c.getDeclaredMethods()) {
                Subscriber annotation = m.getAnnotation(Subscriber.class);
                if (annotation == null || m.getParameterTypes().length != 1 || Modifier.isStatic(m.getModifiers())) {
                    continue;
                }
                Class<?> type = m.getParameterTypes()[0];
                // A private method is not overridden, so it is kept per class.
                String key = (Modifier.isPrivate(m.getModifiers()) ? name + "#" : "") + m.getName() + "(" + type.getName() + ")";
                if (!seen.add(key)) {
                    continue;
                }
                m.setAccessible(true);
                subscriptions.add(new Subscription(subscriber, m, box(type), annotation.tag()));
            }
        }
    }

    public void unregister(Object subscriber) {
        List<Subscription> gone = new ArrayList<>();
        for (Subscription s : subscriptions) {
            if (s.target == subscriber) {
                gone.add(s);
            }
        }
        subscriptions.removeAll(gone);
    }

    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    public void post(Object event, String tag) {
        if (event == null) {
            return;
        }
        String postTag = tag == null ? DEFAULT_TAG : tag;
        for (final Subscription s : subscriptions) {
            if (!s.tag.equals(postTag) || !s.type.isInstance(event)) {
                continue;
            }
            // Every subscriber runs in ThreadMode.MAIN, queued on the main looper after the posting code.
            final Object e = event;
            new Handler(Looper.getMainLooper()).post(() -> {
                // It may have been unregistered before the main thread got to it.
                if (subscriptions.contains(s)) {
                    s.invoke(e);
                }
            });
        }
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == boolean.class) return Boolean.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        return Character.class;
    }

    private static final class Subscription {
        final Object target;
        final Method method;
        final Class<?> type;
        final String tag;

        Subscription(Object target, Method method, Class<?> type, String tag) {
            this.target = target;
            this.method = method;
            this.type = type;
            this.tag = tag;
        }

        void invoke(Object event) {
            try {
                method.invoke(target, event);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                Log.e(TAG, "subscriber " + method + " failed", cause);
            } catch (IllegalAccessException e) {
                Log.e(TAG, "cannot call " + method, e);
            }
        }
    }
}
