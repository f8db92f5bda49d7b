/*
 * Checks that opening a notification through a tapped action button makes the handler log the
 * activityToBeOpened value from the payload's additional data, then the button id, under the
 * OneSignalExample tag.
 */
package com.lorviro.worldcuptwo.notifications;

import static org.junit.Assert.assertEquals;

import com.onesignal.OSNotification;
import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OSNotificationPayload;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyNotificationOpenedHandlerTest {

    @Test
    public void buttonTapOnNotification_logsItsKeyAndButton() throws Exception {
        OSNotificationOpenResult result = new OSNotificationOpenResult();
        result.notification = new OSNotification();
        result.notification.payload = new OSNotificationPayload();
        result.notification.payload.additionalData = new JSONObject().put("activityToBeOpened", "AnotherActivity");
        result.action = new OSNotificationAction();
        // ActionTaken marks a tap on a notification button; actionID is the id expected in the
        // second log line.
        result.action.type = OSNotificationAction.ActionType.ActionTaken;
        result.action.actionID = "ActionOne";

        new MyNotificationOpenedHandler().notificationOpened(result);

        List<String> logged = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("OneSignalExample")) {
            logged.add(item.msg);
        }
        List<String> expected = new ArrayList<>();
        expected.add("customkey set with value: AnotherActivity");
        expected.add("Button pressed with id: ActionOne");
        // Exactly these two lines in this order; any other message under the tag fails the test.
        assertEquals(expected, logged);
    }
}
