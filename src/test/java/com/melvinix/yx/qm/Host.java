package com.melvinix.yx.qm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.melvinix.yx.qm.util.OkHttpUtil;
import com.squareup.okhttp.OkHttpClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Plays Android's part for the app under Robolectric: starts the activities the app asks for,
 * finishes the ones it closes, runs the main looper and waits for the app's HTTP calls, and
 * reports or clicks what the screen shows.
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
        int quiet = 0;
        for (int round = 0; round < 2000 && quiet < 4; round++) {
            boolean busy = runningCalls() > 0 || !shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idle();
            busy |= follow();
            quiet = busy ? 0 : quiet + 1;
            sleep(10);
        }
        return current();
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** Clicks the shown view whose text is exactly text (or its nearest clickable parent). */
    public Activity tap(String text) {
        View view = find(text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on " + describe());
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        return settle();
    }

    /** Clicks the view with this id on the current activity. */
    public Activity click(int id) {
        current().findViewById(id).performClick();
        return settle();
    }

    /** Types text into the view with this id on the current activity. */
    public Activity type(int id, String text) {
        ((EditText) current().findViewById(id)).setText(text);
        return settle();
    }

    /** Moves the first shown ViewPager to its next page. */
    public Activity swipe() {
        for (View view : shownViews(roots())) {
            if (view instanceof ViewPager) {
                ViewPager pager = (ViewPager) view;
                pager.setCurrentItem(pager.getCurrentItem() + 1, false);
                break;
            }
        }
        return settle();
    }

    public Activity back() {
        current().onBackPressed();
        return settle();
    }

    /** The texts shown on screen: the current activity, then its dialog if one is open. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (View view : shownViews(roots())) {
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

    /** Draws the current activity's window into a PNG file. */
    public void screenshot(File file) throws Exception {
        View root = current().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private View find(String text) {
        View found = null;
        for (View view : shownViews(roots())) {
            if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
                found = view;
            }
        }
        return found;
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        roots.add(current().getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        Context owner = dialog == null ? null : dialog.getContext();
        while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
            owner = ((ContextWrapper) owner).getBaseContext();
        }
        if (dialog != null && dialog.isShowing() && owner == current()) {
            roots.add(dialog.getWindow().getDecorView());
        }
        return roots;
    }

    private static List<View> shownViews(List<View> roots) {
        List<View> views = new ArrayList<>();
        Deque<View> todo = new ArrayDeque<>(roots);
        while (!todo.isEmpty()) {
            View view = todo.poll();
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
        return views;
    }

    /** Starts the activities the app asked for and drops the ones it finished. */
    private boolean follow() {
        boolean changed = false;
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) {
                handedOut.add(next);
            } else {
                start(next);
            }
            changed = true;
        }
        for (ActivityController<? extends Activity> controller : new ArrayList<>(stack)) {
            if (controller.get().isFinishing() && !controller.get().isDestroyed()) {
                boolean top = controller == stack.peek();
                controller.pause().stop().destroy();
                stack.remove(controller);
                if (top && !stack.isEmpty()) {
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
            Thread.currentThread().interrupt();
        }
    }
}
