// Stand-in for the customer-service SDK (chat.support.sdk), not served by Maven Central: a small working replacement.
package chat.support.sdk.listener;

import android.view.View;

import com.example.weblibrary.Activity.KFFileDownloadActivity;

import java.io.File;

import chat.support.sdk.util.DownloadManager;

/**
 * The download screen's button: opens the file once it is downloaded, else starts the download.
 */
public class DownloadClickListener implements View.OnClickListener {

    /** The request code whose grant the download screen answers by starting the download. */
    public static final int REQUEST_MEDIA_FILES = 257;

    private final KFFileDownloadActivity activity;

    public DownloadClickListener(KFFileDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (DownloadManager.getInstance().tasks.containsKey(activity.fileUrl)) {
            return;
        }
        // The screen labels its button "打开" (open) once the file is complete.
        if (new File(activity.filePath).isFile() && "打开".contentEquals(activity.downloadButton.getText())) {
            activity.launchFileViewer();
            return;
        }
        // The file goes to the app's own cache folder, which needs no storage permission, so the
        // request is answered as granted at once.
        activity.onRequestPermissionsResult(REQUEST_MEDIA_FILES, new String[0], new int[0]);
    }
}
