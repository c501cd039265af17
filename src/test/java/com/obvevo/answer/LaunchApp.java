package com.obvevo.answer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import java.io.File;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import server.QuizServer;

/**
 * The app's start: starts the stand-in server, then the manifest's launcher activity under
 * Robolectric, follows the activities it starts, and writes a PNG of each screen it reaches:
 *   mvn test -Dtest=LaunchApp [-Dclicks=btn_enter,...] [-Dpng=target/screenshots]
 * -Dclicks clicks views by id name (in the screen's dialog first, else the activity), in order,
 * each after the screen before it settled. Excluded from the normal test run (surefire excludes).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {
    private static final int MAX_SCREENS = 6;

    @Test
    public void launch() throws Exception {
        System.out.println("SERVER " + QuizServer.ensureStarted());
        Context app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        File dir = new File(System.getProperty("png", "target/screenshots"));
        String[] clicks = System.getProperty("clicks", "").split(",");
        int click = 0;
        for (int screen = 1; intent != null && screen <= MAX_SCREENS; screen++) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            settle();
            File png = Screenshots.capture(activity, new File(dir, screen + "-" + type.getSimpleName() + ".png"));
            System.out.println("SCREEN " + type.getName() + " -> " + png.getAbsolutePath());
            int clicked = click;
            dropSystemScreens(activity);
            while (click < clicks.length && !clicks[click].isEmpty() && shadowOf(activity).peekNextStartedActivity() == null) {
                click(app, activity, clicks[click++]);
                settle();
            }
            if (click > clicked && shadowOf(activity).peekNextStartedActivity() == null) {
                png = Screenshots.capture(activity, new File(dir, screen + "-" + type.getSimpleName() + "-after.png"));
                System.out.println("SCREEN " + type.getName() + " -> " + png.getAbsolutePath());
            }
            for (int wait = 0; wait < 6 && shadowOf(activity).peekNextStartedActivity() == null; wait++) {
                settle();
                dropSystemScreens(activity);
            }
            dropSystemScreens(activity);
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    /** Skips what the activity started that is not an app screen (the permission requests). */
    private static void dropSystemScreens(Activity activity) {
        while (shadowOf(activity).peekNextStartedActivity() != null
                && shadowOf(activity).peekNextStartedActivity().getComponent() == null) {
            shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void click(Context app, Activity activity, String name) {
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
        if (view == null) {
            view = activity.findViewById(id);
        }
        if (view == null) {
            throw new IllegalArgumentException("no view with id " + name);
        }
        view.performClick();
    }

    /** Runs the main looper while the network and image loads answer. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }
}
