package com.obvevo.answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.obvevo.answer.privacy.SPUtil;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import server.QuizServer;

/**
 * Drives the app as a person would, from its launcher, against the stand-in server: network
 * answers arrive on other threads, so waiting runs the main looper until a condition holds.
 */
public final class AppDriver {
    private AppDriver() {
    }

    /** The stand-in server's base URL (ServerFirst starts it before the app is created). */
    public static String baseUrl() {
        return QuizServer.ensureStarted();
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Stores the privacy consent the way the dialog's buttons do. */
    public static void agreePrivacy() {
        SPUtil.put(app(), "sp_privacy", true);
    }

    /** Starts the manifest's launcher activity. */
    public static Activity launch() {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return start(intent);
    }

    public static Activity start(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The next app activity that from started (system screens such as permission requests skipped). */
    public static Intent nextStarted(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (intent != null && intent.getComponent() == null) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        return intent;
    }

    /** Starts the activity that from started, after checking its class. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent = nextStarted(from);
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return (T) start(intent);
    }

    /** From the launcher, with consent given, through the splash ad to the main screen. */
    public static Activity startToMain() {
        agreePrivacy();
        Activity splash = launch();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Activity main = start(nextStarted(splash));
        waitFor(() -> rows(main.findViewById(R.id.recycler_view)) > 1);
        return main;
    }

    /** The adapter's row count of a MyRefreshLayout or RecyclerView. */
    public static int rows(View list) {
        RecyclerView.Adapter<?> adapter = list instanceof RecyclerView
                ? ((RecyclerView) list).getAdapter()
                : ((com.obvevo.answer.common.ui.MyRefreshLayout) list).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** Runs the main looper (50 ms of its clock at a time) until the condition holds, 15 s at most. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.nanoTime() + Duration.ofSeconds(15).toNanos();
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) {
                throw new AssertionError("timed out waiting");
            }
            step();
        }
        // A frame or two, so that what arrived is laid out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the main looper for a while in which nothing is expected to arrive. */
    public static void settle() {
        for (int i = 0; i < 20; i++) {
            step();
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
