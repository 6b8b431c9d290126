/*
 * Runs the launcher activity named in the manifest, waits for the agreement dialog, saves a
 * picture of it, agrees, follows the start to MainActivity, waits for home products, then saves a
 * second picture. Timing rests on AppTestCase helpers: settle waits for the server to go quiet,
 * and idleUntil polls a condition. save draws a view into a bitmap and writes it as PNG next to
 * the build output.
 */
package com.pelranex.mm;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelranex.mm.app.utils.SPUtils;
import com.pelranex.mm.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Starts the app here: a fresh shop server, the manifest's launcher activity under Robolectric, the agreement
 * dialog, then the home page; screenshots of both go to &lt;build dir&gt;/screenshots/.
 * Run: mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class StartApp extends AppTestCase {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        // The base setup stores true. Storing false makes the launcher show the agreement dialog,
        // which the assertion below expects.
        SPUtils.by().save(SPUtils.Type.IS_FIRST_USER_APP, false);
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull("the manifest names a launcher activity", launcher);
        // The class is loaded by the name the manifest gives, so the test follows the real
        // launcher. The raw cast is why unchecked warnings are suppressed.
        Activity start = launch((Class<Activity>) Class.forName(launcher.getComponent().getClassName()), launcher);
        // Lets start-up requests and posted work finish before the latest dialog is read.
        settle();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertNotNull("the agreement dialog shows on a first start", agreement);
        save(agreement.getWindow().getDecorView(), "1-agreement.png");

        click(agreement.findViewById(R.id.tv_dialog_start_agreement_policy_ok));
        // Launches the activity the start screen asked for, failing unless it is MainActivity.
        MainActivity main = next(start, MainActivity.class);
        RecyclerView products = main.findViewById(R.id.rv_home_container_home_product_list);
        // Waits for more than one item in the home list, which only happens after the server's
        // products arrive.
        idleUntil("home products", () -> products.getAdapter().getItemCount() > 1);
        // A second settle lets requests the home page makes after its first data answer before the
        // picture is taken.
        settle();
        save(main.getWindow().getDecorView(), "2-home.png");
    }

    private static void save(View view, String name) throws Exception {
        // The size comes from the view's laid-out width and height. A view never laid out has zero
        // size, and createBitmap throws on that.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // <build dir>/test-classes/com/pelranex/mm/StartApp.class -> <build dir>/screenshots
        File dir = new File(new File(StartApp.class.getResource("StartApp.class").toURI())
                .getParentFile().getParentFile().getParentFile().getParentFile().getParentFile(), "screenshots");
        // The result is not checked; if the folder cannot be made, opening the output stream
        // throws instead.
        dir.mkdirs();
        File file = new File(dir, name);
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file);
    }
}
