/*
 * Checks ImageHelper's bitmap sample size, its four card-number-to-drawable tables against the
 * resource names, and decoding of one real card drawable.
 */
package com.melsaro.sudoku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import android.graphics.BitmapFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageHelperTest {
    @Test
    public void sampleSizeKeepsBothSidesAtLeastTheRequest() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.outWidth = 876;
        options.outHeight = 1192;
        assertEquals(4, ImageHelper.calculateInSampleSize(options, 219, 298));
        options.outWidth = 100;
        options.outHeight = 150;
        assertEquals(1, ImageHelper.calculateInSampleSize(options, 219, 298));
    }

    @Test
    public void cardTablesMapEachCardNumberToItsDrawable() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // For card numbers 1 to 52 the thumb and card tables give drawables named by number, with
        // an "a" suffix for the dark ones.
        for (int n = 1; n <= 52; n++) {
            assertEquals("thumb" + n + "a", res.getResourceEntryName(ImageHelper.getCardDark(n)));
            assertEquals("card" + n + "a", res.getResourceEntryName(ImageHelper.getCardDark2(n)));
            assertEquals("thumb" + n, res.getResourceEntryName(ImageHelper.getCardLight(n)));
            assertEquals("card" + n, res.getResourceEntryName(ImageHelper.getCardLight2(n)));
        }
        // Numbers outside 1 to 52, including 0 and negatives, give -1 from every table.
        for (int n : new int[] {0, 53, -13}) {
            assertEquals(-1, ImageHelper.getCardDark(n));
            assertEquals(-1, ImageHelper.getCardDark2(n));
            assertEquals(-1, ImageHelper.getCardLight(n));
            assertEquals(-1, ImageHelper.getCardLight2(n));
        }
    }

    @Test
    public void decodingACardGivesABitmap() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertNotNull(ImageHelper.decodeSampledBitmapFromResource(res, R.drawable.card18, 219, 298));
    }
}
