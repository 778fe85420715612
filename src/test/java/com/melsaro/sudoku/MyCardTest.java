/*
 * Checks MyCard's text as rank name plus suit name, equality and hashing by rank and suit with the
 * cheated flag ignored, and ordering by rank alone.
 */
package com.melsaro.sudoku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class MyCardTest {
    @Test
    public void cardTextNamesRankAndSuit() {
        assertEquals("ACE of Clubs", new MyCard(1, 1).getCardText());
        assertEquals("10 of Spades", new MyCard(10, 2).getCardText());
        assertEquals("JACK of Hearts", new MyCard(11, 3).getCardText());
        assertEquals("QUEEN of Diamonds", new MyCard(12, 4).getCardText());
        assertEquals("KING of Clubs", new MyCard(13, 1).getCardText());
    }

    @Test
    public void cardsAreEqualByRankAndSuitAndOrderedByRank() {
        // The cheated flag does not affect equality, and the set of two such cards keeps one, so
        // hashing agrees with equals.
        MyCard cheated = new MyCard(5, 2);
        cheated.setCheated(true);
        assertTrue(new MyCard(5, 2).equals(cheated));
        assertEquals(1, new HashSet<>(Arrays.asList(new MyCard(5, 2), cheated)).size());
        assertFalse(new MyCard(5, 2).equals(new MyCard(5, 3)));
        assertFalse(new MyCard(5, 2).equals(new MyCard(6, 2)));
        assertFalse(new MyCard(5, 2).equals("5 of Spades"));
        // Comparison uses rank only: Ace (1) sorts below King (13), and two 7s of different suits
        // compare equal.
        assertTrue(new MyCard(3, 1).compareTo(new MyCard(9, 1)) < 0);
        assertTrue(new MyCard(13, 4).compareTo(new MyCard(1, 4)) > 0);
        assertEquals(0, new MyCard(7, 1).compareTo(new MyCard(7, 4)));
    }
}
