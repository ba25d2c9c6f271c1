/*
 * Runs as a started foreground service that, on an ACTION_START intent, reads the saved server URL
 * and token, posts an ongoing notification and checks the server once on a new thread. The outcome
 * goes into three static volatile fields, which the screen reads; onBind returns null, so no
 * client can bind. onStartCommand sets "Connecting" before the thread starts, and connect then
 * overwrites status and detail with the result. onDestroy clears only the running flag, so the
 * last status and detail stay in place.
 */
package com.smsway.gateway;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The foreground service: on ACTION_START it contacts the saved server with the saved token.
 */
public class GatewayService extends Service {
    /**
     * Written from the connect thread and read elsewhere, hence volatile; static so readers need
     * no reference to the service.
     */
    public static volatile boolean isRunning;
    public static volatile String statusText = "Stopped";
    public static volatile String detailText = "";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, as a sticky restart delivers, or any other action skips all of this and
        // only returns START_STICKY.
        if (intent != null && "ACTION_START".equals(intent.getAction())) {
            SharedPreferences prefs = getSharedPreferences("gateway", MODE_PRIVATE);
            String url = prefs.getString("server_url", "");
            String token = prefs.getString("auth_token", "");
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(new NotificationChannel("gateway", "Gateway", NotificationManager.IMPORTANCE_LOW));
            startForeground(1, new Notification.Builder(this, "gateway").setSmallIcon(android.R.drawable.stat_notify_sync)
                    .setContentTitle("Gateway running").setContentText(url).build());
            isRunning = true;
            statusText = "Connecting";
            detailText = url;
            // The request runs off the main thread because getResponseCode blocks until the server
            // answers or the connection fails.
            new Thread(() -> connect(url, token)).start();
        }
        return START_STICKY;
    }

    /**
     * An empty saved URL, the default, makes new URL throw, so the catch sets "Not connected" with
     * the exception text. Any response code but 200, such as 401, also counts as not connected,
     * and detail shows the code, e.g. "HTTP 401".
     */
    static void connect(String url, String token) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestProperty("Authorization", "Bearer " + token);
            int code = connection.getResponseCode();
            connection.disconnect();
            statusText = code == 200 ? "Connected" : "Not connected";
            detailText = "HTTP " + code;
        } catch (Exception e) {
            statusText = "Not connected";
            detailText = String.valueOf(e);
        }
    }

    @Override
    public void onDestroy() {
        isRunning = false;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
