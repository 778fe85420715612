/*
 * Tests the Game model without any views: getHandStrengthInt and getHandStrengthString are checked
 * against a table of hands, and repeated hard deals are checked for a complete, duplicate-free
 * layout whose dealt lines score high enough.
 */
package com.melsaro.sudoku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The rules the board rests on: hand strengths and the deal. */
public class GameTest {
    /**
     * JUnit makes a new instance for each test, so each gets its own Game.
     */
    private final Game game = new Game();

    /** Cards given as rank and suit pairs. */
    private static ArrayList<MyCard> hand(int... rankSuit) {
        ArrayList<MyCard> hand = new ArrayList<>();
        for (int i = 0; i < rankSuit.length; i += 2) hand.add(new MyCard(rankSuit[i], rankSuit[i + 1]));
        return hand;
    }

    @Test
    public void handStrengthsRankEveryHandFromHighCardToRoyalFlush() {
        // Each row holds a hand, its expected strength number and name; ranks 10, J, Q, K and Ace
        // make a straight, as do Ace to 5, and a four-card hand gets 0 and "--".
        Object[][] hands = {
                {hand(2, 1, 5, 2, 9, 3, 11, 4, 13, 1), 1, "High Card"},
                {hand(4, 1, 9, 2, 4, 3, 12, 4, 2, 1), 2, "One Pair"},
                {hand(4, 1, 9, 2, 4, 3, 9, 4, 2, 1), 3, "Two Pair"},
                {hand(7, 1, 7, 2, 3, 3, 7, 4, 12, 1), 4, "Three of a Kind"},
                {hand(8, 1, 6, 2, 7, 3, 5, 4, 9, 1), 5, "Straight"},
                {hand(12, 1, 1, 2, 10, 3, 13, 4, 11, 1), 5, "Straight"},
                {hand(3, 1, 1, 2, 5, 3, 2, 4, 4, 1), 5, "Straight"},
                {hand(2, 3, 8, 3, 5, 3, 11, 3, 13, 3), 6, "Flush"},
                {hand(6, 1, 13, 2, 6, 3, 13, 4, 6, 2), 7, "Full House"},
                {hand(13, 1, 13, 2, 6, 3, 13, 4, 6, 2), 7, "Full House"},
                {hand(10, 1, 10, 2, 10, 3, 4, 4, 10, 4), 8, "Four of a Kind"},
                {hand(7, 2, 9, 2, 5, 2, 8, 2, 6, 2), 9, "Straight Flush"},
                {hand(12, 4, 1, 4, 10, 4, 13, 4, 11, 4), 10, "Royal Flush"},
                {hand(12, 4, 1, 4, 10, 4, 13, 4), 0, "--"},
        };
        for (Object[] row : hands) {
            @SuppressWarnings("unchecked") ArrayList<MyCard> cards = (ArrayList<MyCard>) row[0];
            // The int call is given a copy, so whatever it does to its list, the string call gets
            // the hand as listed.
            assertEquals(cards.toString(), row[1], game.getHandStrengthInt(new ArrayList<>(cards)));
            assertEquals(row[2], game.getHandStrengthString(cards));
        }
        assertEquals(0, game.getHandStrengthInt(null));
    }

    @Test
    public void aDealHoldsDistinctCardsTheAskedEmptiesAndStrongEnoughTargets() {
        for (int deal = 0; deal < 20; deal++) {
            // Hard deals are random, so twenty are checked to reach more layouts.
            game.newGame(ModeHelper.modeHard);
            Set<Integer> dealt = new HashSet<>(), held = new HashSet<>();
            int empty = 0;
            for (int col = 0; col < 5; col++) {
                for (int row = 0; row < 5; row++) {
                    MyCard card = game.getCard(col, row);
                    // The dealt grid is read [row][col] while getCard takes (col, row), so both
                    // address the same square.
                    dealt.add(game.cardsGridListCopy.get(row).get(col).getCardNumber());
                    if (card.getIsEmpty()) empty++;
                    else held.add(card.getCardNumber());
                }
            }
            assertEquals(14, empty);
            assertEquals(14, game.getCardsOffCount());
            // Adding the off-board cards to the held ones must rebuild exactly the 25 dealt cards,
            // so none is lost or repeated.
            for (int i = 0; i < game.getCardsOffCount(); i++) held.add(game.getCardOff(i).getCardNumber());
            assertEquals(25, dealt.size());
            assertEquals(dealt, held);

            int score = 0;
            for (int i = 0; i < 5; i++) {
                ArrayList<MyCard> row = new ArrayList<>(), col = new ArrayList<>();
                for (int j = 0; j < 5; j++) {
                    row.add(game.cardsGridListCopy.get(i).get(j));
                    col.add(game.cardsGridListCopy.get(j).get(i));
                }
                assertEquals(game.getHandStrengthInt(row), game.getHandStrengthsRowIntOriginal(i));
                assertEquals(game.getHandStrengthInt(col), game.getHandStrengthsColIntOriginal(i));
                assertEquals(game.getHandStrengthString(row), game.getHandStrengthsRowStringOriginal(i));
                for (int strength : Arrays.asList(game.getHandStrengthsRowIntOriginal(i), game.getHandStrengthsColIntOriginal(i))) {
                    // Scoring per line: strength 5 or more gives 10, 3 or 4 gives 5, 2 gives 1,
                    // lower gives -2. Four lines at Straight or better with six at High Card give
                    // 40 - 12 = 28, below the 34 needed.
                    score += strength >= 5 ? 10 : strength >= 3 ? 5 : strength > 1 ? 1 : -2;
                }
            }
            assertTrue("score " + score, score >= 34);
        }
    }
}
