/*
 * Converts dp to pixels using the display density.
 */
package com.melsaro.sudoku;

import android.content.Context;

public class PixelHelper {
    private float scale;

    public PixelHelper(Context context) {
        this.scale = context.getResources().getDisplayMetrics().density;
    }
    public int convertDptoPx(int dp) {
        // Adding 0.5 before truncating rounds, so 10 dp at density 1.5 gives 15.
        return (int) (dp * scale + 0.5f);
    }
}
