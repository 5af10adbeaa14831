/*
 * Wraps a single SharedPreferences store and reads each setting with a default for when it was
 * never stored. Setters use apply, so a change is visible to later reads at once and reaches disk
 * afterwards. JSON-valued settings are parsed afresh into new K6 objects on every read, so callers
 * never share one parsed value.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The settings that the rest of the app stores in "preferences_gartaza".
 */
public final class Util {
    private final SharedPreferences preferences;

    public Util(Context context, SharedPreferences preferences) {
        // A passed store wins; with null, the context must be usable, as AlarmScheduler relies on
        // by passing null.
        this.preferences = preferences != null ? preferences : context.getSharedPreferences("preferences_gartaza", Context.MODE_PRIVATE);
    }

    public K6.a_2 getVideos() {
        // With nothing stored, this reads an empty JSON array, so the list has no entries.
        return new K6.a_2(preferences.getString("videos", "[]"));
    }

    public int getSelectedVideo() {
        // The index is not checked against getVideos here; the config screen's test stores 2 with
        // only two videos and expects the screen itself to fall back.
        return preferences.getInt("selected_video", 0);
    }

    public void setSelectedVideo(int index) {
        preferences.edit().putInt("selected_video", index).apply();
    }

    public String getAlarmTime() {
        // The default "07:00" has the "HH:mm" shape that AlarmScheduler splits on the colon.
        return preferences.getString("alarm_time", "07:00");
    }

    public void setAlarmTime(String alarmTime) {
        preferences.edit().putString("alarm_time", alarmTime).apply();
    }

    public boolean isAlarmActive() {
        return preferences.getBoolean("alarm_active", false);
    }

    public void setAlarmActive(boolean active) {
        preferences.edit().putBoolean("alarm_active", active).apply();
    }

    public K6.c_2 getCurrentPodcast() {
        return new K6.c_2(preferences.getString("current_podcast", "{}"));
    }

    public Background getBackground(String key) {
        // The key names one screen's entry, such as "background_9" in the tests. The default has
        // gradient 0 and an empty image, so Background.hasImage is false and the gradient alone
        // shows.
        K6.c_2 background = new K6.c_2(preferences.getString(key, "{\"gradient\":0,\"image\":\"\"}"));
        return new Background(Integer.parseInt(background.a("gradient")), background.a("image"));
    }

    /** ARGB; the default keeps white text readable. */
    public int getMainColor() {
        return preferences.getInt("main_color", 0xFF1565C0);
    }
}
