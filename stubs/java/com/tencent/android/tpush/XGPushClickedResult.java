// Stand-in for Tencent push (com.tencent.android.tpush), not served by Maven Central: a plain stand-in; registration gives a device token made here, delivered intents reach the receiver callbacks.
package com.tencent.android.tpush;

/**
 * A notification the user opened or cleared.
 */
public class XGPushClickedResult {

    private final String title;
    private final String content;
    private final String customContent;
    private final int actionType;

    public XGPushClickedResult(String title, String content, String customContent, int actionType) {
        this.title = title;
        this.content = content;
        this.customContent = customContent;
        this.actionType = actionType;
    }

    /** {@link NotificationAction#getType()} of what the user did. */
    public int getActionType() {
        return actionType;
    }

    /** The sender's own key-value JSON. */
    public String getCustomContent() {
        return customContent;
    }

    @Override
    public String toString() {
        return "XGPushClickedResult{title=" + title + ", content=" + content + ", customContent=" + customContent
                + ", actionType=" + actionType + "}";
    }
}
