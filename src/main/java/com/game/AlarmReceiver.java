/*
 * Turns a received broadcast into a high-priority notification whose title and text come from the
 * intent's "header" and "content" extras.
 */
package com.game;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.onet3link.R;

public class AlarmReceiver extends BroadcastReceiver
{

	@Override
	public void onReceive(Context context, Intent intent)
	{
		Log.d("TEST", "TEST");
		showNotification(context, intent.getStringExtra("header"), intent.getStringExtra("content"), intent);
	}

	public void showNotification(Context context, String header, String content, Intent intent)
	{
		NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// Notification channels exist only from API 26; re-creating the same channel id on each
		// alarm is a no-op, and older versions ignore the id given to the builder.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
		{
			NotificationChannel channel = new NotificationChannel("channel-01", "Gift Notification", NotificationManager.IMPORTANCE_HIGH);
			nm.createNotificationChannel(channel);
		}
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "channel-01");
		builder.setSmallIcon(R.mipmap.ic_launcher);
		builder.setContentTitle(header);
		builder.setAutoCancel(true);
		builder.setContentText(content);
		// Tapping the notification opens the launcher and passes on the alarm's id
		TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
		Intent intent1 = new Intent(context, AndroidLauncher.class);
		// An intent without an "id" extra passes 0.
		intent1.putExtra("id", intent.getIntExtra("id", 0));
		// With both flags, a running launcher already on top gets this intent delivered to it
		// instead of a new instance being stacked.
		intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		stackBuilder.addNextIntent(intent1);
		// Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent, overwriting its
		// extras so the latest alarm's id wins.
		PendingIntent pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
		builder.setContentIntent(pendingIntent);

		// The fixed id 1 makes each new notification replace the previous one.
		nm.notify(1, builder.build());
	}
}
