/*
 * Boots the app as a launcher would and follows up to five activities that finish and start
 * another. It then prints the visible texts of the last activity and renders its decor view into a
 * PNG. Between hops, settle gives network replies and main-looper work time to finish. Only after
 * that is the activity asked whether it is finishing. printTexts walks the view tree once the
 * chain has stopped.
 */
package com.evvezo.massage.client;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): the app from its manifest, against the backend stand-in. It opens
 * the launcher activity, follows the activities it starts until one stays, then prints that
 * activity and its texts and saves a screenshot of it under target/screens/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = null;
        // The loop ends when an activity stays (intent becomes null) or after five hops, so a
        // chain that keeps redirecting cannot run forever; activity is left holding the last one
        // built.
        for (int hop = 0; intent != null && hop < 5; hop++) {
            // The class named by the intent's component is loaded reflectively and narrowed with
            // asSubclass, which throws ClassCastException if it is not an Activity.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            final Activity current = Robolectric.buildActivity(cls, intent).setup().get();
            activity = current;
            System.out.println("Started " + cls.getSimpleName());
            settle();
            // Only a finishing activity counts as a redirect; getNextStartedActivity takes the
            // intent it launched, and a null there also ends the loop.
            intent = current.isFinishing() ? shadowOf(current).getNextStartedActivity() : null;
        }
        System.out.println("Shown: " + activity.getClass().getName());
        printTexts(activity.getWindow().getDecorView());
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, which follows the screen qualifiers in
        // @Config (360 by 640 dp at xhdpi).
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // The result of mkdirs is ignored, so an already existing directory is fine.
        dir.mkdirs();
        File file = new File(dir, activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getPath());
    }

    /** Lets replies arrive and the main looper run them for a while. */
    private static void settle() throws Exception {
        // The deadline is fixed once, so the condition turns true three seconds after the call
        // however often waitFor checks it.
        long end = System.currentTimeMillis() + 3000;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped; subclasses of TextView such as buttons and edit fields are
        // printed too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
