/*
 * Builds ProgramDetail from a JSON "program" extra and checks the filled text, the colour tint,
 * the gradient background, the picture loaded from the test file, the post button and the closing
 * buttons.
 */
package com.gartaza.radio2.features.programation;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.*;

import com.gartaza.radio2.Loads;
import com.gartaza.radio2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ProgramDetailTest {
    private ProgramDetail start(String postUrl) {
        // The JSON is built by concatenation: the image is always the test picture, and only
        // postUrl changes between tests.
        return Robolectric.buildActivity(ProgramDetail.class, new Intent().putExtra("program", "{\"title\":\"Tarde\",\"host\":\"Ana\","
                + "\"startTime\":\"10:00\",\"endTime\":\"12:00\",\"description\":\"Noticias\",\"imageUrl\":\"" + Loads.PICTURE
                + "\",\"postUrl\":\"" + postUrl + "\"}")).setup().get();
    }

    private static String text(ProgramDetail activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheProgram() throws InterruptedException {
        // The main colour is committed before start, and the main button's tint must match it.
        RuntimeEnvironment.getApplication().getSharedPreferences("preferences_gartaza", 0).edit().putInt("main_color", 0xFF880E4F).commit();
        ProgramDetail activity = start("post.html");
        // The range text wraps the start and end times as "DESDE 10:00 A 12:00".
        assertEquals("Tarde Ana DESDE 10:00 A 12:00 Noticias", text(activity, R.id.tv_program_detail_title) + " "
                + text(activity, R.id.tv_program_detail_host) + " " + text(activity, R.id.tv_program_detail_range) + " "
                + text(activity, R.id.tv_program_detail_desc));
        assertEquals(0xFF880E4F, activity.findViewById(R.id.btn_program_detail_button).getBackgroundTintList().getDefaultColor());
        // Nothing is stored under this screen's background key, so Util's default index 0 gives
        // gradient_0.
        assertEquals(R.drawable.gradient_0, shadowOf(activity.findViewById(R.id.cl_program_detail).getBackground()).getCreatedFromResId());
        ImageView picture = activity.findViewById(R.id.iv_program_detail_img);
        // The picture arrives off the main thread, so this waits for it, then checks the 3-pixel
        // width of the test file.
        Loads.await(() -> picture.getDrawable() != null);
        assertEquals(3, ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void postButtonOpensThePostAndHidesWithoutOne() {
        ProgramDetail activity = start("post.html");
        activity.findViewById(R.id.btn_program_detail_post).performClick();
        assertEquals("post.html", shadowOf(activity).getNextStartedActivity().getDataString());
        // An empty post URL must hide the post button entirely (GONE, not just invisible).
        assertEquals(View.GONE, start("").findViewById(R.id.btn_program_detail_post).getVisibility());
    }

    @Test
    public void backArrowAndMainButtonClose() {
        // Each button gets a fresh screen, so one closing cannot hide the other's behaviour.
        for (int button : new int[] {R.id.btn_back, R.id.btn_program_detail_button}) {
            ProgramDetail activity = start("");
            activity.findViewById(button).performClick();
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void withoutTheExtraFailsBeforeFillingViews() {
        // Without the "program" extra, setup must throw a NullPointerException instead of showing
        // a half-filled screen.
        assertThrows(NullPointerException.class, () -> Robolectric.buildActivity(ProgramDetail.class).setup());
    }
}
