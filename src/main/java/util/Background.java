package util;

import theme.Gradients;

/**
 * A screen's background: a gradient, and the image that replaces it once loaded.
 */
public final class Background {
    private final int gradient;
    private final String imageUrl;

    public Background(int gradient, String imageUrl) {
        this.gradient = gradient;
        this.imageUrl = imageUrl;
    }

    public int getGradient() {
        return gradient;
    }

    public boolean hasImage() {
        return imageUrl.length() > 0;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /** The gradient, shown while the image loads; null without an image. */
    public Integer getPlaceholder() {
        return hasImage() ? Gradients.backgroundDrawable(this) : null;
    }
}
