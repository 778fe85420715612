package com.melsaro.sudoku;

import android.content.ClipData;
import android.content.ClipDescription;
import android.view.MotionEvent;
import android.view.View;

public final class MyTouchListener implements View.OnTouchListener {
		@Override
		public boolean onTouch(View view, MotionEvent motionEvent) {
			if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
				// The tag must be a CharSequence, or this cast throws.
				ClipData.Item item = new ClipData.Item((CharSequence) view.getTag());

				String[] mimeTypes = { ClipDescription.MIMETYPE_TEXT_PLAIN };
				ClipData data = new ClipData(view.getTag().toString(), mimeTypes, item);
				View.DragShadowBuilder dragShadowBuilder = new View.DragShadowBuilder(view);

				// The view is passed as local state, which MyDragListener reads back to move it.
				view.startDrag(data // data to be dragged
						, dragShadowBuilder // drag shadow builder
						, view // local data about the drag and drop operation
						, 0// flags
				);

				// hide the dragged view while it is being dragged
				view.setVisibility(View.INVISIBLE);

				return true;
			} else {
				// Other actions are not consumed.
				return false;
			}
		}
	}
