/*
 * On a tap, asks the system to view the program's post URL, started from the detail activity given
 * at construction.
 */
package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.gartaza.radio2.features.programation.ProgramDetail;

import model.Program;

/**
 * Opens the program's post.
 */
public final class ProgramPostClickListener implements View.OnClickListener {
    private final ProgramDetail activity;
    private final Program program;

    public ProgramPostClickListener(ProgramDetail activity, Program program) {
        this.activity = activity;
        this.program = program;
    }

    @Override
    public void onClick(View view) {
        // The URL is read from the Program at click time, so it reflects whatever was parsed last.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(program.getPostUrl())));
    }
}
