/*
 * Shared UI helpers: a network check used before loading, and a one-button alert whose dismissal
 * can call back through alertinterface.
 */
package com.lorviro.worldcuptwo.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class CommonUtils {

    public interface alertinterface {
        void callback();
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no connectivity service available, the device counts as offline.
        if (cm == null) {
            return false;
        }
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Only an active network that reports itself connected counts; with no active network, the
        // result is false.
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * Shows the message with an OK button. However the alert is dismissed, cb.callback() runs when
     * cb is given.
     */
    public static void NewAlert(Context context, String msg, final alertinterface cb) {
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setMessage(msg)
                .setPositiveButton("OK", null)
                .create();
        // Because the callback hangs on dismissal rather than on the button, a back press or a
        // cancel also runs it, since cancelling dismisses the dialog.
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (cb != null) {
                    cb.callback();
                }
            }
        });
        alertDialog.show();
    }
}
