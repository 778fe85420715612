package com.melsaro.sudoku;

import android.content.Context;
import android.widget.ImageView;

/**
 * An ImageView that carries the rank and suit of the card it shows. Rank and suit both 0 mean no
 * card.
 */
public class MyImageView extends ImageView {
    private int rank;
    private int suit;

    public MyImageView(Context context) {
        super(context);
    }

    public int getRank() {
        return this.rank;
    }
    public void setRank(int rank) {
        this.rank = rank;
    }
    public int getSuit() {
        return this.suit;
    }
    public void setSuit(int suit) {
        this.suit = suit;
    }
}
