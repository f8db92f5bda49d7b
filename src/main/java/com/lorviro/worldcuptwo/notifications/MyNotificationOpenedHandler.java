/*
 * Handles a tap on a OneSignal notification by reading the payload's additional data and the
 * action type, and only logs what it finds. It logs the activityToBeOpened value when it is one of
 * two known names, and the button id when a button was pressed. No screen is opened here, and any
 * exception, such as one from calling equals on a null action id, is caught and dropped.
 */
package com.lorviro.worldcuptwo.notifications;

import android.util.Log;

import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

import org.json.JSONObject;

public class MyNotificationOpenedHandler implements OneSignal.NotificationOpenedHandler {
    @Override
    public void notificationOpened(OSNotificationOpenResult result) {
        try {
            // Get custom datas from notification
            OSNotificationAction.ActionType actionType = result.action.type;
            JSONObject data = result.notification.payload.additionalData;

            if (data != null) {
                // optString with a null fallback returns null when the key is absent, so the
                // following check skips logging for notifications without it.
                String customKey = data.optString("activityToBeOpened", null);
                if (customKey != null) {
                    if(customKey.equals("AnotherActivity")) {
                        Log.i("OneSignalExample", "customkey set with value: " + customKey);
                    } else if(customKey.equals("ReadingandWritingVocActivity")) {
                        Log.i("OneSignalExample", "customkey set with value: " + customKey);
                    }
                }
            }

            // ActionTaken means one of the notification's action buttons was pressed rather than
            // the notification body.
            if (actionType == OSNotificationAction.ActionType.ActionTaken) {
                Log.i("OneSignalExample", "Button pressed with id: " + result.action.actionID);

                if (!result.action.actionID.equals("ActionOne")) {
                    result.action.actionID.equals("ActionTwo");
                }

            }
        } catch (Exception e) {
        }
    }
}
