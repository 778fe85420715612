/*
 * Drives the real game screen under Robolectric: each test starts MainActivity, finds the
 * GameLayout2 board in its view tree, then clicks buttons or replays drag events on SquareLayout
 * targets. The helpers read both the views (squares, MyImageView cards, MyTextView labels) and the
 * Game model behind board.game, so each check can compare what is drawn with what is stored.
 * Squares in rows 0 to 4 form the 5 by 5 board, and squares in row 5 or higher hold the cards
 * dealt off it. The deal is random, so tests locate cards through the dealt grid rather than by
 * fixed positions.
 */
package com.melsaro.sudoku;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipDescription;
import android.graphics.drawable.ColorDrawable;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The game's screen jobs, started from MainActivity as the app starts them. */
@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {
    /**
     * The ten hand names a label may show, weakest first; every row and column label must read one
     * of them.
     */
    private static final List<String> HANDS = Arrays.asList("High Card", "One Pair", "Two Pair",
            "Three of a Kind", "Straight", "Flush", "Full House", "Four of a Kind", "Straight Flush", "Royal Flush");

    private MainActivity activity;
    private GameLayout2 board;

    @Before
    public void start() {
        // setup() runs the activity through create, start and resume, so MyFrag is attached and
        // its board is laid out before any lookup.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // find walks the tree depth first, so get(0) is the first GameLayout2 under the content
        // view.
        board = find(activity.findViewById(android.R.id.content), GameLayout2.class).get(0);
    }

    @Test
    public void startShowsButtonsBoardTargetsAndAnEasyDeal() {
        assertEquals("Easy", ((Button) activity.findViewById(R.id.buttonNewGameEasy)).getText().toString());
        assertEquals("Hard", ((Button) activity.findViewById(R.id.buttonNewGameHard)).getText().toString());
        assertEquals("Reset", ((Button) activity.findViewById(R.id.buttonReset)).getText().toString());
        // Only squares in rows 0 to 4 are counted, so the off-board rows do not add to the 25 (5
        // by 5).
        int boardSquares = 0;
        for (SquareLayout square : find(board, SquareLayout.class)) {
            if (square.getRow() < 5) boardSquares++;
        }
        assertEquals(25, boardSquares);
        // An easy deal leaves 10 board squares empty and holds the same 10 cards off the board.
        assertEquals(10, emptyBoardSquares());
        assertEquals(10, offBoardCards().size());
        List<MyTextView> labels = labels();
        assertEquals(10, labels.size());
        // Labels 0 to 4 belong to rows and 5 to 9 to columns, matching the order labels() returns.
        for (int i = 0; i < 5; i++) {
            assertEquals(board.game.getHandStrengthsRowStringOriginal(i), text(labels.get(i)));
            assertEquals(board.game.getHandStrengthsColStringOriginal(i), text(labels.get(5 + i)));
            assertTrue(HANDS.contains(text(labels.get(i))) && HANDS.contains(text(labels.get(5 + i))));
        }
    }

    @Test
    public void newGameButtonsDealHardWithFourteenOffAndEasyWithTen() {
        // deal() snapshots only the dealt grid, so the inequality shows that Hard reshuffled; a
        // repeat of the same 25-card layout would be needed to fail it.
        String dealt = deal();
        activity.findViewById(R.id.buttonNewGameHard).performClick();
        assertNotEquals(dealt, deal());
        assertEquals(14, emptyBoardSquares());
        assertEquals(14, offBoardCards().size());
        activity.findViewById(R.id.buttonNewGameEasy).performClick();
        assertEquals(10, emptyBoardSquares());
        assertEquals(10, offBoardCards().size());
    }

    @Test
    public void droppingCardsFillsEmptySquaresAndRecoloursLabelsButAnOccupiedSquareRefuses() {
        // The row with an empty square is filled card by card; its label turns yellow once whole.
        int row = 0;
        while (offBoardCardsOfRow(row).isEmpty()) row++;
        // The label stays green while the row is short of its dealt hand and turns yellow once
        // current and original strengths match.
        MyTextView rowLabel = labels().get(row);
        for (MyImageView card : offBoardCardsOfRow(row)) {
            assertEquals(activity.getColor(R.color.green5), ((ColorDrawable) rowLabel.getBackground()).getColor());
            SquareLayout target = home(card);
            SquareLayout source = (SquareLayout) card.getParent();
            // Dropping a card on the square it was dealt to must be accepted, move the view into
            // that square, empty the source and write the card into the model at (col, row).
            assertTrue(drag(card, target));
            assertSame(target, card.getParent());
            assertEquals(View.VISIBLE, card.getVisibility());
            assertTrue(source.getEmpty());
            // getCard takes the column first, while the squares report row and column separately.
            assertEquals(card.getRank(), board.game.getCard(target.getCol(), target.getRow()).getRank());
            assertEquals(card.getSuit(), board.game.getCard(target.getCol(), target.getRow()).getSuit());
            assertLabelsShowMatches();
        }
        assertEquals(activity.getColor(R.color.yellow1), ((ColorDrawable) rowLabel.getBackground()).getColor());

        // The row just filled has no empty square, so square(0, row) is occupied and any card
        // dropped there must be refused with views and model unchanged.
        MyImageView card = offBoardCards().get(0);
        SquareLayout source = (SquareLayout) card.getParent();
        String boardBefore = boardText();
        assertFalse(drag(card, square(0, row)));
        assertSame(source, card.getParent());
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals(boardBefore, boardText());
    }

    @Test
    public void resetPutsTheBoardAndOffBoardRowsBackAsDealt() {
        // boardText covers every square and the model grid, so equality after Reset means both
        // views and model returned to the deal.
        String dealt = boardText();
        MyImageView card = offBoardCards().get(0);
        assertTrue(drag(card, home(card)));
        assertNotEquals(dealt, boardText());
        activity.findViewById(R.id.buttonReset).performClick();
        assertEquals(dealt, boardText());
        assertEquals(10, offBoardCards().size());
    }

    @Test
    public void completingEveryLineShowsTheWinDialogWhoseHardButtonStartsANewGame() {
        // Sending every off-board card home completes all ten lines, which must raise the win
        // dialog.
        for (MyImageView card : offBoardCards()) {
            assertTrue(drag(card, home(card)));
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        List<String> phrases = Arrays.asList(activity.getResources().getStringArray(R.array.winphrases));
        // The dialog text must come from the winphrases array, and its image must have a drawable.
        assertTrue(phrases.contains(((TextView) dialog.findViewById(R.id.dialogText)).getText().toString()));
        assertNotNull(((ImageView) dialog.findViewById(R.id.dialogImage)).getDrawable());
        // The dialog's own Hard button must close it and deal a hard game, seen as 14 empty
        // squares.
        dialog.findViewById(R.id.buttonNewGameHard).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(14, emptyBoardSquares());
    }

    @Test
    public void aWinAddsToWinsAndStreakAndStatsKeepTheirRules() {
        Stats stats = new Stats(activity);
        for (int col = 0; col < 5; col++) {
            for (int row = 0; row < 5; row++) {
                // Writing the dealt cards straight into the model skips the drag path;
                // updateHandStrengths then has to detect the win and record it in Stats.
                MyCard dealt = board.game.cardsGridListCopy.get(row).get(col);
                board.game.setCard(col, row, dealt.getRank(), dealt.getSuit());
            }
        }
        board.updateHandStrengths();
        // One win and a streak of one assume the stored counts start at zero in this test.
        assertEquals(1, stats.getNumberOfWins());
        assertEquals(1, stats.getWinStreak());

        // A loss ends the streak, adds one loss and brings the games to 2, one win plus one loss.
        stats.lossPlusOne();
        assertEquals(0, stats.getWinStreak());
        assertEquals(1, stats.getNumberOfLoses());
        assertEquals(2, stats.getNumberOfGames());
        // A fresh Stats reads the same win count, so the counts are kept outside the object.
        assertEquals(1, new Stats(activity).getNumberOfWins());
        stats.resetStats();
        assertArrayEquals(new int[] {0, 0, 0, 0}, new int[] {stats.getNumberOfWins(), stats.getNumberOfLoses(),
                stats.getNumberOfGames(), stats.getWinStreak()});
    }

    /** Touches the card, as a player would, then gives the target the drag events Android would. */
    private static boolean drag(MyImageView card, SquareLayout target) {
        // The touch is sent first so the card's own handler sees a press, as in play; the drag
        // events after it are built by hand.
        card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // The clip carries the card's tag as both label and item text.
        ClipData data = new ClipData(card.getTag().toString(), new String[] {ClipDescription.MIMETYPE_TEXT_PLAIN},
                new ClipData.Item(card.getTag().toString()));
        boolean dropped = false;
        for (int action : new int[] {DragEvent.ACTION_DRAG_STARTED, DragEvent.ACTION_DRAG_ENTERED,
                DragEvent.ACTION_DROP, DragEvent.ACTION_DRAG_ENDED}) {
            // The card is passed as local state, and clip data is attached only to the drop event,
            // as Android gives it only there.
            boolean handled = target.dispatchDragEvent(DragEvent.obtain(action, 0, 0, 0, 0, 0, card,
                    data.getDescription(), action == DragEvent.ACTION_DROP ? data : null, null, null, dropped));
            // ENDED carries whether the drop was accepted, so the result of DROP is kept for it
            // and returned.
            if (action == DragEvent.ACTION_DROP) dropped = handled;
        }
        return dropped;
    }

    /** The board square that the card was dealt to. */
    private SquareLayout home(MyImageView card) {
        // The dealt grid is indexed [row][col]; a card is matched by rank and suit alone, since
        // each card is dealt once.
        for (int col = 0; col < 5; col++) {
            for (int row = 0; row < 5; row++) {
                MyCard dealt = board.game.cardsGridListCopy.get(row).get(col);
                if (dealt.getRank() == card.getRank() && dealt.getSuit() == card.getSuit()) return square(col, row);
            }
        }
        // A card absent from the deal ends the test at once instead of returning a wrong square.
        throw new AssertionError("not dealt: " + card.getTag());
    }

    private List<MyImageView> offBoardCardsOfRow(int row) {
        List<MyImageView> cards = new ArrayList<>();
        for (MyImageView card : offBoardCards()) {
            if (home(card).getRow() == row) cards.add(card);
        }
        return cards;
    }

    private List<MyImageView> offBoardCards() {
        List<MyImageView> cards = new ArrayList<>();
        for (SquareLayout square : find(board, SquareLayout.class)) {
            for (MyImageView card : find(square, MyImageView.class)) {
                // Rank 0 marks a MyImageView with no card, so empty off-board slots are skipped.
                if (square.getRow() >= 5 && card.getRank() != 0) cards.add(card);
            }
        }
        return cards;
    }

    private int emptyBoardSquares() {
        int empty = 0;
        for (SquareLayout square : find(board, SquareLayout.class)) {
            if (square.getRow() < 5 && square.getEmpty()) empty++;
        }
        return empty;
    }

    /**
     * Searches all squares, so off-board positions can be found too by giving a row of 5 or more.
     */
    private SquareLayout square(int col, int row) {
        for (SquareLayout square : find(board, SquareLayout.class)) {
            if (square.getCol() == col && square.getRow() == row) return square;
        }
        throw new AssertionError();
    }

    /** Each square's card, and the game's board. */
    private String boardText() {
        // Each entry reads tag=rank/suit, then the model's card numbers follow, so a change in
        // either views or model alters the string.
        StringBuilder text = new StringBuilder();
        for (SquareLayout square : find(board, SquareLayout.class)) {
            text.append(square.getTag()).append('=').append(square.getRank()).append('/').append(square.getSuit()).append(' ');
        }
        for (List<MyCard> column : board.game.cardsGridList) {
            for (MyCard card : column) text.append(card.getCardNumber()).append(' ');
        }
        return text.toString();
    }

    private String deal() {
        StringBuilder text = new StringBuilder();
        for (List<MyCard> row : board.game.cardsGridListCopy) {
            for (MyCard card : row) text.append(card.getCardNumber()).append(' ');
        }
        return text.toString();
    }

    /** Row labels first, then column labels, as the board lays them out. */
    private List<MyTextView> labels() {
        // The order is the depth-first order of find, which follows the layout's child order.
        return find(board, MyTextView.class);
    }

    private void assertLabelsShowMatches() {
        List<MyTextView> labels = labels();
        for (int i = 0; i < 5; i++) {
            Game game = board.game;
            // Yellow means the line's current strength equals the strength it had as dealt; any
            // other value must show green.
            assertEquals(activity.getColor(game.getHandStrengthRowIntCurrent(i) == game.getHandStrengthsRowIntOriginal(i)
                    ? R.color.yellow1 : R.color.green5), ((ColorDrawable) labels.get(i).getBackground()).getColor());
            assertEquals(activity.getColor(game.getHandStrengthColIntCurrent(i) == game.getHandStrengthsColIntOriginal(i)
                    ? R.color.yellow1 : R.color.green5), ((ColorDrawable) labels.get(5 + i).getBackground()).getColor());
        }
    }

    private static String text(MyTextView label) {
        // A label draws its text through its first child, a TextView.
        return ((TextView) label.getChildAt(0)).getText().toString();
    }

    /**
     * Pre-order walk that includes the root view itself, so results come out in layout order;
     * offBoardCards().get(0) and labels() rely on that order.
     */
    private static <T extends View> List<T> find(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(view)) found.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(find(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return found;
    }
}
