/*
 * Holds two integer mode constants that MyFrag passes to newGame.
 */
package com.melsaro.sudoku;

public final class ModeHelper {
    public static final int modeEasy = 10;
    public static final int modeHard = 14;
}
