/*
 * One click handler for two jobs, chosen by the target's runtime type: a Dialog is shown, and
 * anything else is finished as an Activity.
 */
package listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * Shows a dialog, or closes an activity.
 */
public final class SimpleClickListener implements View.OnClickListener {
    private final Object target;

    public SimpleClickListener(Object dialogOrActivity) {
        this.target = dialogOrActivity;
    }

    @Override
    public void onClick(View view) {
        // A target that is neither a Dialog nor an Activity fails the cast with a
        // ClassCastException only when clicked.
        if (target instanceof Dialog) {
            ((Dialog) target).show();
        } else {
            ((Activity) target).finish();
        }
    }
}
