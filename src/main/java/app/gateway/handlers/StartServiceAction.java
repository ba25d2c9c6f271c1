/*
 * Handles a request to start the gateway. If MainActivity lacks permissions, it asks for them and
 * returns without doing anything else. Otherwise it checks that the server URL and token states
 * are non-empty. With both present it saves them to SharedPreferences under server_url and
 * auth_token, starts GatewayService in the foreground with ACTION_START, sets the running state to
 * true and flips the activity's statusFlag. A blank field or a failed start only shows a toast.
 */
package app.gateway.handlers;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.smsway.gateway.GatewayService;
import com.smsway.gateway.MainActivity;

import compose.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StartServiceAction implements Function0 {
    public final SharedPreferences prefs;
    public final MutableState serverUrlState;
    public final MutableState tokenState;
    public final MainActivity activity;
    public final MutableState runningState;

    public StartServiceAction(SharedPreferences prefs, MainActivity activity, MutableState serverUrlState,
                              MutableState tokenState, MutableState runningState) {
        this.activity = activity;
        this.prefs = prefs;
        this.serverUrlState = serverUrlState;
        this.tokenState = tokenState;
        this.runningState = runningState;
    }

    @Override
    public final Object invoke() {
        MutableState runningState = this.runningState;
        MainActivity activity = this.activity;
        boolean missingPermissions;
        // The permission request does not resume this action, so the start has to be triggered
        // again once permissions are granted.
        if (!activity.hasAllPermissions()) {
            activity.askPermissions();
            missingPermissions = true;
        } else {
            missingPermissions = false;
        }
        Unit unit = Unit.INSTANCE;
        if (missingPermissions) {
            return unit;
        }
        MutableState serverUrlState = this.serverUrlState;
        // Only a zero-length string is rejected, so a value made only of spaces passes this check.
        boolean empty = ((String) serverUrlState.getValue()).length() == 0;
        if (!empty) {
            MutableState tokenState = this.tokenState;
            empty = ((String) tokenState.getValue()).length() == 0;
            if (!empty) {
                SharedPreferences.Editor editor = this.prefs.edit();
                editor.putString("server_url", (String) serverUrlState.getValue());
                editor.putString("auth_token", (String) tokenState.getValue());
                // The settings are saved before the start attempt, so they are kept even when
                // startForegroundService throws.
                editor.apply();
                try {
                    Intent intent = new Intent(activity, GatewayService.class);
                    intent.setAction("ACTION_START");
                    activity.startForegroundService(intent);
                    // runningState becomes true only after startForegroundService returns without
                    // throwing.
                    runningState.setValue(true);
                    MutableState statusFlag = activity.statusFlag;
                    boolean current = (Boolean) statusFlag.getValue();
                    // statusFlag is toggled rather than set, so each successful start changes its
                    // value.
                    statusFlag.setValue(!current);
                } catch (Exception exception) {
                    String message = "Could not start service: " + exception.getMessage();
                    // Failures stay on screen longer.
                    Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(activity, "URL and Token are required", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, "URL and Token are required", Toast.LENGTH_SHORT).show();
        }
        return unit;
    }
}
