package com.melvinix.yx.qm;

import org.junit.Test;
import standin.StandIn;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * Starts the stand-in server, then the app under Robolectric as Android would (the README's start command; the default test
 * run skips it). Optional -Dsteps="swipe;tap 立即体验;back" plays a person's taps after the start.
 * Prints each screen with its texts and saves target/start-N.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        StandIn.start();
        Host host = new Host();
        host.launch();
        host.run(2500);
        show(host, 0);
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
            } else if (step.startsWith("wait ")) {
                host.run(Long.parseLong(step.substring(5).trim()));
            }
            System.out.println("> " + step);
            show(host, n++);
        }
    }

    private static void show(Host host, int n) throws Exception {
        File file = new File("target/start-" + n + ".png");
        host.screenshot(file);
        System.out.println("Showing: " + host.describe() + "  (screenshot " + file + ")");
        for (android.content.Intent intent : host.handedOut) {
            System.out.println("Handed to another app: " + intent);
        }
        host.handedOut.clear();
    }
}
