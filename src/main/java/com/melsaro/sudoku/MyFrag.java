/*
 * Inflates the game fragment's layout, puts a new GameLayout2 into its main linear layout and
 * wires three buttons to that board. The easy and hard buttons start a new game with the matching
 * ModeHelper value, and the reset button calls resetGame on the same board.
 */
package com.melsaro.sudoku;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class MyFrag extends Fragment {

    private GameLayout2 gameLayout;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false for attachToRoot leaves adding the returned view to the container to the
        // fragment machinery.
        View view = inflater.inflate(R.layout.myfrag, container, false);
        // A fresh board is built each time the view is created, and every click listener below
        // reaches it through this field, so it must be set before the buttons are wired.
        this.gameLayout = new GameLayout2(this.getContext());
        LinearLayout linearLayout = view.findViewById(R.id.mainLayout);
        linearLayout.addView(this.gameLayout);

        Button button = view.findViewById(R.id.buttonNewGameEasy);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyFrag.this.gameLayout.newGame(ModeHelper.modeEasy);
            }
        });

        button = view.findViewById(R.id.buttonNewGameHard);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyFrag.this.gameLayout.newGame(ModeHelper.modeHard);
            }
        });

        button = view.findViewById(R.id.buttonReset);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyFrag.this.gameLayout.resetGame();
            }
        });

        return view;
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
