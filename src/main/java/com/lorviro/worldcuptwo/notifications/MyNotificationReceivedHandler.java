/*
 * Runs when a OneSignal notification arrives and logs the payload's customkey value when the
 * additional data carries one; nothing else is done and any exception is dropped.
 */
package com.lorviro.worldcuptwo.notifications;

import android.util.Log;

import com.onesignal.OSNotification;
import com.onesignal.OneSignal;

import org.json.JSONObject;

public class MyNotificationReceivedHandler implements OneSignal.NotificationReceivedHandler {

    @Override
    public void notificationReceived(OSNotification notification) {
        try {
            JSONObject data = notification.payload.additionalData;

            if (data != null) {
                // Uses a different key from the opened handler, which reads activityToBeOpened; a
                // missing key yields null and nothing is logged.
                String customKey = data.optString("customkey", null);
                if (customKey != null)
                    Log.i("OneSignalExample", "customkey set with value: " + customKey);
            }
        } catch (Exception e) {
        }
    }
}
