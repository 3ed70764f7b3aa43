// Stand-in for Facebook Audience Network's banner AdSize; no ad server is here: a size only gives the
// height (in dp) of the placeholder a filled AdView shows.
package com.facebook.ads;

public final class AdSize {
    /** Full-width banner 50 dp high. */
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    private final int height;

    private AdSize(int height) {
        this.height = height;
    }

    /** Height in dp. */
    public int getHeight() {
        return height;
    }
}
