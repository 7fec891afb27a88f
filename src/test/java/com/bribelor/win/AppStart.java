/*
 * Starts MainActivity against the local AppServer and waits until the user ID text is filled in.
 * It then prints every non-empty TextView on the screen in depth-first order and saves the drawn
 * decor view as a PNG.
 */
package com.bribelor.win;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bribelor.win.view.activity.MainActivity;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app on the server stand-in, prints the texts on screen and writes target/screen.png:
 * mvn -q test -Dtest=AppStart. Not a test; its name keeps it out of a plain mvn test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        // The server must be up before the activity is built, because setup() already sends the
        // first user request.
        Helper.startServer();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The user ID is only filled in after the server's reply has been handled on the main
        // looper. Helper.waitFor keeps that looper running for up to about ten seconds.
        Helper.waitFor(() -> ((TextView) activity.findViewById(R.id.tv_user_id)).length() > 0);
        View screen = activity.getWindow().getDecorView();
        print(screen);
        // The bitmap takes the decor view's size as laid out by setup(). NATIVE graphics mode is
        // what makes draw() paint real pixels into it.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // FileOutputStream does not create folders, so the target directory must already exist.
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void print(View view) {
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        // The instanceof test is part of the loop condition. A view that is not a ViewGroup
        // therefore stops the loop at once and has no children visited.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
