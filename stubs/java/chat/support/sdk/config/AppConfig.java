// Stand-in for the customer-service SDK (chat.support.sdk), not served by Maven Central: a small working replacement.
package chat.support.sdk.config;

import android.graphics.Color;

/**
 * Settings of the customer-service screens.
 */
public final class AppConfig {

    /** The colour scheme of the screens. */
    public enum AppStyle {
        WHITE,
        BLACK
    }

    public static AppStyle appStyle = AppStyle.WHITE;

    public static int toolbarColor = Color.WHITE;

    /** The FileProvider authority through which a downloaded file is opened; the host app sets it. */
    public static String fileProviderAuthority;

    private AppConfig() {
    }
}
