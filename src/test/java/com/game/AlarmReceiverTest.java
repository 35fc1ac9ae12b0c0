/*
 * Runs AlarmReceiver under Robolectric with an intent carrying header, content and id, then reads
 * the posted notification from the shadow NotificationManager. Title and text must come from the
 * extras, the channel must be channel-01, and the content intent must open AndroidLauncher with
 * the same id.
 */
package com.game;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {

    @Test
    public void alarmPostsTheGiftNotificationThatOpensTheGameWithItsId() {
        Context context = RuntimeEnvironment.getApplication();
        Intent alarm = new Intent(context, AlarmReceiver.class).putExtra("header", "Gift").putExtra("content", "Come back")
                .putExtra("id", 7);

        new AlarmReceiver().onReceive(context, alarm);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up under id 1, not the alarm's 7; the 7 only travels in the
        // launch intent.
        Notification notification = shadowOf(manager).getNotification(1);
        assertEquals("Gift", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Come back", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("channel-01", notification.getChannelId());
        Intent open = shadowOf(notification.contentIntent).getSavedIntents()[0];
        assertEquals(AndroidLauncher.class.getName(), open.getComponent().getClassName());
        assertEquals(7, open.getIntExtra("id", 0));
    }
}
