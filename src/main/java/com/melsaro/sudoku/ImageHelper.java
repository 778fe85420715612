/*
 * Decodes card drawables into bitmaps shrunk toward a requested size, and maps card numbers 1 to
 * 52 onto four parallel sets of drawable resources. A caller first turns a card number into a
 * resource id with one of the four switch methods, then passes that id to
 * decodeSampledBitmapFromResource, which measures the image, picks a shrink factor through
 * calculateInSampleSize and decodes again at that factor. The board view uses getCardDark2 for the
 * cards on the grid and getCardLight2 for the cards below it, decoding both at 219 by 298. The
 * class has no fields, and all its methods are static.
 */
package com.melsaro.sudoku;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class ImageHelper {
	/**
	 * Returns the power-of-two factor BitmapFactory should shrink by, read from the raw size that
	 * a bounds-only decode left in options. For a 1192-high, 876-wide image and a request of 298
	 * by 219, the halves are 596 and 438. Both are still at least the request at factor 1 and at
	 * factor 2, so the factor doubles twice to 4, giving 298 by 219.
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {

		// Raw height and width of image
		final int height = options.outHeight;
		final int width = options.outWidth;
		// A factor of 1 means the image is decoded at full size.
		int inSampleSize = 1;

		// An image that already fits in both dimensions keeps factor 1, so images are only ever
		// shrunk, never enlarged.
		if (height > reqHeight || width > reqWidth) {

			// Half the raw height and width
			final int heightRatio = height / 2;
			final int widthRatio = width / 2;

			// Double inSampleSize while both halved dimensions stay at least as large
			// as the requested height and width.
			while ((heightRatio / inSampleSize) >= reqHeight && (widthRatio / inSampleSize) >= reqWidth) {
				// The loop tests the halved sizes before doubling, so the chosen factor still
				// leaves each decoded dimension at or above the request rather than dropping below
				// it.
				inSampleSize *= 2;
			}
		}

		// Always a power of two, which is the form BitmapFactory applies exactly.
		return inSampleSize;
	}

	/**
	 * Loads a drawable at reduced resolution so that large card images do not take full-size
	 * memory. The result can be larger than reqWidth by reqHeight, up to just under twice as large
	 * in each dimension, because the factor only moves in powers of two.
	 */
	public static Bitmap decodeSampledBitmapFromResource(Resources res, int resId, int reqWidth, int reqHeight) {

		// First decode with inJustDecodeBounds=true to check dimensions
		BitmapFactory.Options options = new BitmapFactory.Options();
		// With inJustDecodeBounds set, BitmapFactory only fills outWidth and outHeight and
		// allocates no pixels. The returned value of that call is null and is ignored.
		options.inJustDecodeBounds = true;
		// This first pass must run before calculateInSampleSize, which reads the sizes it stores
		// in options.
		BitmapFactory.decodeResource(res, resId, options);

		// Calculate inSampleSize
		options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

		// Decode bitmap with inSampleSize set
		options.inJustDecodeBounds = false;
		// The same options object carries the computed inSampleSize into this second, real decode.
		// inJustDecodeBounds has to be cleared first, or no bitmap would be produced.
		return BitmapFactory.decodeResource(res, resId, options);
	}

	/**
	 * Maps card numbers 1 to 52 to the thumb…a drawables, with one case per number.
	 */
	public static int getCardDark(int cardNumber){
		// This starting value is always replaced, since every path through the switch assigns
		// card.
		int card = cardNumber;
		switch(cardNumber){
		case 1: card = R.drawable.thumb1a;
		break;
		case 2: card = R.drawable.thumb2a;
		break;
		case 3: card = R.drawable.thumb3a;
		break;
		case 4: card = R.drawable.thumb4a;
		break;
		case 5: card = R.drawable.thumb5a;
		break;
		case 6: card = R.drawable.thumb6a;
		break;
		case 7: card = R.drawable.thumb7a;
		break;
		case 8: card = R.drawable.thumb8a;
		break;
		case 9: card = R.drawable.thumb9a;
		break;
		case 10: card = R.drawable.thumb10a;
		break;
		case 11: card = R.drawable.thumb11a;
		break;
		case 12: card = R.drawable.thumb12a;
		break;
		case 13: card = R.drawable.thumb13a;
		break;
		case 14: card = R.drawable.thumb14a;
		break;
		case 15: card = R.drawable.thumb15a;
		break;
		case 16: card = R.drawable.thumb16a;
		break;
		case 17: card = R.drawable.thumb17a;
		break;
		case 18: card = R.drawable.thumb18a;
		break;
		case 19: card = R.drawable.thumb19a;
		break;
		case 20: card = R.drawable.thumb20a;
		break;
		case 21: card = R.drawable.thumb21a;
		break;
		case 22: card = R.drawable.thumb22a;
		break;
		case 23: card = R.drawable.thumb23a;
		break;
		case 24: card = R.drawable.thumb24a;
		break;
		case 25: card = R.drawable.thumb25a;
		break;
		case 26: card = R.drawable.thumb26a;
		break;
		case 27: card = R.drawable.thumb27a;
		break;
		case 28: card = R.drawable.thumb28a;
		break;
		case 29: card = R.drawable.thumb29a;
		break;
		case 30: card = R.drawable.thumb30a;
		break;
		case 31: card = R.drawable.thumb31a;
		break;
		case 32: card = R.drawable.thumb32a;
		break;
		case 33: card = R.drawable.thumb33a;
		break;
		case 34: card = R.drawable.thumb34a;
		break;
		case 35: card = R.drawable.thumb35a;
		break;
		case 36: card = R.drawable.thumb36a;
		break;
		case 37: card = R.drawable.thumb37a;
		break;
		case 38: card = R.drawable.thumb38a;
		break;
		case 39: card = R.drawable.thumb39a;
		break;
		case 40: card = R.drawable.thumb40a;
		break;
		case 41: card = R.drawable.thumb41a;
		break;
		case 42: card = R.drawable.thumb42a;
		break;
		case 43: card = R.drawable.thumb43a;
		break;
		case 44: card = R.drawable.thumb44a;
		break;
		case 45: card = R.drawable.thumb45a;
		break;
		case 46: card = R.drawable.thumb46a;
		break;
		case 47: card = R.drawable.thumb47a;
		break;
		case 48: card = R.drawable.thumb48a;
		break;
		case 49: card = R.drawable.thumb49a;
		break;
		case 50: card = R.drawable.thumb50a;
		break;
		case 51: card = R.drawable.thumb51a;
		break;
		case 52: card = R.drawable.thumb52a;
		break;	
		// Any number outside 1 to 52, including 0 and negative numbers, yields -1 instead of a
		// resource id.
		default: card = -1;
		}
		return card;
	}

	/**
	 * Same mapping as getCardDark, but onto the card…a drawables. These are the images the board
	 * loader draws on the five-by-five grid.
	 */
	public static int getCardDark2(int cardNumber){
		int card = cardNumber;
		switch(cardNumber){
		case 1: card = R.drawable.card1a;
		break;
		case 2: card = R.drawable.card2a;
		break;
		case 3: card = R.drawable.card3a;
		break;
		case 4: card = R.drawable.card4a;
		break;
		case 5: card = R.drawable.card5a;
		break;
		case 6: card = R.drawable.card6a;
		break;
		case 7: card = R.drawable.card7a;
		break;
		case 8: card = R.drawable.card8a;
		break;
		case 9: card = R.drawable.card9a;
		break;
		case 10: card = R.drawable.card10a;
		break;
		case 11: card = R.drawable.card11a;
		break;
		case 12: card = R.drawable.card12a;
		break;
		case 13: card = R.drawable.card13a;
		break;
		case 14: card = R.drawable.card14a;
		break;
		case 15: card = R.drawable.card15a;
		break;
		case 16: card = R.drawable.card16a;
		break;
		case 17: card = R.drawable.card17a;
		break;
		case 18: card = R.drawable.card18a;
		break;
		case 19: card = R.drawable.card19a;
		break;
		case 20: card = R.drawable.card20a;
		break;
		case 21: card = R.drawable.card21a;
		break;
		case 22: card = R.drawable.card22a;
		break;
		case 23: card = R.drawable.card23a;
		break;
		case 24: card = R.drawable.card24a;
		break;
		case 25: card = R.drawable.card25a;
		break;
		case 26: card = R.drawable.card26a;
		break;
		case 27: card = R.drawable.card27a;
		break;
		case 28: card = R.drawable.card28a;
		break;
		case 29: card = R.drawable.card29a;
		break;
		case 30: card = R.drawable.card30a;
		break;
		case 31: card = R.drawable.card31a;
		break;
		case 32: card = R.drawable.card32a;
		break;
		case 33: card = R.drawable.card33a;
		break;
		case 34: card = R.drawable.card34a;
		break;
		case 35: card = R.drawable.card35a;
		break;
		case 36: card = R.drawable.card36a;
		break;
		case 37: card = R.drawable.card37a;
		break;
		case 38: card = R.drawable.card38a;
		break;
		case 39: card = R.drawable.card39a;
		break;
		case 40: card = R.drawable.card40a;
		break;
		case 41: card = R.drawable.card41a;
		break;
		case 42: card = R.drawable.card42a;
		break;
		case 43: card = R.drawable.card43a;
		break;
		case 44: card = R.drawable.card44a;
		break;
		case 45: card = R.drawable.card45a;
		break;
		case 46: card = R.drawable.card46a;
		break;
		case 47: card = R.drawable.card47a;
		break;
		case 48: card = R.drawable.card48a;
		break;
		case 49: card = R.drawable.card49a;
		break;
		case 50: card = R.drawable.card50a;
		break;
		case 51: card = R.drawable.card51a;
		break;
		case 52: card = R.drawable.card52a;
		break;	
		// The board loader checks for a result greater than 0 before decoding. On -1 it sets a
		// null bitmap, which leaves that grid square without an image.
		default: card = -1;
		}
		return card;
	}

	/**
	 * Maps card numbers 1 to 52 to the unsuffixed thumb drawables, which parallel the thumb…a set
	 * in getCardDark.
	 */
	public static int getCardLight(int cardNumber){
		int card = cardNumber;
		switch(cardNumber){
		case 1: card = R.drawable.thumb1;
		break;
		case 2: card = R.drawable.thumb2;
		break;
		case 3: card = R.drawable.thumb3;
		break;
		case 4: card = R.drawable.thumb4;
		break;
		case 5: card = R.drawable.thumb5;
		break;
		case 6: card = R.drawable.thumb6;
		break;
		case 7: card = R.drawable.thumb7;
		break;
		case 8: card = R.drawable.thumb8;
		break;
		case 9: card = R.drawable.thumb9;
		break;
		case 10: card = R.drawable.thumb10;
		break;
		case 11: card = R.drawable.thumb11;
		break;
		case 12: card = R.drawable.thumb12;
		break;
		case 13: card = R.drawable.thumb13;
		break;
		case 14: card = R.drawable.thumb14;
		break;
		case 15: card = R.drawable.thumb15;
		break;
		case 16: card = R.drawable.thumb16;
		break;
		case 17: card = R.drawable.thumb17;
		break;
		case 18: card = R.drawable.thumb18;
		break;
		case 19: card = R.drawable.thumb19;
		break;
		case 20: card = R.drawable.thumb20;
		break;
		case 21: card = R.drawable.thumb21;
		break;
		case 22: card = R.drawable.thumb22;
		break;
		case 23: card = R.drawable.thumb23;
		break;
		case 24: card = R.drawable.thumb24;
		break;
		case 25: card = R.drawable.thumb25;
		break;
		case 26: card = R.drawable.thumb26;
		break;
		case 27: card = R.drawable.thumb27;
		break;
		case 28: card = R.drawable.thumb28;
		break;
		case 29: card = R.drawable.thumb29;
		break;
		case 30: card = R.drawable.thumb30;
		break;
		case 31: card = R.drawable.thumb31;
		break;
		case 32: card = R.drawable.thumb32;
		break;
		case 33: card = R.drawable.thumb33;
		break;
		case 34: card = R.drawable.thumb34;
		break;
		case 35: card = R.drawable.thumb35;
		break;
		case 36: card = R.drawable.thumb36;
		break;
		case 37: card = R.drawable.thumb37;
		break;
		case 38: card = R.drawable.thumb38;
		break;
		case 39: card = R.drawable.thumb39;
		break;
		case 40: card = R.drawable.thumb40;
		break;
		case 41: card = R.drawable.thumb41;
		break;
		case 42: card = R.drawable.thumb42;
		break;
		case 43: card = R.drawable.thumb43;
		break;
		case 44: card = R.drawable.thumb44;
		break;
		case 45: card = R.drawable.thumb45;
		break;
		case 46: card = R.drawable.thumb46;
		break;
		case 47: card = R.drawable.thumb47;
		break;
		case 48: card = R.drawable.thumb48;
		break;
		case 49: card = R.drawable.thumb49;
		break;
		case 50: card = R.drawable.thumb50;
		break;
		case 51: card = R.drawable.thumb51;
		break;
		case 52: card = R.drawable.thumb52;
		break;
		// Out-of-range card numbers give -1, the same as in the other three lookups.
		default: card = -1;
		}
		return card;
	}

	/**
	 * Maps card numbers 1 to 52 to the unsuffixed card drawables. These are the images the board
	 * loader draws in the rows below the grid, one per card reported by getCardOff.
	 */
	public static int getCardLight2(int cardNumber){
		int card = cardNumber;
		switch(cardNumber){
		case 1: card = R.drawable.card1;
		break;
		case 2: card = R.drawable.card2;
		break;
		case 3: card = R.drawable.card3;
		break;
		case 4: card = R.drawable.card4;
		break;
		case 5: card = R.drawable.card5;
		break;
		case 6: card = R.drawable.card6;
		break;
		case 7: card = R.drawable.card7;
		break;
		case 8: card = R.drawable.card8;
		break;
		case 9: card = R.drawable.card9;
		break;
		case 10: card = R.drawable.card10;
		break;
		case 11: card = R.drawable.card11;
		break;
		case 12: card = R.drawable.card12;
		break;
		case 13: card = R.drawable.card13;
		break;
		case 14: card = R.drawable.card14;
		break;
		case 15: card = R.drawable.card15;
		break;
		case 16: card = R.drawable.card16;
		break;
		case 17: card = R.drawable.card17;
		break;
		case 18: card = R.drawable.card18;
		break;
		case 19: card = R.drawable.card19;
		break;
		case 20: card = R.drawable.card20;
		break;
		case 21: card = R.drawable.card21;
		break;
		case 22: card = R.drawable.card22;
		break;
		case 23: card = R.drawable.card23;
		break;
		case 24: card = R.drawable.card24;
		break;
		case 25: card = R.drawable.card25;
		break;
		case 26: card = R.drawable.card26;
		break;
		case 27: card = R.drawable.card27;
		break;
		case 28: card = R.drawable.card28;
		break;
		case 29: card = R.drawable.card29;
		break;
		case 30: card = R.drawable.card30;
		break;
		case 31: card = R.drawable.card31;
		break;
		case 32: card = R.drawable.card32;
		break;
		case 33: card = R.drawable.card33;
		break;
		case 34: card = R.drawable.card34;
		break;
		case 35: card = R.drawable.card35;
		break;
		case 36: card = R.drawable.card36;
		break;
		case 37: card = R.drawable.card37;
		break;
		case 38: card = R.drawable.card38;
		break;
		case 39: card = R.drawable.card39;
		break;
		case 40: card = R.drawable.card40;
		break;
		case 41: card = R.drawable.card41;
		break;
		case 42: card = R.drawable.card42;
		break;
		case 43: card = R.drawable.card43;
		break;
		case 44: card = R.drawable.card44;
		break;
		case 45: card = R.drawable.card45;
		break;
		case 46: card = R.drawable.card46;
		break;
		case 47: card = R.drawable.card47;
		break;
		case 48: card = R.drawable.card48;
		break;
		case 49: card = R.drawable.card49;
		break;
		case 50: card = R.drawable.card50;
		break;
		case 51: card = R.drawable.card51;
		break;
		case 52: card = R.drawable.card52;
		break;
		// Out-of-range card numbers give -1. Unlike the grid path, the board loader passes this id
		// straight to decodeSampledBitmapFromResource, so it only calls this method with card
		// numbers from the game's cards.
		default: card = -1;
		}
		return card;
	}

}
