// Stand-in for Glide's custom target (shrunk name): i = resource ready, j = load cleared.
package U0;

import android.graphics.drawable.Drawable;

public abstract class c_2 {

    public abstract void i(Object resource, V0.d_2 transition);

    public abstract void j(Drawable placeholder);
}
