package alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.gartaza.radio2.features.config.AlarmBroadcastReceiver;

import java.util.Calendar;

import util.Util;

/**
 * The daily wake-up alarm at the stored "HH:mm", through the broadcast ConfigActivity looks for.
 */
public final class AlarmScheduler {
    private final Context context;
    private final AlarmManager alarmManager;

    public AlarmScheduler(Context context) {
        this.context = context;
        this.alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    private PendingIntent broadcast() {
        return PendingIntent.getBroadcast(context, 280192, new Intent(context, AlarmBroadcastReceiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /** From the next coming stored time. */
    public void schedule() {
        String[] hourMinute = new Util(context, null).getAlarmTime().split(":");
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hourMinute[0]));
        time.set(Calendar.MINUTE, Integer.parseInt(hourMinute[1]));
        time.set(Calendar.SECOND, 0);
        time.set(Calendar.MILLISECOND, 0);
        if (!time.after(Calendar.getInstance())) {
            time.add(Calendar.DAY_OF_MONTH, 1);
        }
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, time.getTimeInMillis(), AlarmManager.INTERVAL_DAY, broadcast());
    }

    /** Cancels the broadcast too, so that a look-up finds no pending alarm. */
    public void cancel() {
        PendingIntent broadcast = broadcast();
        alarmManager.cancel(broadcast);
        broadcast.cancel();
    }
}
