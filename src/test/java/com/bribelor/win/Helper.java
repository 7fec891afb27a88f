/*
 * Shared steps for the Robolectric tests. They start AppServer on the base_url resource, poll a
 * condition while running the main looper, and click a view and then run what the click posted.
 */
package com.bribelor.win;

import android.os.Looper;
import android.view.View;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class Helper {
    public static void startServer() throws IOException {
        AppServer.start(RuntimeEnvironment.getApplication().getString(R.string.base_url));
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // This makes at most 1000 rounds of 10 ms each, about ten seconds in all. Each round idles
        // the main looper, so replies posted from the HTTP threads can run. A condition that is
        // still false afterwards fails the assertion.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
