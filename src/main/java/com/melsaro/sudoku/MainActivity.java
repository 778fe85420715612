package com.melsaro.sudoku;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/**
 * The start: shows one MyFrag, which holds the board and its buttons.
 */
public class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreate the fragment manager restores the MyFrag it already had.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MyFrag()).commit();
        }
    }
}
