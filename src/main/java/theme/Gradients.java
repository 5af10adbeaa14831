package theme;

import com.gartaza.radio2.R;

import util.Background;

/**
 * The drawables of the background gradients, by their stored index.
 */
public final class Gradients {
    private static final int[] DRAWABLES = {R.drawable.gradient_0, R.drawable.gradient_1, R.drawable.gradient_2};

    /** An index out of the table gives the first gradient. */
    public static int backgroundDrawable(Background background) {
        int gradient = background.getGradient();
        return DRAWABLES[gradient >= 0 && gradient < DRAWABLES.length ? gradient : 0];
    }
}
