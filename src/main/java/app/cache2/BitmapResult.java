/*
 * Holds a bitmap together with its extras map and an int size, all in final fields.
 */
package app.cache2;

import android.graphics.Bitmap;

import java.util.Map;

public final class BitmapResult {

    public final Bitmap bitmap;
    public final Map extras;
    public final int size;

    public BitmapResult(Bitmap bitmap, Map extras, int size) {
        this.bitmap = bitmap;
        this.extras = extras;
        this.size = size;
    }
}
