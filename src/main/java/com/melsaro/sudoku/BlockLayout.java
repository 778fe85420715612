/*
 * Builds one padded, weighted cell for a row. The first constructor makes an empty cell whose
 * weight depends on the move type. The second always uses weight 1, adds 4dp padding and fills the
 * cell with the given text view.
 */
package com.melsaro.sudoku;

import android.content.Context;
import android.widget.LinearLayout;

public class BlockLayout extends LinearLayout {
    private PixelHelper pixelHelper;
    private LayoutParams layoutParams;

    public BlockLayout(Context context, int moveType) {
        super(context);
        pixelHelper = new PixelHelper(context);
        // Width 0 with a weight lets a horizontal LinearLayout parent size the cell only by its
        // share of the free width, so cells of weight 1 and 0.5 side by side split it 2:1.
        layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        // Move type 1 takes a full share of the row, any other type half of it
        if(moveType == 1){
            layoutParams.weight = 1;
        }else {
            layoutParams.weight = 0.5f;
        }
        layoutParams.setMargins(pixelHelper.convertDptoPx(4),pixelHelper.convertDptoPx(4),pixelHelper.convertDptoPx(4),pixelHelper.convertDptoPx(4));
        setLayoutParams(layoutParams);
    }

    public BlockLayout(Context context, MyTextView text, int moveType) {
        super(context);
        pixelHelper = new PixelHelper(context);
        layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        layoutParams.weight = 1;
        layoutParams.setMargins(pixelHelper.convertDptoPx(4),pixelHelper.convertDptoPx(4),pixelHelper.convertDptoPx(4),pixelHelper.convertDptoPx(4));
        setLayoutParams(layoutParams);
        setPadding(pixelHelper.convertDptoPx(4),pixelHelper.convertDptoPx(4),pixelHelper.convertDptoPx(4),pixelHelper.convertDptoPx(4));
        // A new params object is needed because the previous one is now attached to this layout,
        // and changing it would resize the cell itself.
        layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        text.setLayoutParams(layoutParams);
        text.setPadding(pixelHelper.convertDptoPx(1),0,pixelHelper.convertDptoPx(1),0);
        addView(text);
    }
}
