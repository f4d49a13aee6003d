/*
 * Decodes an image file at reduced resolution in two passes: the first reads only the bounds, and
 * the second decodes using a power-of-two sample size.
 */
package app.ads;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public abstract class BitmapLoader {

    // Largest power of two that keeps both halved sides above the requested size.
    private static int computeSampleSize(BitmapFactory.Options options, int reqHeight,
            int reqWidth) {
        // For a 4000-wide, 3000-high image and a 500 x 500 request, the halves are 2000 and 1500.
        // The sample size becomes 2, then 4, and stops because 1500 / 4 = 375 is not above 500.
        // The result, 4, decodes to 1000 x 750.
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) > reqHeight
                    && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    public static Bitmap decodeSampledBitmap(String imagePath,
                                             int reqHeight, int reqWidth) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        options.inSampleSize = computeSampleSize(options, reqHeight, reqWidth);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(imagePath, options);
    }
}
