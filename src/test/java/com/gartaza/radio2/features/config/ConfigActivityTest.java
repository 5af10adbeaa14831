/*
 * Drives ConfigActivity under Robolectric against the same preferences file the app reads, the
 * shadowed AlarmManager and the overlay-permission setting. Each test seeds state, builds the
 * screen with start, then checks the views, the stored keys and the pending alarm together, so the
 * switch, Util and AlarmScheduler are tested as one path.
 */
package com.gartaza.radio2.features.config;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.os.Looper;
import android.widget.*;

import com.gartaza.radio2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class ConfigActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The same file name as Util's default, so values written here are what the activity reads;
     * commit rather than apply writes them before start.
     */
    private final SharedPreferences preferences = app.getSharedPreferences("preferences_gartaza", 0);
    private final ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
    private ConfigActivity activity;
    private Switch alarm;

    /**
     * The permission flag is set before the activity is built, so every check the activity makes
     * sees it.
     */
    private void start(boolean canDrawOverlays) {
        ShadowSettings.setCanDrawOverlays(canDrawOverlays);
        activity = Robolectric.buildActivity(ConfigActivity.class).setup().get();
        alarm = activity.findViewById(R.id.switch_activate_alarm);
    }

    @Test
    public void opensWithUpArrowAndTheAlarmRowDimmed() {
        start(true);
        assertNotEquals(0, activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
        assertFalse(activity.findViewById(R.id.btn_config_alarm).isEnabled());
        // With "alarm_active" unset, the alarm is off, so the time button starts disabled and
        // drawn at alpha 0.3.
        assertEquals(0.3f, activity.findViewById(R.id.btn_config_alarm).getAlpha(), 0);
    }

    @Test
    public void spinnerListsVideosStoresThePickAndFallsBackToTheFirst() {
        // Two videos with index 1 stored, so the spinner must open on "Bosque".
        preferences.edit().putString("videos", "[{\"name\":\"Mar\"},{\"name\":\"Bosque\"}]").putInt("selected_video", 1).commit();
        start(true);
        Spinner spinner = activity.findViewById(R.id.spinner_order);
        assertEquals("Bosque", spinner.getSelectedItem());
        spinner.setSelection(0);
        // Idling runs the spinner's selection callback, which is posted rather than called at
        // once; only then is the pick stored.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, preferences.getInt("selected_video", -1));
        // Index 2 is past the two videos, so the rebuilt screen must fall back to the first,
        // "Mar".
        preferences.edit().putInt("selected_video", 2).commit();
        start(true);
        assertEquals("Mar", ((Spinner) activity.findViewById(R.id.spinner_order)).getSelectedItem());
    }

    @Test
    public void switchSchedulesWithPermissionAndCancelsOff() {
        start(true);
        alarm.setChecked(true);
        assertTrue(preferences.getBoolean("alarm_active", false));
        assertNotNull(alarms.peekNextScheduledAlarm());
        // Turning the alarm on enables the time button again.
        assertTrue(activity.findViewById(R.id.btn_config_alarm).isEnabled());
        alarm.setChecked(false);
        assertFalse(preferences.getBoolean("alarm_active", true));
        // Off must both clear the flag and remove the pending alarm, which AlarmScheduler.cancel
        // does.
        assertNull(alarms.peekNextScheduledAlarm());
        // The latest toast must carry the overlay-permission explanation even though the
        // permission was granted.
        assertEquals(app.getString(R.string.requires_permission_to_draw_over_other_app_details), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutPermissionAsksAndARefusalTurnsTheAlarmOff() {
        start(false);
        alarm.setChecked(true);
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        // The activity routes the settings result back by this request code, which receiveResult
        // below relies on.
        assertEquals(5469, asked.requestCode);
        assertEquals(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.intent.getAction());
        // A cancelled result with the permission still missing must turn the switch back off,
        // clear the flag and leave no alarm.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
        assertFalse(alarm.isChecked());
        assertFalse(preferences.getBoolean("alarm_active", true));
        assertNull(alarms.peekNextScheduledAlarm());
        alarm.setChecked(true);
        // Second round: the permission is granted before the OK result, so the activity's check
        // passes and an alarm is scheduled.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, null);
        assertNotNull(alarms.peekNextScheduledAlarm());
    }

    @Test
    public void chosenTimeIsStoredShownAndReplacesThePendingAlarm() {
        start(true);
        alarm.setChecked(true);
        activity.findViewById(R.id.btn_config_alarm).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Choosing 14:30 must store the 24-hour "14:30", show "02:30 PM" and reschedule. If the
        // test runs after 14:30, AlarmScheduler moves the alarm to the next day, but the time of
        // day still reads 14:30.
        picker.updateTime(14, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("14:30", preferences.getString("alarm_time", null));
        assertEquals("02:30 PM", ((TextView) activity.findViewById(R.id.textview_alarm_time_show)).getText().toString());
        // SimpleDateFormat uses the default time zone, as Calendar.getInstance does in
        // AlarmScheduler, so the hours agree.
        assertEquals("14:30", new java.text.SimpleDateFormat("HH:mm").format(alarms.peekNextScheduledAlarm().getTriggerAtMs()));
    }

    @Test
    public void firedAlarmBringsUpTheLaunchScreenEveryDay() {
        start(true);
        alarm.setChecked(true);
        ShadowAlarmManager.ScheduledAlarm scheduled = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, scheduled.getIntervalMs());
        long delay = scheduled.getTriggerAtMs() - System.currentTimeMillis();
        // AlarmScheduler moves a time that is not after now to the next day. For example, at 08:00
        // with the default 07:00, the alarm fires tomorrow at 07:00, 23 h ahead, so the delay is
        // always above 0 and at most one day.
        assertTrue(delay > 0 && delay <= AlarmManager.INTERVAL_DAY);
        alarms.fireAlarm(scheduled);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        // The receiver starts the package's launch intent, which here resolves to ConfigActivity.
        // FLAG_ACTIVITY_NEW_TASK is required because the start comes from a receiver's context,
        // not from an activity.
        assertEquals(ConfigActivity.class.getName(), started.getComponent().getClassName());
        assertNotEquals(0, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void upArrowClosesWithTheResult() {
        start(true);
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Besides finishing, the up arrow must set RESULT_OK with this "result" extra for the
        // calling screen.
        assertEquals(23662, shadowOf(activity).getResultIntent().getIntExtra("result", 0));
    }
}
