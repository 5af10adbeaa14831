// Stand-in for AppCompat's activity (shrunk name): hands on to the framework's own action bar.
package g;

import android.app.ActionBar;
import android.app.Activity;
import android.widget.Toolbar;

public class d_2 extends Activity {

    /** setSupportActionBar: the toolbar becomes the action bar. */
    public void k0(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** getSupportActionBar, or null without one. */
    public a_2 j0() {
        ActionBar actionBar = getActionBar();
        return actionBar == null ? null : new a_2(actionBar);
    }
}
