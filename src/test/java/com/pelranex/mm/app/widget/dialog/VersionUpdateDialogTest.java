/*
 * Launches MainActivity while the test server reports a newer version, then follows the update
 * dialog through the download to the installer intent. Shared storage is moved to a temporary
 * folder and broad file access is granted before launch. FileProvider's static folder cache is
 * cleared both before and after the test, so roots resolved for another storage location are not
 * reused.
 */
package com.pelranex.mm.app.widget.dialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.pelranex.mm.AppTestCase;
import com.pelranex.mm.R;
import com.pelranex.mm.mvp.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

/** A newer version on the server is offered, downloaded and handed to the installer. */
public class VersionUpdateDialogTest extends AppTestCase {

    /**
     * Returns the first update dialog that is still showing, or null; dismissed dialogs stay in
     * Robolectric's shown list, so isShowing filters them out.
     */
    private static VersionUpdateDialog shownUpdateDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof VersionUpdateDialog && d.isShowing()) return (VersionUpdateDialog) d;
        }
        return null;
    }

    /** FileProvider keeps the folders it resolved, per authority, in a static cache that outlives a test. */
    @After
    public void clearFileProviderCache() throws Exception {
        // Reads a private static field by reflection; if FileProvider has no field of this name,
        // getDeclaredField throws and the test fails.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void newerVersionIsOfferedDownloadedAndInstalled() throws Exception {
        // The server reports this version; the dialog label below must show it with a "v" prefix.
        server.state().appInfo.version = "1.2.0";
        // shared storage laid out as on a device (Download inside it); the user allows file access in the settings
        Path storage = Files.createTempDirectory("storage");
        ShadowEnvironment.setExternalStorageDirectory(storage);
        ShadowEnvironment.setExternalStoragePublicDirectory(storage);
        ShadowEnvironment.addExternalDir(storage.toString());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // Cleared here as well because an earlier test in the same JVM may have filled the cache
        // before this test set its storage folder.
        clearFileProviderCache();
        MainActivity main = launch(MainActivity.class);
        idleUntil("update offered", () -> shownUpdateDialog() != null);
        VersionUpdateDialog dialog = shownUpdateDialog();
        assertEquals("v1.2.0", text(dialog.findViewById(R.id.tv_my_version_dialog_code)));

        click(dialog.findViewById(R.id.tv_my_version_dialog_ok));
        // A one-element array lets the lambda keep the intent it finds, since captured locals must
        // be effectively final.
        Intent[] install = new Intent[1];
        idleUntil("installer started", () -> {
            // getNextStartedActivity removes each intent it returns, so other intents started
            // earlier are passed over until a view intent appears.
            Intent next = shadowOf(main).getNextStartedActivity();
            if (next != null && Intent.ACTION_VIEW.equals(next.getAction())) install[0] = next;
            return install[0] != null;
        });
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The dialog must be closed once the installer is started.
        assertFalse(dialog.isShowing());
        // The APK is expected in the Downloads folder of the temporary storage, byte for byte as
        // the server serves it.
        File apk = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "shop.apk");
        assertArrayEquals(server.state().appInfo.apk(), Files.readAllBytes(apk.toPath()));
    }
}
