package com.melvinix.yx.qm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import com.melvinix.yx.qm.util.OkHttpUtil;
import com.squareup.okhttp.OkHttpClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.List;
import java.util.function.Predicate;

/**
 * Plays Android's part for the app under Robolectric: starts the activities the app asks for,
 * finishes the ones it closes, runs the main looper and waits for the app's HTTP calls, and
 * reports or clicks what the screen shows. Like a finger, it reaches only the shown, enabled views
 * of the topmost window that takes the touches (an open dialog or popup, else the screen).
 */
public class Host {

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** Intents for other apps (browser, WeChat): Android would hand them to those apps. */
    public final List<Intent> handedOut = new ArrayList<>();

    /** Launches the manifest's launcher activity with its launcher intent. */
    public Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        return settle();
    }

    /** Opens one of the app's screens directly, as another screen of the app would. */
    public Activity start(Class<? extends Activity> screen) {
        start(new Intent(RuntimeEnvironment.getApplication(), screen));
        return settle();
    }

    /** Runs the app until it is quiet, then lets millis of clock time pass, and settles again. */
    public Activity run(long millis) {
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        return settle();
    }

    /** Runs pending work until nothing more happens: looper tasks, HTTP replies, activity starts. */
    public Activity settle() {
        // Settling ends after four rounds in a row with no work. After 2000 rounds (about 20 s
        // with the 10 ms sleeps) it returns whatever is current without failing.
        int quiet = 0;
        for (int round = 0; round < 2000 && quiet < 4; round++) {
            // Busy is judged before running tasks, so work that was pending in this round also
            // resets the quiet count.
            boolean busy = runningCalls() > 0 || !shadowOf(Looper.getMainLooper()).isIdle();
            runDueTasks();
            busy |= follow();
            quiet = busy ? 0 : quiet + 1;
            // The sleep gives OkHttp's threads time to deliver their replies to the looper.
            sleep(10);
        }
        return current();
    }

    /** Runs the main looper's due tasks; an app that keeps posting new ones at once never lets a phone rest. */
    private void runDueTasks() {
        for (int task = 0; !shadowOf(Looper.getMainLooper()).isIdle(); task++) {
            // This cap turns a task loop that reposts itself into a failure instead of a hang.
            if (task == 10000) {
                throw new AssertionError("The main thread never rests on " + describe());
            }
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** Clicks the shown view whose text is exactly text (or its nearest clickable parent). */
    public Activity tap(String text) {
        press(tappable(text), "\"" + text + "\"");
        return settle();
    }

    /** Taps the text, then presses back before any reply comes: a person leaving the screen at once. */
    public Activity tapThenBack(String text) {
        press(tappable(text), "\"" + text + "\"");
        backKey();
        // The back key's finish is handled at once, before the reply from the tap can arrive.
        follow();
        return settle();
    }

    /** Clicks the shown view with this id. */
    public Activity click(int id) {
        press(reach(id), name(id));
        return settle();
    }

    /** Turns the phone: Android makes the current screen again from its saved state. */
    public Activity rotate() {
        Configuration config = new Configuration(current().getResources().getConfiguration());
        config.orientation = config.orientation == Configuration.ORIENTATION_LANDSCAPE
                ? Configuration.ORIENTATION_PORTRAIT : Configuration.ORIENTATION_LANDSCAPE;
        // The configuration change destroys and recreates the activity from its saved state.
        stack.peek().configurationChange(config).visible();
        return settle();
    }

    /** Types text into the shown text field with this id. */
    public Activity type(int id, String text) {
        View view = reach(id);
        // Disabled or unfocusable fields fail, just as a person could not type into them.
        if (!(view instanceof EditText) || !view.isEnabled() || !view.isFocusable()) {
            throw new AssertionError(name(id) + " takes no typing on " + describe());
        }
        ((EditText) view).setText(text);
        return settle();
    }

    /** Moves the first shown ViewPager to its next page. */
    public Activity swipe() {
        for (View view : shownViews(reachable())) {
            if (view instanceof ViewPager) {
                ViewPager pager = (ViewPager) view;
                // Moving to the next page has no animation. The pager keeps the last page when
                // asked to go past it.
                pager.setCurrentItem(pager.getCurrentItem() + 1, false);
                break;
            }
        }
        return settle();
    }

    /** Presses the back key: down, then up, to the topmost window (a dialog or popup, else the screen). */
    public Activity back() {
        backKey();
        return settle();
    }

    private void backKey() {
        List<View> windows = windows();
        for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            long now = SystemClock.uptimeMillis();
            // The last window is the topmost one.
            windows.get(windows.size() - 1).dispatchKeyEvent(new KeyEvent(now, now, action, KeyEvent.KEYCODE_BACK, 0));
        }
    }

    /** The texts shown on screen: the current activity, then its open dialogs and popups. */
    public List<String> texts() {
        return texts(windows());
    }

    private static List<String> texts(List<View> windows) {
        List<String> texts = new ArrayList<>();
        for (View view : shownViews(windows)) {
            if (view instanceof TextView && !(view instanceof EditText)) {
                String text = ((TextView) view).getText().toString().trim();
                if (!text.isEmpty()) {
                    texts.add(text);
                }
            }
        }
        return texts;
    }

    public String describe() {
        return current().getClass().getSimpleName() + " " + texts();
    }

    /** Draws the current activity's window, and over it its open dialogs and popups, into a PNG file. */
    public void screenshot(File file) throws Exception {
        List<View> windows = windows();
        View root = windows.get(0);
        // The bitmap is kept at least 1x1, because a zero-sized bitmap cannot be created before
        // layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View window : windows) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
            if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb((int) (params.dimAmount * 255), 0, 0, 0));
            }
            Rect at = new Rect();
            // Gravity and x/y place each dialog window where the window manager would put it on
            // the screen.
            Gravity.apply(params.gravity, window.getWidth(), window.getHeight(), new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                    params.x, params.y, at, View.LAYOUT_DIRECTION_LTR);
            canvas.save();
            canvas.translate(at.left, at.top);
            window.draw(canvas);
            canvas.restore();
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private View tappable(String text) {
        View view = reach("\"" + text + "\"", shown -> shown instanceof TextView && text.equals(((TextView) shown).getText().toString().trim()));
        // If no parent is clickable, the loop ends at the window root, and that root is clicked.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }

    private void press(View view, String name) {
        if (!view.isEnabled()) {
            throw new AssertionError(name + " is disabled on " + describe());
        }
        view.performClick();
    }

    private View reach(int id) {
        return reach(name(id), view -> view.getId() == id);
    }

    /**
     * The last shown view that matches and that a finger reaches; else fails, naming the window that takes the touches
     * (the topmost that takes them all) or saying that no such view shows.
     */
    private View reach(String name, Predicate<View> match) {
        View found = null;
        for (View view : shownViews(reachable())) {
            // The last match wins, which is the one in the topmost reachable window or deepest in
            // traversal order.
            found = match.test(view) ? view : found;
        }
        if (found == null) {
            // When nothing matches, the search is repeated over all windows to tell "covered" from
            // "absent".
            View top = reachable().get(0);
            boolean popup = ((WindowManager.LayoutParams) top.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
            throw new AssertionError(name + " is " + (shownViews(windows()).stream().anyMatch(match)
                    ? "under an open " + (popup ? "popup " : "dialog ") + texts(Collections.singletonList(top)) + " on " + describe()
                    : "not shown on " + describe()));
        }
        return found;
    }

    private static String name(int id) {
        return RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id);
    }

    /** The current activity's window, then the dialogs and popups it shows, in the order they opened. */
    private List<View> windows() {
        List<View> windows = new ArrayList<>();
        windows.add(current().getWindow().getDecorView());
        // The window list of WindowManagerGlobal is read by reflection, since no API lists the
        // open windows.
        List<View> all = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        for (View root : all) {
            Context owner = root.getContext();
            // Dialogs wrap their context, so it is unwrapped down to the owning Activity.
            while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            if (owner == current() && root != windows.get(0) && root.isShown()) {
                windows.add(root);
            }
        }
        return windows;
    }

    /** The windows a finger reaches: the topmost that takes all touches (not marked not-focusable or not-touch-modal) and those above it. */
    private List<View> reachable() {
        List<View> windows = windows();
        // The top window stays at 0 when no window takes all touches, so the activity's window is
        // included.
        int top = 0;
        for (int i = 0; i < windows.size(); i++) {
            int flags = ((WindowManager.LayoutParams) windows.get(i).getLayoutParams()).flags;
            if ((flags & (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)) == 0) {
                top = i;
            }
        }
        return windows.subList(top, windows.size());
    }

    /** The shown views of each window in turn, bottom window first. */
    private static List<View> shownViews(List<View> roots) {
        List<View> views = new ArrayList<>();
        for (View root : roots) {
            Deque<View> todo = new ArrayDeque<>(Collections.singletonList(root));
            while (!todo.isEmpty()) {
                View view = todo.poll();
                // This skips hidden views and views with no on-screen area, along with their
                // children.
                if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
                    continue;
                }
                views.add(view);
                if (view instanceof ViewGroup) {
                    for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                        todo.add(((ViewGroup) view).getChildAt(i));
                    }
                }
            }
        }
        return views;
    }

    /** Starts the activities the app asked for and drops the ones it finished. */
    private boolean follow() {
        boolean changed = false;
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            // An intent without a component is meant for another app, so it is recorded, not
            // started.
            if (next.getComponent() == null) {
                handedOut.add(next);
            } else {
                start(next);
            }
            changed = true;
        }
        // The loop works on a copy so the stack can be changed inside it.
        for (ActivityController<? extends Activity> controller : new ArrayList<>(stack)) {
            if (controller.get().isFinishing() && !controller.get().isDestroyed()) {
                boolean top = controller == stack.peek();
                controller.pause().stop().destroy();
                stack.remove(controller);
                if (top && !stack.isEmpty()) {
                    // The screen below the finished top screen comes back to the front as Android
                    // would restart it.
                    stack.peek().restart().start().resume();
                }
                changed = true;
            }
        }
        return changed;
    }

    private void start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            if (!stack.isEmpty()) {
                // The previous screen is paused and stopped before the new one is set up to
                // resumed.
                stack.peek().pause().stop();
            }
            stack.push(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static int runningCalls() {
        try {
            Field field = OkHttpUtil.class.getDeclaredField("okHttpClient");
            field.setAccessible(true);
            OkHttpClient client = (OkHttpClient) field.get(OkHttpUtil.getInstance());
            return client.getDispatcher().getRunningCallCount();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // The interrupt flag is restored so callers can still see it.
            Thread.currentThread().interrupt();
        }
    }
}
