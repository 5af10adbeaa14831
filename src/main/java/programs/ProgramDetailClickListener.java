package programs;

import android.view.View;

import com.gartaza.radio2.features.programation.ProgramDetail;

/**
 * The program screen's buttons, 0 the back arrow and 1 the main button: each closes the screen.
 */
public final class ProgramDetailClickListener implements View.OnClickListener {
    private final ProgramDetail activity;

    public ProgramDetailClickListener(ProgramDetail activity, int button) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
