/*
 * Settings screen for picking one entry from the stored video list and for setting and switching
 * an alarm time. onCreate reads the video list, selected index, alarm time and alarm flag from
 * Util. It fills the spinner, the time label and the switch, then attaches listeners that write
 * each change back to Util. The time picker, the switch and the overlay-permission result all end
 * in AlarmScheduler calls, which cancel or schedule the alarm after each change. preferences must
 * be set in onCreate before any listener fires, because handleTimeSet and handleOverlayToggle read
 * it directly.
 */
package com.gartaza.radio2.features.config;

import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import alarm.AlarmScheduler;

import com.gartaza.radio2.R;

import f6.j_2;

import g.d_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import m6.f_2;

import util.Util;

public final class ConfigActivity extends d_2 {

    private Util preferences;
    /**
     * The supplier builds the scheduler on the application context rather than on this activity;
     * getAlarmScheduler reaches it through getValue().
     */
    private final U5.e_2 alarmScheduler = U5.f_2.a(new e6.a_2() {
        @Override
        public Object d() {
            return new AlarmScheduler(ConfigActivity.this.getApplicationContext());
        }
    });

    /**
     * The cast is needed because getValue() on the holder returns Object.
     */
    private AlarmScheduler getAlarmScheduler() {
        return (AlarmScheduler) this.alarmScheduler.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_config);
        getWindow().getDecorView().setSystemUiVisibility(4098);
        preferences = new Util(this, null);
        k0(findViewById(R.id.toolbar));
        g.a_2 supportActionBar = j0();
        if (supportActionBar != null) {
            supportActionBar.m(true);
        }
        setTitle("");
        final K6.a_2 videos = preferences.getVideos();
        int videoSelected = preferences.getSelectedVideo();
        // A stored index past the end, e.g. 5 when only 3 videos exist, falls back to 0, so
        // setSelection always gets a valid position when the list is non-empty.
        if (videoSelected >= videos.g()) {
            videoSelected = 0;
        }
        final List arrayList = new ArrayList();
        // The do-while runs only for a non-empty list and adds each entry's "name" in order, so
        // spinner position i matches list index i, which is the value setSelectedVideo saves.
        if (videos.g() > 0) {
            int i = 0, i2;
            do {
                i2 = i + 1;
                String string = videos.d(i).a("name").toString();
                j_2.d(string, "videos.getJSONObject(i).getString(\"name\")");
                arrayList.add(string);
                i = i2;
            } while (i2 < videos.g());
        }
        final ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, arrayList);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ((Spinner) findViewById(R.id.spinner_order)).setAdapter(arrayAdapter);
        ((Spinner) findViewById(R.id.spinner_order)).setSelection(videoSelected);
        ((Spinner) findViewById(R.id.spinner_order)).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int idxVideo, long j) {
                Util preferences = ConfigActivity.this.preferences;
                if (preferences != null) {
                    preferences.setSelectedVideo(idxVideo);
                } else {
                    j_2.l("util");
                    throw null;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        Util preferences = this.preferences;
        if (preferences != null) {
            // The stored time is expected as "HH:mm" text, the form handleTimeSet writes, because
            // showAlarmTime parses both halves as integers.
            String alarmTime = preferences.getAlarmTime();
            j_2.c(alarmTime);
            showAlarmTime(alarmTime);
            Calendar instance = Calendar.getInstance();
            // The picker opens at the current clock time, not at the saved alarm time, and uses
            // the 12-hour display because the last argument is false.
            TimePickerDialog alarmTimePickerDialog = new TimePickerDialog(this, (timePicker, hourOfDay, minute) ->
                    handleTimeSet(this, timePicker, hourOfDay, minute),
                    instance.get(Calendar.HOUR_OF_DAY), instance.get(Calendar.MINUTE), false);
            // The row is set to match the saved flag when the screen opens, because the switch
            // listener that normally updates it is not attached yet.
            updateAlarmRowState();
            Util preferences2 = this.preferences;
            // The checked state is restored before the listener is attached, so restoring it does
            // not run handleOverlayToggle and schedule or cancel the alarm again.
            if (preferences2 != null) {
                ((Switch) findViewById(R.id.switch_activate_alarm)).setChecked(preferences2.isAlarmActive());
                ((Switch) findViewById(R.id.switch_activate_alarm)).setOnCheckedChangeListener((compoundButton, isChecked) ->
                        handleOverlayToggle(this, compoundButton, isChecked));
                findViewById(R.id.btn_config_alarm).setOnClickListener(new listeners.SimpleClickListener(alarmTimePickerDialog));
                return;
            }
            j_2.l("util");
            throw null;
        }
        j_2.l("util");
        throw null;
    }

    /**
     * Runs when the picker is confirmed. FLAG_NO_CREATE makes the lookup return null instead of
     * creating a broadcast when none exists, so an alarm is cancelled only if one is pending. The
     * new time is saved and shown before schedule() is called.
     */
    public static void handleTimeSet(ConfigActivity activity, TimePicker timePicker, int hourOfDay, int minute) {
        Context applicationContext = activity.getApplicationContext();
        // An existing broadcast means an alarm is already scheduled; cancel it before rescheduling
        if (PendingIntent.getBroadcast(applicationContext, 280192,
                new Intent(applicationContext, AlarmBroadcastReceiver.class), PendingIntent.FLAG_NO_CREATE) != null) {
            activity.getAlarmScheduler().cancel();
        }
        // Each field is zero-padded to two digits: hour 7 and minute 5 become "07:05", while 14
        // and 30 stay "14:30".
        String alarmTime = String.format("%s:%s",
                hourOfDay < 10 ? "0" + hourOfDay : String.valueOf(hourOfDay),
                minute < 10 ? "0" + minute : String.valueOf(minute));
        activity.preferences.setAlarmTime(alarmTime);
        activity.showAlarmTime(alarmTime);
        activity.getAlarmScheduler().schedule();
    }

    /**
     * Runs on every switch change. The flag and the button state are updated first, on both paths.
     * Turning the switch on schedules at once only when overlay drawing is already allowed;
     * otherwise it opens the overlay settings for this package with request code 5469. Turning it
     * off cancels the alarm and shows the permission-details toast.
     */
    public static void handleOverlayToggle(ConfigActivity activity, CompoundButton compoundButton, boolean isChecked) {
        activity.preferences.setAlarmActive(isChecked);
        activity.updateAlarmRowState();
        if (isChecked) {
            if (Settings.canDrawOverlays(activity)) {
                activity.getAlarmScheduler().schedule();
            } else {
                // The alarm is scheduled in onActivityResult once the overlay permission is granted
                activity.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                        Uri.parse("package:" + activity.getPackageName())), 5469);
            }
        } else {
            activity.getAlarmScheduler().cancel();
            Toast.makeText(activity.getApplicationContext(),
                    activity.getApplicationContext().getString(R.string.requires_permission_to_draw_over_other_app_details), Toast.LENGTH_LONG)
                    .show();
        }
    }

    /**
     * Shows the stored 24-hour text in the locale's 12-hour form, e.g. "14:30" becomes "02:30 PM"
     * in an English locale. Both halves must be integer strings, or parseInt throws.
     */
    private final void showAlarmTime(String cHourMinute) {
        TextView textView = findViewById(R.id.textview_alarm_time_show);
        j_2.e(cHourMinute, "cHourMinute");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm aa", Locale.getDefault());
        List hourMinute = f_2.H(cHourMinute, new String[]{":"}, false, 0, 6, null);
        // Today's date is kept; only the hour and minute set below affect the formatted text.
        Calendar mCurrentTime = Calendar.getInstance();
        // The hour is set as HOUR_OF_DAY, so it is read on the 24-hour scale.
        mCurrentTime.set(Calendar.HOUR_OF_DAY, Integer.parseInt((String) hourMinute.get(0)));
        mCurrentTime.set(Calendar.MINUTE, Integer.parseInt((String) hourMinute.get(1)));
        String dateStr = simpleDateFormat.format(mCurrentTime.getTime());
        j_2.d(dateStr, "dateFormat.format(mCurrentTime.time)");
        textView.setText(dateStr);
    }

    @Override
    protected void onDestroy() {
        j_2.e(this, "activity");
        // Any fixed orientation request is cleared before the activity is destroyed.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        super.onDestroy();
    }

    /**
     * Reads the saved flag rather than the switch, so setAlarmActive must run first, as it does in
     * handleOverlayToggle. When the flag is off, the button is disabled and drawn at 30% opacity;
     * when it is on, the button is enabled at full opacity.
     */
    private final void updateAlarmRowState() {
        Util preferences = this.preferences;
        if (preferences != null) {
            if (!preferences.isAlarmActive()) {
                findViewById(R.id.btn_config_alarm).setEnabled(false);
                findViewById(R.id.btn_config_alarm).setAlpha(0.3f);
            } else {
                findViewById(R.id.btn_config_alarm).setEnabled(true);
                findViewById(R.id.btn_config_alarm).setAlpha(1.0f);
            }
        } else {
            j_2.l("util");
            throw null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int i, Intent intent) {
        super.onActivityResult(requestCode, i, intent);
        // This handles the return from the overlay settings screen opened by handleOverlayToggle.
        // The result code is ignored and the permission is checked again instead. If it is still
        // denied, unchecking the switch runs handleOverlayToggle with false, which saves the
        // inactive flag, greys out the row and cancels the alarm.
        if (requestCode == 5469) {
            if (Settings.canDrawOverlays(this)) {
                getAlarmScheduler().schedule();
                return;
            }
            Toast.makeText(this, getString(R.string.requires_permission_to_draw_over_other_app_details), Toast.LENGTH_LONG).show();
            ((Switch) findViewById(R.id.switch_activate_alarm)).setChecked(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        j_2.e(menuItem, "item");
        // The toolbar's home arrow closes the screen with RESULT_OK and an int extra "result" of
        // 23662 for the caller.
        if (menuItem.getItemId() == android.R.id.home) {
            Intent intent = new Intent();
            intent.putExtra("result", 23662);
            setResult(RESULT_OK, intent);
            finish();
            return false;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
