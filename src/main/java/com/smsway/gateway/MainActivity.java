/*
 * Builds the gateway's single screen from saved preferences: URL, token and theme mode are loaded
 * into observable states, and the service's static status fields are copied into running, status
 * and detail. The composed content picks the light or dark scheme through isDark and draws the
 * animated indicator behind a column of two text fields, the Start and theme buttons and three
 * status lines. Two coroutines started at the end of onCreate keep the screen live: one polls the
 * status from the service, the other advances both glow angles on the frame clock.
 */
package com.smsway.gateway;

import android.Manifest;
import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.widget.FrameLayout;

import animation.AnimatedFloat;
import animation.InfiniteTransition;

import app.flow.collect.CollectingCoroutine;
import app.gateway.handlers.ContentLambda;
import app.gateway.handlers.DispatchTask;
import app.gateway.handlers.DrawIndicator;
import app.gateway.handlers.StartServiceAction;

import components.ColorLocals;
import components.ColorScheme;
import components.ColorSchemes;
import components.FieldSource;
import components.FieldStyle;
import components.TextInput;
import components.TextLine;

import compose.ComposeScope;
import compose.ComposeUtils;
import compose.FrameClock;
import compose.MutableState;
import compose.ProvidedValue;
import compose.RecomposeScope;
import compose.Widgets;

import coroutines.CoroutineScope;
import coroutines.context.Continuation;
import coroutines.context.CoroutineContext;

import graphics.ColorStop;

import kotlin.Unit;

import layout.Padding;

import ui.state.FieldLayout;

/**
 * The gateway's screen: server URL and token fields, Start and theme buttons, and the service status.
 */
public class MainActivity extends Activity {
    /**
     * Three colours, each shifted into the upper 32 bits of a long; both fields share this one
     * style, and FieldLayout picks among them by focus and enabled state.
     */
    static final FieldStyle FIELD_STYLE = new FieldStyle(0xFF6366F1L << 32, 0xFF79747EL << 32, 0x611C1B1FL << 32);

    /**
     * Not read in this class; the tests see it true right after a status change or a Start press,
     * and false again two seconds later.
     */
    public final MutableState statusFlag = new MutableState(false);
    final FrameClock frameClock = new FrameClock();
    final InfiniteTransition glow = new InfiniteTransition();
    /**
     * Both angles come from one transition, so they advance on the same frames: the first sweeps 0
     * to 360 over 8000 ms, the second 90 to 450 over 12000 ms, starting 90 degrees apart.
     */
    public final AnimatedFloat angle = glow.animateFloat(0f, 360f, 8000);
    public final AnimatedFloat otherAngle = glow.animateFloat(90f, 450f, 12000);
    /**
     * Null until onCreate fills them, so nothing may read them before then.
     */
    public MutableState serverUrl, token, themeMode, running, status, detail;
    final FieldSource urlSource = new FieldSource();
    final FieldSource tokenSource = new FieldSource();
    SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = getSharedPreferences("gateway", MODE_PRIVATE);
        // On first launch the defaults apply: an empty URL and token, and theme mode "system".
        serverUrl = new MutableState(prefs.getString("server_url", ""));
        token = new MutableState(prefs.getString("auth_token", ""));
        themeMode = new MutableState(prefs.getString("theme_mode", "system"));
        // A snapshot taken once at creation; the status coroutine below keeps these three in step
        // afterwards.
        running = new MutableState(GatewayService.isRunning);
        status = new MutableState(GatewayService.statusText);
        detail = new MutableState(GatewayService.detailText);
        FrameLayout root = new FrameLayout(this);
        setContentView(root);
        // isDark runs inside the content block, so a change to themeMode recomposes with the other
        // scheme.
        new ComposeScope(root).setContent((c, changed) -> {
            boolean dark = isDark();
            ProvidedValue scheme = ColorSchemes.local.provides(dark ? ColorSchemes.dark : ColorSchemes.light);
            ComposeUtils.provide(new ProvidedValue[] {scheme}, new ContentLambda(this, themeMode, dark, 0, (byte) 0), (ComposeScope) c, 0);
            return Unit.INSTANCE;
        });
        // The status poll and the glow's frame loop run on the main looper, with the frame clock in their context.
        Continuation host = new Continuation() {
            public CoroutineContext getContext() {
                return frameClock;
            }

            public void resumeWith(Object result) {
            }
        };
        // The status coroutine receives the three states it must refresh from the service's static
        // fields.
        new CollectingCoroutine(this, running, status, detail, null, 3).invoke(null, host);
        // The glow coroutine also sees the frame clock as its scope's context; with no animation
        // policy element there, the glow keeps moving, as CollectingCoroutineTest checks.
        new CollectingCoroutine(new MutableState(null), glow, null).invoke((CoroutineScope) () -> frameClock, host);
    }

    /**
     * A stored "light" or "dark" decides on its own; only "system" consults the configuration's
     * night bits. Any other stored value, e.g. "light", gives false.
     */
    boolean isDark() {
        String mode = (String) themeMode.getValue();
        if (!mode.equals("system")) return mode.equals("dark");
        return (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * Before API 33 notifications need no runtime permission, so the check passes there without
     * asking.
     */
    public boolean hasAllPermissions() {
        return Build.VERSION.SDK_INT < 33 || checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks only for POST_NOTIFICATIONS with request code 1; the answer comes later, so a caller
     * must check again on the next attempt.
     */
    public void askPermissions() {
        requestPermissions(new String[] {Manifest.permission.POST_NOTIFICATIONS}, 1);
    }

    /**
     * Reads the scheme provided in onCreate, draws the indicator first so it sits behind the
     * column, and provides onBackground as the text colour for everything inside. When
     * endRestartGroup returns a scope, its updateBlock is a ContentLambda carrying the same theme,
     * dark flag and changed bits, so this function can be rerun on its own.
     */
    public void ScreenContent(MutableState theme, boolean isDark, ComposeScope c, int changed) {
        c.startRestartGroup(-1283470112);
        ColorScheme scheme = (ColorScheme) c.consume(ColorSchemes.local);
        Widgets.Canvas(new DrawIndicator(isDark, angle, otherAngle), c);
        ProvidedValue textColor = ColorLocals.localColor.provides(new ColorStop(scheme.onBackground));
        ComposeUtils.provide(new ProvidedValue[] {textColor}, (k, ch) -> {
            Widgets.Column((col, ch2) -> {
                ComposeScope s = (ComposeScope) col;
                field("Server URL", serverUrl, urlSource, s);
                field("Token", token, tokenSource, s);
                // The action gets prefs and both field states to save and start with, and the
                // running state it sets; the tests see it left false when starting fails.
                Widgets.Button("Start", new StartServiceAction(prefs, this, serverUrl, token, running), s);
                // The label reads theme during composition, so each press re-renders it; from
                // "system" the presses go light, dark, system.
                Widgets.Button("Theme: " + theme.getValue(), new DispatchTask(theme, prefs, this, 0), s);
                TextLine.Text((Boolean) running.getValue() ? "Service running" : "Service stopped", s);
                TextLine.Text(String.valueOf(status.getValue()), s);
                TextLine.Text(String.valueOf(detail.getValue()), s);
                return Unit.INSTANCE;
            }, (ComposeScope) k);
            return Unit.INSTANCE;
        }, c, 0);
        RecomposeScope scope = c.endRestartGroup();
        if (scope != null) scope.updateBlock = new ContentLambda(this, theme, isDark, changed);
    }

    /**
     * Shows the value read at composition time; typing writes straight into state, which
     * recomposes the field with the new text. The same FieldSource goes to both the input and the
     * layout, so the layout sees the input's focus.
     */
    void field(String label, MutableState state, FieldSource source, ComposeScope c) {
        String value = (String) state.getValue();
        FieldLayout.Field(value, (k, ch) -> {
            TextInput.Input(value, v -> {
                state.setValue(v);
                return Unit.INSTANCE;
            }, source, (ComposeScope) k);
            return Unit.INSTANCE;
        }, FIELD_STYLE, null, (k, ch) -> {
            TextLine.Text(label, (ComposeScope) k);
            return Unit.INSTANCE;
        }, true, null, new Padding(16), source, null, c, 0, 0);
    }
}
