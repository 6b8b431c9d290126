/*
 * Launches the file download screen with the URL, name and size of a file the test server serves,
 * then checks its state text, button label and progress before and after a download. It also
 * checks the file written to disk and the view intent sent when the same button is clicked again.
 */
package com.example.weblibrary.Activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.pelranex.mm.AppTestCase;
import com.pelranex.mm.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

/** The customer-service file screen downloads a file from the shop server and opens it. */
public class KFFileDownloadActivityTest extends AppTestCase {

    @Test
    public void downloadsTheFileAndOpensIt() throws Exception {
        byte[] served;
        // Reference bytes come from the test resources; their length becomes the size extra and
        // they are compared with the downloaded file.
        try (InputStream in = getClass().getResourceAsStream("/shopserver/files/guide.txt")) {
            served = in.readAllBytes();
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KFFileDownloadActivity.class)
                .putExtra("file_url", server.baseUrl() + "files/guide.txt")
                .putExtra("file_name", "guide.txt")
                .putExtra("file_size", (long) served.length);
        KFFileDownloadActivity screen = launch(KFFileDownloadActivity.class, intent);
        // Before any click the state reads as not downloaded and the progress bar is hidden.
        assertEquals("未下载", text(screen.findViewById(R.id.tv_state)));
        assertEquals(View.GONE, screen.progressBar.getVisibility());

        click(screen.downloadButton);
        // The looper is run repeatedly until the state text changes, failing after 20 seconds,
        // because one idle pass may end before the download does.
        idleUntil("download", () -> "已下载".equals(text(screen.stateView)));
        assertEquals("打开", text(screen.downloadButton));
        assertEquals(100, screen.progressBar.getProgress());
        // The file path the screen reports must hold exactly the served bytes.
        assertArrayEquals(served, Files.readAllBytes(new File(screen.filePath).toPath()));

        // The second click on the same button, now labelled open, must start a view intent with a
        // content URI from the app's file provider whose path ends in the file name.
        click(screen.downloadButton);
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("text/plain", view.getType());
        assertEquals("com.tencent.sample2.fileprovider", view.getData().getAuthority());
        assertTrue(view.getData().getPath().endsWith("/guide.txt"));
    }
}
