package com.melsaro.sudoku;

import android.content.ClipDescription;
import android.content.Context;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Handles drags over a SquareLayout. A drop moves a card image into an empty square and reports
 * both squares to the game layout.
 */
public class MyDragListener implements View.OnDragListener {
	Context context;
	ArrayList<MyCard> grid;
	TextView textView;
	GameLayout2 gameLayout;

	public MyDragListener(Context context, GameLayout2 gameLayout) {
		this.context = context;
		this.gameLayout = gameLayout;
	}

	@Override
	public boolean onDrag(View v, DragEvent event) {
		int action = event.getAction();
		SquareLayout slDest;
		try {
			// The cast throws for any view that is not a SquareLayout, and the catch below then
			// declines the event.
			slDest = (SquareLayout) v;

			switch (action) {

				case DragEvent.ACTION_DRAG_STARTED:
					// only plain text drags are accepted
					if (event.getClipDescription().hasMimeType(
							ClipDescription.MIMETYPE_TEXT_PLAIN))
						return true;
					else
						return false;
				case DragEvent.ACTION_DRAG_LOCATION:
					return true;
				case DragEvent.ACTION_DRAG_ENTERED:
					// board rows and hand rows get different highlights
					if (slDest.getRow() < 5) {
						// highlight the square box
						v.setBackgroundResource(R.drawable.cardbackgroundboardwhiteborder);
						v.invalidate();
					} else {
						v.setBackgroundResource(R.drawable.cardbackgroundwhiteborder);
						v.invalidate();
					}
					return true;
				case DragEvent.ACTION_DRAG_EXITED:
					restoreBackground(slDest);
					return true;
				case DragEvent.ACTION_DRAG_ENDED:
					// if the transfer was not a success
					if (!event.getResult()) {
						// make the view relocated object visible again
						((View) event.getLocalState()).setVisibility(View.VISIBLE);
					}
					return true;
				case DragEvent.ACTION_DROP:

					event.getClipData().getItemAt(0).getText()
							.toString();

					// dragged and relocated object
					View view = (View) event.getLocalState();
					// source and destination
					SquareLayout slSource;
					// no exit event follows a drop, so the highlight is taken off here as on exit
					restoreBackground(slDest);

					// cell must be empty to place drag object
					if (!slDest.getEmpty()) {
						// view relocation object is visible on source
						view.setVisibility(View.VISIBLE);
						// A failed drop makes ACTION_DRAG_ENDED see a false result, which also
						// shows the view again.
						return false;
					}

					// get the view parent
					ViewGroup owner = (ViewGroup) view.getParent();
					// remove the view from its parent
					owner.removeView(view);
					// view object as image view
					MyImageView imageView = (MyImageView) view;
					// source layout
					slSource = (SquareLayout) owner;
					// set the source empty
					slSource.setEmpty();

					// update destination squarelayout with pictured rank and
					// suit
					slDest.setRank(imageView.getRank());
					// addView below copies rank and suit from the image again.
					slDest.setSuit(imageView.getSuit());

					// add the view to the destination
					slDest.addView(view);

					// set the visibility to visible
					view.setVisibility(View.VISIBLE);

					// board squares holding a card get a transparent background
					if (slDest.getRow() < 5) {
						v.setBackgroundResource(R.drawable.cardbackgroundtransparent);
						v.invalidate();
					}

					// update the grid
					this.gameLayout.updateCardsGrid(slDest, slSource);


					return true;
			}
		} catch (Exception e) {
			// Any exception, such as a failed cast or missing local state, declines the event.
			return false;
		}
		return false;
	}

	// restore the background of the square box
	private void restoreBackground(SquareLayout square) {
		if (square.getRow() < 5) {
			square.setBackgroundResource(R.drawable.cardbackgroundboard);
		} else {
			square.setBackgroundResource(R.drawable.cardbackgroundtransparent);
		}
		square.invalidate();
	}
}
