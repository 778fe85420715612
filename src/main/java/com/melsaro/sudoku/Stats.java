/*
 * Keeps win, loss and win-streak counts in a private shared preferences file named stats. A win
 * adds one to wins and streak, while a loss adds one to loses and sets streak to zero, and games
 * played is wins plus losses.
 */
package com.melsaro.sudoku;

import android.content.Context;
import android.content.SharedPreferences;

public class Stats {
    private SharedPreferences stats;
    private SharedPreferences.Editor statsEditor;

	public Stats(Context context) {
		this.stats = context.getSharedPreferences("stats", Context.MODE_PRIVATE);
		// One editor is kept and reused, and the private streak helpers only stage changes, so
		// they rely on the caller's apply.
		this.statsEditor = this.stats.edit();
	}

	public void winPlusOne() {
		int wins = this.stats.getInt("wins", 0);
		this.statsEditor.putInt("wins", ++wins);
		this.streakPlusOne();
		this.statsEditor.apply();
	}
	private void streakPlusOne() {
		int streak = this.stats.getInt("streak", 0);
		this.statsEditor.putInt("streak",  ++streak);
	}

	public void lossPlusOne() {
		int loses = this.stats.getInt("loses", 0);
		this.statsEditor.putInt("loses", ++loses);
		this.streakResetToZero();
		this.statsEditor.apply();
	}
	private void streakResetToZero() {
		this.statsEditor.putInt("streak", 0);	
	}

	public void resetStats() {
		this.statsEditor.putInt("wins", 0);
		this.statsEditor.putInt("loses", 0);
		this.statsEditor.putInt("streak", 0);	
		this.statsEditor.apply();
	}

	public int getNumberOfGames() {
		return this.stats.getInt("wins", 0) + this.stats.getInt("loses", 0);
	}

	public int getNumberOfWins() {
		return this.stats.getInt("wins", 0);
	}

	public int getNumberOfLoses() {
		return this.stats.getInt("loses", 0);
	}

	public int getWinStreak() {
		return this.stats.getInt("streak", 0);
	}
}
