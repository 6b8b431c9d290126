// Stand-in for Tencent push (com.tencent.android.tpush), not served by Maven Central: a plain stand-in; registration gives a device token made here, delivered intents reach the receiver callbacks.
package com.tencent.android.tpush;

/**
 * What the user did with a notification.
 */
public enum NotificationAction {
    clicked(0),
    delete(2);

    private final int type;

    NotificationAction(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
