/*
 * Drives the app inside a Robolectric JVM test next to server.GatewayServer, which is started on
 * -Dport (8099 by default) with -DserverToken or its built-in default. After building MainActivity
 * it may fill the two text fields and press Start, then builds GatewayService from the intent that
 * press recorded and starts it by hand. It then alternates short sleeps with main-looper idling so
 * background I/O and posted UI work both progress before the screen is read. The server is stopped
 * in finally, so a failing step still frees the port.
 */
package com.smsway.gateway;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.sun.net.httpserver.HttpServer;

import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Runs the app in Robolectric, its host here, beside the stand-in server: types -Durl and -Dtoken into the fields,
 * presses Start, runs a few seconds of app time, prints the texts on screen and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    @Test
    public void run() throws Exception {
        HttpServer http = server.GatewayServer.start(Integer.getInteger("port", 8099), System.getProperty("serverToken", "letmein"));
        try {
            Application app = RuntimeEnvironment.getApplication();
            // Granted before the activity exists so any check the app makes for this permission
            // passes.
            shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
            // With the choreographer paused, frames are not run as soon as they are posted but
            // wait for the test to drive the main looper.
            ShadowChoreographer.setPaused(true);
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            View root = activity.getWindow().getDecorView();
            String url = System.getProperty("url"), token = System.getProperty("token");
            // Without both properties nothing is typed or pressed, and the screen is captured as
            // the activity first shows it.
            if (url != null && token != null) {
                // Assumes the first EditText on screen takes the URL and the second the token.
                List<EditText> fields = AppTest.ofType(root, EditText.class);
                fields.get(0).setText(url);
                fields.get(1).setText(token);
                // Idles first so the typed text has reached the app before Start is pressed.
                shadowOf(Looper.getMainLooper()).idle();
                AppTest.press(root, "Start");
                // Robolectric only records started services, so the service is built from the
                // recorded intent and given one start command (flags 0, start id 1); with no
                // recorded intent nothing runs.
                Intent started = shadowOf(app).getNextStartedService();
                if (started != null) Robolectric.buildService(GatewayService.class, started).create().startCommand(0, 1);
            }
            for (int n = 0; n < 50; n++) {
                // Fifty 20 ms sleeps give the server's threads about a second of wall time, each
                // followed by AppTest.idle on the UI side.
                Thread.sleep(20);
                AppTest.idle(100);
            }
            for (String text : AppTest.texts(root)) System.out.println("screen: " + text);
            Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            // The NATIVE graphics mode on the class is what makes draw put real pixels into the
            // bitmap.
            root.draw(new Canvas(screen));
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                screen.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } finally {
            // stop(0) closes the server at once without waiting for open exchanges.
            http.stop(0);
        }
    }
}
