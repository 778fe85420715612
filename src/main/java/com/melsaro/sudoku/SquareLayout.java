package com.melsaro.sudoku;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * One cell of the grid. Rank and suit both 0 mean the cell is empty.
 */
public class SquareLayout extends LinearLayout {
	
	private PixelHelper pixelHelper;
	private int rank;
	private int rankOriginal;
	private int suit;
	private int suitOriginal;
	private int row;
	private int col;
	LinearLayout.LayoutParams lp;
	private MyImageView myImageView;

	public SquareLayout(Context context, int col, int row) {
		super(context);
		this.pixelHelper = new PixelHelper(context);
		this.col = col;
		this.row = row;
		// The tag joins col and row as digits, so col 2 and row 3 give "23". It stays unique only
		// while both are single digits.
		this.setTag("" + col + row);
		lp = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
		// A width of 0 with weight 1 shares the row width equally among the cells.
		lp.weight = 1;
		lp.setMargins(pixelHelper.convertDptoPx(4), pixelHelper.convertDptoPx(4), pixelHelper.convertDptoPx(4), pixelHelper.convertDptoPx(4));
		this.setLayoutParams(lp);
	}


	// add view to square
	@Override
	public void addView(View view) {
		// call super method
	    super.addView(view);
	    // get view
	    myImageView = (MyImageView)view;	   
	    // get rank and suit
       	this.rank = myImageView.getRank();
       	this.suit = myImageView.getSuit();   
        // stretch the image to fill the square
        myImageView.setScaleType(ImageView.ScaleType.FIT_XY);
	}
	// remove view
	@Override
	public void removeView(View view) {
	    super.removeView(view);
	    // Removing any child always clears rank and suit.
	    setEmpty();
	}
	// set empty setter
	public void setEmpty() {
		// no rank, no suit
		this.rank = 0;
		this.suit = 0;
	}
	// get empty getter
	public boolean getEmpty() {
		return (this.rank == 0 && this.suit == 0);
	}
	// suit getter
	public int getSuit() {
		return this.suit;
	}
	// suit setter
	public void setSuit(int suit) {
		this.suit = suit;
	}
	// rank getter
	public int getRank() {
		return this.rank;
	}
	// rank setter
	public void setRank(int rank) {
		this.rank = rank;
	}

	// column getter
	public int getCol() {
		return this.col;
	}
	// column setter
	public void setCol(int col) {
		this.col = col;
	}

	// row getter
	public int getRow() {
		return this.row;
	}
	// row setter
	public void setRow(int row) {
		this.row = row;
	}

	// rank original
	public int getRankOriginal() {
		// Kept apart from rank: setEmpty and addView never change it.
		return this.rankOriginal;
	}
	public void setRankOriginal(int rankOriginal) {
		this.rankOriginal = rankOriginal;
	}
	// original suit
	public int getSuitOriginal() {
		return this.suitOriginal;
	}
	public void setSuitOriginal(int suitOriginal) {
		this.suitOriginal = suitOriginal;
	}
}
