/*
 * Gives every app test one harness: start activities through Robolectric controllers, remember
 * them, and tear them down newest first after the test. Helpers run queued main-thread work
 * explicitly with idle or idleFor. The splash and image waits mix real sleeps with looper runs,
 * because their work happens on other threads. Statics that the app keeps between tests in one
 * sandbox are cleared before each test.
 */
package com.valvivia.unseenandsavetools;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.valvivia.unseenandsavetools.activities.MainActivity;

import app.ads.AdManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts screens the way the system does and closes them after each test, so the process-wide
 * lifecycle (ProcessLifecycleOwner) starts every test with no activity running.
 */
@RunWith(AppTestRunner.class)
public abstract class AppTestBase {
    /**
     * A file URI of a local folder, used as the database URL unless the run already sets
     * firebase.database.url.
     */
    public static final String SAMPLE_TREE = new File("stubs/firebase-sample").toURI().toString();

    protected final Application app = RuntimeEnvironment.getApplication();
    /**
     * Holds every launched controller in launch order, so closeScreens can undo them newest first.
     */
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();

    /** Statics of the app's classes live on from test to test in one sandbox. */
    @Before
    public void resetStatics() {
        AdManager.instance = null;
        AdManager.interstitial = null;
    }

    protected void grantStorage() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Starts the app from the manifest's launcher intent and returns the screen the splash opens. */
    protected MainActivity startApp() throws Exception {
        // A URL given on the command line is kept; otherwise SAMPLE_TREE is used.
        System.setProperty("firebase.database.url", System.getProperty("firebase.database.url", SAMPLE_TREE));
        // The splash must finish before its next intent is read, since nextStarted returns what
        // the splash started.
        finishSplash(launchSplash());
        return (MainActivity) launch(nextStarted());
    }

    protected Activity launchSplash() throws Exception {
        return launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Runs the main looper, while the fetch runs on its own thread, until the splash has finished. */
    protected static void finishSplash(Activity splash) throws Exception {
        // This allows at most 2000 rounds of a 5 ms sleep plus 100 ms of looper time, about 10 s
        // real and 200 s virtual. It then returns without failing, so callers see whatever state
        // was reached.
        for (int i = 0; i < 2000 && !splash.isFinishing(); i++) {
            Thread.sleep(5);
            idleFor(100);
        }
    }

    /** Creates, starts and resumes the activity an intent names. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T launch(Intent intent) throws Exception {
        // The intent must name a component; an implicit intent throws NullPointerException here.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // setup runs create, start, postCreate, resume and visible in that order.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        // Runs the main-thread work posted during start-up before the caller inspects the screen.
        idle();
        return controller.get();
    }

    protected ActivityController<? extends Activity> controllerOf(Activity activity) {
        for (ActivityController<? extends Activity> c : controllers) {
            if (c.get() == activity) {
                return c;
            }
        }
        // Only activities started through launch can be found.
        throw new IllegalArgumentException("not launched here: " + activity);
    }

    protected Intent nextStarted() {
        // Returns and removes the oldest started intent not yet read, or returns null when none is
        // left.
        return shadowOf(app).getNextStartedActivity();
    }

    /** Runs the main looper while Glide decodes on its own threads, until the view shows an image. */
    protected static void waitForImage(ImageView view) throws InterruptedException {
        // This allows at most 250 rounds of 20 ms, about 5 s, and then returns without failing, so
        // callers must check the drawable themselves.
        for (int i = 0; i < 250 && view.getDrawable() == null; i++) {
            Thread.sleep(20);
            idle();
        }
    }

    protected static String latestToast() {
        // The toast uses a custom view, so the text is read from its tvToast child. This throws if
        // no toast has been shown.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tvToast)).getText().toString();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @After
    public void closeScreens() {
        // Goes newest first, so screens on top are torn down before the ones beneath them.
        for (int i = controllers.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = controllers.get(i);
            // Each step runs only from the state the activity is actually in. An activity the test
            // already paused, stopped or destroyed is not driven through that step again.
            Lifecycle.State state = ((LifecycleOwner) c.get()).getLifecycle().getCurrentState();
            if (state.isAtLeast(Lifecycle.State.RESUMED)) {
                c.pause();
            }
            if (state.isAtLeast(Lifecycle.State.STARTED)) {
                c.stop();
            }
            if (state != Lifecycle.State.DESTROYED) {
                c.destroy();
            }
        }
        // A second of looper time covers the process lifecycle's delayed pause and stop, so each
        // test starts with the process stopped.
        idleFor(1000);
    }
}
