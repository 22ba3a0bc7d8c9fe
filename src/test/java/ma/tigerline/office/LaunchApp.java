/*
 * Drives a launch under Robolectric. It resolves the launcher intent, starts and snapshots that
 * activity, then advances the main looper past the splash delay and starts and snapshots whichever
 * activity the splash requested. StartTest also uses start.
 */
package ma.tigerline.office;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** Starts the app in Robolectric as a launcher does and writes its first two screens to target/screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = start(launch);
        System.out.println("wrote " + screen(splash, "splash.png"));
        // Two seconds is longer than SplashActivity's 1500 ms delay, so its posted runnable runs
        // and records the chooser intent.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Activity next = start(shadowOf(splash).getNextStartedActivity());
        System.out.println("wrote " + screen(next, "chooser.png"));
    }

    /**
     * Loads the class named in the intent's component and runs it through setup, which creates,
     * starts, resumes and shows it. The cast fails if that class is not an Activity.
     */
    static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static File screen(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Draws the decor view at its laid-out size into a bitmap. The class's native graphics
        // mode makes this draw real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens", name);
        // Creates the output directory on first use. The path is relative to the working
        // directory.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
