/*
 * A linear layout wrapping one centered, small text view that fills it, shown in one of two colour
 * schemes chosen by a flag.
 */
package com.melsaro.sudoku;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MyTextView extends LinearLayout {
    private TextView textView;

    public MyTextView(Context context) {
        super(context);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        this.textView = new TextView(context);
        textView.setLayoutParams(layoutParams);
        textView.setTextSize(11);
        textView.setGravity(Gravity.CENTER);
        addView(textView);
        // Starts in the false scheme, white text on green.
        this.setColor(false);
    }

    public void setText(String str) {
        // Prefixing an empty string turns a null argument into the text "null" instead of passing
        // null on.
        textView.setText("" + str);
    }
    public void setColor(boolean bCorrect) {
        if (bCorrect) {
            textView.setTextColor(this.getResources().getColor(R.color.black));
            setBackgroundResource(R.color.yellow1);
        } else {
            textView.setTextColor(this.getResources().getColor(R.color.white));
            setBackgroundResource(R.color.green5);
        }
    }
}
