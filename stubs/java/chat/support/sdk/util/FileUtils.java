// Stand-in for the customer-service SDK (chat.support.sdk), not served by Maven Central: a small working replacement.
package chat.support.sdk.util;

import android.webkit.MimeTypeMap;

import java.util.Locale;

/**
 * File name helpers.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * The extension of the file's name, lower case and without the dot; "" when it has none.
     */
    public static String getExtension(String path) {
        if (path == null) {
            return "";
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    /**
     * The MIME type Android knows for the extension; the wildcard type when it knows none.
     */
    public static String getMimeType(String extension) {
        String type = extension == null ? null
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.ROOT));
        return type == null ? "*/*" : type;
    }
}
