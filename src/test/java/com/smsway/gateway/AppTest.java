/*
 * Drives the whole app under Robolectric: it opens MainActivity, finds texts, fields and buttons
 * in the view tree, and checks the initial screen, the status poll, the Start flow, the theme
 * cycle, the service's HTTP check against a local server, and where the indicator draws its
 * circles. The helpers flatten the view tree depth-first and press buttons by text prefix, then
 * idle the main looper so state changes are composed before the next assertion. GatewayService's
 * static fields outlive each test, so tests reset the ones they depend on.
 */
package com.smsway.gateway;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import animation.AnimatedFloat;

import app.gateway.handlers.ContentLambda;
import app.gateway.handlers.DrawIndicator;

import com.sun.net.httpserver.HttpServer;

import components.ColorScheme;
import components.ColorSchemes;

import compose.ComposeScope;
import compose.Widgets;

import graphics.ColorStop;
import graphics.DrawScope;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Depth-first, each parent before its children.
     */
    static void views(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) for (int n = 0; n < ((ViewGroup) v).getChildCount(); n++) views(((ViewGroup) v).getChildAt(n), out);
    }

    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        for (TextView v : ofType(root, TextView.class)) out.add(v.getText().toString());
        return out;
    }

    /**
     * Keeps the tree order, so for the two EditTexts index 0 is the URL field and index 1 the
     * token field.
     */
    static <T extends View> List<T> ofType(View root, Class<T> type) {
        List<View> all = new ArrayList<>();
        views(root, all);
        List<T> out = new ArrayList<>();
        for (View v : all) if (type.isInstance(v)) out.add(type.cast(v));
        return out;
    }

    /**
     * Clicks every button whose text starts with the prefix, so "Theme" matches the label "Theme:
     * system", then idles so the results are composed.
     */
    static void press(View root, String prefix) {
        for (TextView v : ofType(root, android.widget.Button.class)) if (v.getText().toString().startsWith(prefix)) v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the colour of the first view inside the composed root, which the tests treat as the
     * screen background.
     */
    static int background(MainActivity a) {
        FrameLayout root = (FrameLayout) a.findViewById(android.R.id.content);
        return ((ColorDrawable) ((ViewGroup) root.getChildAt(0)).getChildAt(0).getBackground()).getColor();
    }

    // Idles in frame-sized steps: a long idleFor moves the clock first and so runs one frame only.
    static void idle(long ms) {
        for (; ms > 0; ms -= 10) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(ms, 10)));
    }

    /**
     * Resets isRunning, since the static field keeps whatever an earlier test left.
     */
    MainActivity open() {
        // Robolectric's Choreographer then spaces frames out in time, so idling ends while the glow runs.
        ShadowChoreographer.setPaused(true);
        GatewayService.isRunning = false;
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Every label the screen shows must be present, with two text fields and one canvas, and the
     * default "system" mode gives the light background here. The loop then renders ContentLambda
     * directly in modes 0 to 2, and each must still show Start.
     */
    @Test
    public void opensWithFieldsButtonsStatusAndGlowInEveryMode() {
        MainActivity a = open();
        View root = a.getWindow().getDecorView();
        List<String> shown = texts(root);
        for (String s : new String[] {"Server URL", "Token", "Start", "Theme: system", "Service stopped", GatewayService.statusText}) assertTrue(s, shown.contains(s));
        assertEquals(2, ofType(root, EditText.class).size());
        assertEquals(1, ofType(root, Widgets.CanvasView.class).size());
        assertEquals(new ColorStop(ColorSchemes.light.background).argb(), background(a));
        for (int mode = 0; mode < 3; mode++) {
            FrameLayout frame = new FrameLayout(a);
            new ComposeScope(frame).setContent(new ContentLambda(a, a.themeMode, false, mode, (byte) 0));
            assertTrue(texts(frame).contains("Start"));
        }
    }

    /**
     * New values in the service's statics do not show at 1990 ms but do at 2000 ms, which pins the
     * poll period, and the angle moves meanwhile. statusFlag is true just after the change and
     * false again two seconds later.
     */
    @Test
    public void statusIsPolledEveryTwoSecondsWhileTheGlowMoves() {
        MainActivity a = open();
        View root = a.getWindow().getDecorView();
        Object angle = a.angle.getValue();
        GatewayService.isRunning = true;
        GatewayService.detailText = "HTTP 204";
        idle(1990);
        assertFalse(texts(root).contains("HTTP 204"));
        assertNotEquals(angle, a.angle.getValue());
        idle(10);
        assertTrue(texts(root).containsAll(List.of("HTTP 204", "Service running")));
        assertEquals(true, a.statusFlag.getValue());
        idle(2000);
        assertEquals(false, a.statusFlag.getValue());
    }

    /**
     * Without permission Start only asks and shows no toast; with it but empty fields, it toasts
     * and starts nothing. With both fields set it saves them, starts the service with ACTION_START
     * and shows it running. A failing service start is toasted with the exception's message and
     * leaves running false.
     */
    @Test
    public void startAsksPermissionThenChecksFieldsThenStartsTheService() {
        MainActivity a = open();
        View root = a.getWindow().getDecorView();
        Application app = RuntimeEnvironment.getApplication();
        press(root, "Start");
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(ShadowToast.getLatestToast());
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        press(root, "Start");
        assertEquals("URL and Token are required", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedService());
        List<EditText> fields = ofType(root, EditText.class);
        fields.get(0).setText("http://localhost:1/");
        fields.get(1).setText("secret");
        // Lets the edits reach the field states before Start reads them.
        shadowOf(Looper.getMainLooper()).idle();
        press(root, "Start");
        SharedPreferences prefs = a.getSharedPreferences("gateway", 0);
        assertEquals("http://localhost:1/", prefs.getString("server_url", null));
        assertEquals("secret", prefs.getString("auth_token", null));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals("ACTION_START", started.getAction());
        assertEquals(GatewayService.class.getName(), started.getComponent().getClassName());
        assertTrue(texts(root).contains("Service running"));
        assertEquals(true, a.statusFlag.getValue());

        ThrowingActivity t = Robolectric.buildActivity(ThrowingActivity.class).setup().get();
        t.serverUrl.setValue("http://localhost:1/");
        t.token.setValue("secret");
        press(t.getWindow().getDecorView(), "Start");
        assertEquals("Could not start service: refused", ShadowToast.getTextOfLatestToast());
        assertEquals(false, t.running.getValue());
    }

    /**
     * Makes every foreground service start throw, so the error path of Start runs.
     */
    public static class ThrowingActivity extends MainActivity {
        @Override
        public ComponentName startForegroundService(Intent service) {
            throw new IllegalStateException("refused");
        }
    }

    /**
     * From "system", each press goes light, dark, system, saving the mode, toasting its name and
     * updating the label and background; only dark uses the dark scheme.
     */
    @Test
    public void themeButtonCyclesAndTheBackgroundFollows() {
        MainActivity a = open();
        View root = a.getWindow().getDecorView();
        String[][] steps = {{"light", "Light Theme"}, {"dark", "Dark Theme"}, {"system", "System Theme"}};
        for (String[] step : steps) {
            press(root, "Theme");
            assertEquals(step[0], a.getSharedPreferences("gateway", 0).getString("theme_mode", null));
            assertEquals(step[1], ShadowToast.getTextOfLatestToast());
            assertTrue(texts(root).contains("Theme: " + step[0]));
            ColorScheme scheme = step[0].equals("dark") ? ColorSchemes.dark : ColorSchemes.light;
            assertEquals(new ColorStop(scheme.background).argb(), background(a));
        }
    }

    /**
     * The local server accepts only the token "right": that token gives HTTP 200 and Connected,
     * the wrong one HTTP 401 and Not connected. The status is set on a background thread, so the
     * loop waits up to 100 × 50 ms for it to leave "Connecting".
     */
    @Test
    public void serviceReportsWhatTheServerAnswers() throws Exception {
        HttpServer http = server.GatewayServer.start(0, "right");
        try {
            Application app = RuntimeEnvironment.getApplication();
            String url = "http://localhost:" + http.getAddress().getPort() + "/";
            for (String token : new String[] {"right", "wrong"}) {
                app.getSharedPreferences("gateway", 0).edit().putString("server_url", url).putString("auth_token", token).commit();
                GatewayService.statusText = "Stopped";
                var controller = Robolectric.buildService(GatewayService.class, new Intent("ACTION_START")).create().startCommand(0, 1);
                assertTrue(GatewayService.isRunning);
                for (int n = 0; n < 100 && GatewayService.statusText.equals("Connecting"); n++) Thread.sleep(50);
                boolean right = token.equals("right");
                assertEquals(right ? "Connected" : "Not connected", GatewayService.statusText);
                assertEquals(right ? "HTTP 200" : "HTTP 401", GatewayService.detailText);
                // Destroying clears isRunning but leaves the status and detail texts as they were.
                controller.destroy();
                assertFalse(GatewayService.isRunning);
            }
        } finally {
            http.stop(0);
        }
    }

    /**
     * With a 400 by 300 area, dark mode and angles 0 and 90, the first circle sits at (300, 100)
     * with radius 280 and the second at (200, 260) with radius 240.
     */
    @Test
    public void drawIndicatorPutsTheCirclesWhereItsExamplesSay() {
        List<float[]> circles = new ArrayList<>();
        Canvas canvas = new Canvas() {
            @Override
            public void drawCircle(float x, float y, float r, Paint paint) {
                circles.add(new float[] {x, y, r});
            }
        };
        new DrawIndicator(true, new AnimatedFloat(0f), new AnimatedFloat(90f)).invoke(new DrawScope(canvas, 400, 300));
        assertArrayEquals(new float[] {300, 100, 280}, circles.get(0), 0.01f);
        assertArrayEquals(new float[] {200, 260, 240}, circles.get(1), 0.01f);
    }
}
