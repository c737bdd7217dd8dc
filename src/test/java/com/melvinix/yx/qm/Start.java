package com.melvinix.yx.qm;

import org.junit.Test;
import standin.StandIn;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * Starts the stand-in server, then the app under Robolectric as Android would (the README's start command; the default test
 * run skips it). Optional -Dsteps="swipe;tap 立即体验;type xin_content 明;back" plays a person's steps after the start.
 * Prints each screen with its texts (and any new toast) and saves target/start-N.png, until the app closes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        StandIn.start();
        Host host = new Host();
        host.launch();
        // 2500 ms carries the start past the splash screen, as the tests also wait.
        host.run(2500);
        show(host, 0);
        // With no steps, the default "" splits to one empty step, which is skipped, so only screen
        // 0 is shown.
        String steps = System.getProperty("steps", "");
        int n = 1;
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            if (step.equals("swipe")) {
                host.swipe();
            } else if (step.equals("back")) {
                host.back();
            } else if (step.startsWith("tap ")) {
                host.tap(step.substring(4).trim());
            } else if (step.startsWith("type ")) {
                // The first word names an R.id field, looked up by reflection, so an unknown name
                // throws. With no text after the name, an empty text is typed.
                String[] field = step.substring(5).trim().split(" ", 2);
                host.type(R.id.class.getField(field[0]).getInt(null), field.length > 1 ? field[1] : "");
            } else if (step.startsWith("wait ")) {
                host.run(Long.parseLong(step.substring(5).trim()));
            }
            // A step with an unknown word does nothing but is still printed and shown.
            System.out.println("> " + step);
            // No current screen means a back closed the app, so there is nothing left to
            // screenshot.
            if (host.current() == null) {
                System.out.println("The app has closed.");
                return;
            }
            show(host, n++);
        }
    }

    private static void show(Host host, int n) throws Exception {
        File file = new File("target/start-" + n + ".png");
        host.screenshot(file);
        System.out.println("Showing: " + host.describe() + "  (screenshot " + file + ")");
        // Reset so each screen prints only a toast shown since the previous one.
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
            ShadowToast.reset();
        }
        for (android.content.Intent intent : host.handedOut) {
            System.out.println("Handed to another app: " + intent.toUri(0));
        }
        // Cleared so each handed-out intent is printed once.
        host.handedOut.clear();
    }
}
