package com.melsaro.sudoku;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Random;

/**
 * Builds the board as a vertical stack of horizontal rows: a 5x5 grid of cards with a label for
 * each row and column, then three off-board rows of 5 squares. squaresGrid and imagesGrid are
 * indexed [column][row]; rows 0-4 are the board and rows 5-7 are off-board.
 */
public class GameLayout2  extends LinearLayout {

	private LinearLayout[] layoutRows;
	private SquareLayout[][] squaresGrid;
	private MyImageView[][] imagesGrid;
	private MyTextView[] rowTextView;   //textviews at end of row
	private MyTextView[] colTextView;   //textviews at bottom of col
	public Game game;
	private int winCount;
	private String[] winPhrases;
	private TypedArray imagesArray;
	private Random rando;
	/**
	 * numCols doubles as the board's side length. Loops that touch only the board use it for both
	 * bounds, and grid rows at index numCols and above are off-board.
	 */
	private final int numRows = 8, numCols = 5;
	
	private InterstitialAd mInterstitialAd;



	//constructor
	public GameLayout2(Context context){
		super(context);

		final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0F);
		squaresGrid = new SquareLayout[numCols][numRows];
		imagesGrid = new MyImageView[numCols][numRows];
		// Twelve layout rows: 0 top spacer, 1-5 board rows, 6 column labels, 7 spacer, 8-10
		// off-board rows, 11 bottom row.
		layoutRows = new LinearLayout[numRows + 4];
		rowTextView = new MyTextView[numCols];
		colTextView = new MyTextView[numCols];
		//make textviews
		for (int i = 0; i < numCols; i++){
			rowTextView[i] = new MyTextView(context);
			colTextView[i] = new MyTextView(context);
		}

		//set new linearlayout rows
		for (int i = 0; i < numRows + 4; i++){
			for (int j = 0; j < numCols; j++){
				layoutRows[i] = new LinearLayout(this.getContext());
				layoutRows[i].setOrientation(LinearLayout.HORIZONTAL);
				layoutRows[i].setLayoutParams(params);
			}
		}
		LinearLayout l = new LinearLayout(this.getContext());
		// Weight 0.3 against 1.0 for the other rows makes this spacer under a third of a card
		// row's height.
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 0.3F);
		layoutRows[0].setLayoutParams(layoutParams);
		layoutRows[0].addView(l);
		BlockLayout[] emptyBlockSquares = new BlockLayout[numCols];
		BlockLayout[] leftBlockSquares = new BlockLayout[3];
		BlockLayout[] rightBlockSquares = new BlockLayout[3];
		//Set 5x5 Square Layouts and row labels
		for (int i = 0; i < numCols; i++){
			// The row label block is added before the five squares, so it sits at the left end of
			// its layout row.
			emptyBlockSquares[i] = new BlockLayout(context,rowTextView[i],1);
			layoutRows[i+1].addView(emptyBlockSquares[i]);
			for (int j = 0; j < numCols; j++){
				imagesGrid[j][i] = new MyImageView(this.getContext());
				imagesGrid[j][i].setScaleType(MyImageView.ScaleType.CENTER_INSIDE);
				// Each square keeps its own column and row, which updateCardsGrid reads back to
				// find the cell in game.
				squaresGrid[j][i] = new SquareLayout(this.getContext(),j,i);
				squaresGrid[j][i].addView(imagesGrid[j][i]);
				squaresGrid[j][i].setBackgroundResource(R.drawable.cardbackgroundboard);
				layoutRows[i+1].addView(squaresGrid[j][i]);
			}
		}
		//empty corner block followed by the column labels
		BlockLayout[] emptyBlockSquareBottoms = new BlockLayout[numCols];
		// The corner block sits under the row-label column, so the column labels line up with the
		// squares above.
		BlockLayout emptyCornerBlock = new BlockLayout(context,1);
		layoutRows[6].addView(emptyCornerBlock);
		for (int i = 0; i < numCols; i++){
			emptyBlockSquareBottoms[i] = new BlockLayout(context,colTextView[i],2);
			layoutRows[6].addView(emptyBlockSquareBottoms[i]);
		}
		LinearLayout l1 = new LinearLayout(this.getContext());
		LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 0.3F);
		layoutRows[7].setLayoutParams(layoutParams1);
		layoutRows[7].addView(l1);
		//Set off-board squares with empty blocks on both sides
		int j = numCols;
		for (int i = 0; i < 3; i++){
			leftBlockSquares[i] = new BlockLayout(context,2);
			layoutRows[j+3].addView(leftBlockSquares[i]);
			for (int k = 0; k < numCols; k++){
				imagesGrid[k][j] = new MyImageView(this.getContext());
				squaresGrid[k][j] = new SquareLayout(this.getContext(),k,j);  //Square
				layoutRows[j+3].addView(squaresGrid[k][j]);
			}
			rightBlockSquares[i] = new BlockLayout(context,2);
			layoutRows[j+3].addView(rightBlockSquares[i]);
			j++;
		}
		//bottom small view to center
		LinearLayout l2 = new LinearLayout(this.getContext());
		layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
		// Replaces the row built in the first loop. With height 0 and no weight it takes no
		// vertical space.
		layoutRows[numRows + 3] = new LinearLayout(this.getContext());
		layoutRows[numRows + 3].setLayoutParams(layoutParams1);
		layoutRows[numRows + 3].addView(l2);
		
		
		//set listeners on squares that are not the blocks
		for (int i = 0; i < numCols; i++){
			for (int k = 0; k < numCols; k++){
				// Board squares accept drops, but their images get no touch listener here.
				squaresGrid[k][i].setOnDragListener(new MyDragListener(getContext(),this));
			}
		}
		//off-board squares below the grid
		for (int i = numCols; i < numRows; i++){
			for (int k = 0; k < numCols; k++){
				squaresGrid[k][i].setOnDragListener(new MyDragListener(getContext(),this));
				// Only off-board images get a touch listener here.
				imagesGrid[k][i].setOnTouchListener(new MyTouchListener());
			}
		}
		

		//put all layoutrows in the main linearlayout
		ViewGroup.LayoutParams mainParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		this.setLayoutParams(mainParams);
		this.setOrientation(LinearLayout.VERTICAL);
		// Adding in index order fixes the top-to-bottom order laid out for layoutRows.
		for (int i = 0; i < layoutRows.length; i++){
			addView(layoutRows[i]);
		}


		//create new game
		game = new Game();
		// This runs before winPhrases, imagesArray, rando and mInterstitialAd are assigned, so the
		// win dialog must not be reached from this first call. The argument is modeEasy here and for
		// the easy button, and modeHard for the hard button.
		newGame(ModeHelper.modeEasy);  //start off with easy game
		//winner arrays
		winPhrases = getResources().getStringArray(R.array.winphrases);
		imagesArray = getResources().obtainTypedArray(R.array.winimages);
		rando = new Random();
		
		winCount = 0;
		
		MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus status) {
			}
		});
		mInterstitialAd = new InterstitialAd(getContext());
		mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		// Only one interstitial is held. The listener reloads it after each close, so a later
		// third win can show it.
		mInterstitialAd.loadAd(new AdRequest.Builder().build());

		//if ad closed, get new ad
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				mInterstitialAd.loadAd(new AdRequest.Builder().build());
			}
		});
	}

	//add view
	public void addView(View v){
		super.addView(v);
	}
	
	//remove view
	public void removeView(View v){
		super.removeView(v);
	}

	//newgame 
	public void newGame(int numJokers){
		//new cards grid
		game.newGame(numJokers);
		// The target labels are set from the new deal before the grid is redrawn.
		// loadSquaresAndImages then colors them against the current cards.
		printHandStrengthsOriginal();
		//prints the cards
		loadSquaresAndImages();

	}

	//reset grid to the original cards
	public void resetGame(){
		//reset cardsgrid so it isn't screwed up
		for (int j = 0; j < numCols; j++){
			// Only the 5x5 board is restored here, and it must go back into game first.
			// loadSquaresAndImages copies game's cards into each square's original rank and suit.
			for (int k = 0; k < numCols; k++){
				// setCard takes the column and then the row, matching squaresGrid[k][j].
				game.setCard(k, j, squaresGrid[k][j].getRankOriginal(), squaresGrid[k][j].getSuitOriginal());
			}
		}
		//update cards
		loadSquaresAndImages();
	}

	//print hand strengths for the new game grid
	private void printHandStrengthsOriginal(){
		for (int i = 0; i < numCols; i++){
			rowTextView[i].setText(game.getHandStrengthsRowStringOriginal(i));
			colTextView[i].setText(game.getHandStrengthsColStringOriginal(i));
		}
	}

	

	//update and swap cards
	public void updateCardsGrid(SquareLayout square1, SquareLayout square2){
		// Off-board squares (row 5 and up) have no cell in cardsGridList. A move to or from them
		// writes only the board side. cardsGridList is indexed by column, then row.
		if (square1.getRow() < numCols && square1.getCol() < numCols){
			game.cardsGridList.get(square1.getCol()).get(square1.getRow()).setRankAndSuit(square1.getRank(), square1.getSuit());
		}
		if (square2.getRow() < numCols && square2.getCol() < numCols){
			game.cardsGridList.get(square2.getCol()).get(square2.getRow()).setRankAndSuit(square2.getRank(), square2.getSuit());
		}
		//check whether you've won
		updateHandStrengths();

	}

	//update row and col text whether current or previous hand strengths
	public void updateHandStrengths(){
		// Only the label colors change; the label text keeps the target strengths. correct counts
		// matches over 5 rows plus 5 columns, so a full match is 10.
		int correct = 0;
		for (int i = 0; i < numCols; i++){
			//if current handstrength = old handstrength color text
			if (game.getHandStrengthRowIntCurrent(i) == game.getHandStrengthsRowIntOriginal(i)){
				rowTextView[i].setColor(true);
				correct++;
			} else {
				rowTextView[i].setColor(false);
			}
			if (game.getHandStrengthColIntCurrent(i) == game.getHandStrengthsColIntOriginal(i)){
				colTextView[i].setColor(true);
				correct++;
			} else {
				colTextView[i].setColor(false);
			}
			// correct grows by at most 2 per pass, so it can reach 10 only on the last pass. The
			// win therefore fires at most once per call. Because loadSquaresAndImages ends here, a
			// deal or reset whose cards already match opens the win dialog at once.
			if (correct == (2 * numCols)){
				winnerWinnerChickenDinner();
			}
		}
	}


	//you won! new game
	private void winnerWinnerChickenDinner(){
		
		winCount++;
		new Stats(getContext()).winPlusOne();
		//show an ad every third win
		if (winCount % 3 == 0) {
			// If the ad is still loading, that win shows none and the count moves on.
			if (mInterstitialAd.isLoaded()) {
				mInterstitialAd.show();

			}
		}
		
		// Custom Dialog
		final Dialog dialog = new Dialog(this.getContext());
		dialog.setContentView(R.layout.popup_window);
		// Not cancelable, so only the Easy or Hard button closes the dialog, and each one starts a
		// new game first.
		dialog.setCancelable(false);
		dialog.show();

		Button easyButton = dialog.findViewById(R.id.buttonNewGameEasy);

		// if easy button is clicked, start an easy game and close the custom dialog
		easyButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				newGame(ModeHelper.modeEasy);
				dialog.dismiss();
			}
		});
		Button hardButton = dialog.findViewById(R.id.buttonNewGameHard);

		// if hard button is clicked, start a hard game and close the custom dialog
		hardButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				newGame(ModeHelper.modeHard);
				dialog.dismiss();
			}
		});

		// set win phrase and png
		TextView t = dialog.findViewById(R.id.dialogText);
		// nextInt throws when winphrases is empty, so the array must hold at least one entry.
		t.setText(winPhrases[rando.nextInt(winPhrases.length)]);

		ImageView i = dialog.findViewById(R.id.dialogImage);
		// The index is in [0, length). An entry without a resource id falls back to emoji1.
		int imageIndex = (int) (Math.random() * imagesArray.length());
		i.setImageBitmap(ImageHelper.decodeSampledBitmapFromResource(this.getResources(), imagesArray.getResourceId(imageIndex, 
				R.drawable.emoji1), 200, 200));
	}

	/**
	 * Rebuilds every square's contents from game. Image views are reused across games, and Android
	 * lets a view have only one parent, so every image must be detached before it is added again.
	 */
	private void loadSquaresAndImages(){
		//re-load the squares and imageviews
		//empty squares
		int id;   //image ids
		
		for (int i = 0; i < numRows; i++){
			for (int j = 0; j < numCols; j++){
				// Clearing all 8 rows first detaches each image from whatever square dragging left
				// it in.
				squaresGrid[j][i].removeAllViews();
				squaresGrid[j][i].setEmpty();   //squares are empty
				// 0 removes the background. Board squares get theirs back below; off-board squares
				// stay without one.
				squaresGrid[j][i].setBackgroundResource(0);  //use no background
			}
		}
		//dark images
		for (int x = 0; x < numCols; x++){
			for( int y = 0; y < numCols; y++){
				// getCardDark2 returns -1 for numbers outside 1-52. Such a cell gets no bitmap but
				// still gets a rank, suit and tag.
				if ((id = ImageHelper.getCardDark2(game.getCard(x, y).getCardNumber())) > 0){
					imagesGrid[x][y].setImageBitmap(ImageHelper.decodeSampledBitmapFromResource(this.getResources(), id, 219, 298));
				} else {
					imagesGrid[x][y].setImageBitmap(null);
				}

				imagesGrid[x][y].setRank(game.getCard(x,y).getRank());
				imagesGrid[x][y].setSuit(game.getCard(x,y).getSuit());
				// The tag is "column row", e.g. "2 4" for column 2, row 4.
				imagesGrid[x][y].setTag(x + " " + y); 	//create location tags in grid
				squaresGrid[x][y].addView(imagesGrid[x][y]);
				squaresGrid[x][y].setRank(imagesGrid[x][y].getRank());
				squaresGrid[x][y].setSuit(imagesGrid[x][y].getSuit());
				// Originals are overwritten on every load, so they mirror game as of the last new
				// game or reset.
				squaresGrid[x][y].setRankOriginal(imagesGrid[x][y].getRank());
				squaresGrid[x][y].setSuitOriginal(imagesGrid[x][y].getSuit());
				//give background
				squaresGrid[x][y].setBackgroundResource(R.drawable.cardbackgroundboard);
			}
		}
		//light images
		int cardsOffCount = game.getCardsOffCount();
		for (int a = 0; a < cardsOffCount; a++){
			id = ImageHelper.getCardLight2(game.getCardOff(a).getCardNumber());
			// Off-board cards fill left to right, five per row, starting at row 5. For example,
			// a=7 gives column 2, row 6. At most 15 fit; a 16th would index row 8, past the grid.
			int col = a % numCols;
			int row = a / numCols + numCols;
			imagesGrid[col][row].setImageBitmap(ImageHelper.decodeSampledBitmapFromResource(this.getResources(), id, 219, 298));
			imagesGrid[col][row].setRank(game.getCardOff(a).getRank());
			imagesGrid[col][row].setSuit(game.getCardOff(a).getSuit());
			imagesGrid[col][row].setTag(col + " " + row); 	//create location tags in grid
			squaresGrid[col][row].addView(imagesGrid[col][row]);
			squaresGrid[col][row].setRank(imagesGrid[col][row].getRank());
			squaresGrid[col][row].setSuit(imagesGrid[col][row].getSuit());
		}
		// Recolors the labels for the redrawn cards, which can open the win dialog.
		updateHandStrengths();
	}



}
