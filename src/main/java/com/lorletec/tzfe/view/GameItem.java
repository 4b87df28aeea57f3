/*
 * Draws one game cell as a FrameLayout that holds a centered TextView. The text, text size and
 * background color follow the card's key and label. setCardKeyValue changes a cell in one step: it
 * stores the key and label, sets the text, picks a size from the label length through setTextSize,
 * then picks a color from the key. The FrameLayout keeps the game_0 color while only the inner
 * TextView's background changes.
 */
package com.lorletec.tzfe.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lorletec.tzfe.R;

public class GameItem extends FrameLayout {

    public TextView cardTV;

    public int cardKey = 0;

    public String cardValue = "";

    public int cardSize;

    public GameItem(Context context, int cardSize) {
        super(context);
        setBackgroundResource(R.color.game_0);

        this.cardSize = cardSize;

        cardTV = new TextView(getContext());

        // cardTV must already exist because setCardKeyValue writes to it; the cell starts as key 0
        // with blank text.
        setCardKeyValue(0, "");

        cardTV.setGravity(Gravity.CENTER);

        addView(cardTV);
    }

    /**
     * Sizes are in sp and depend on label length: up to 2 characters gives 34, 3 gives 30, 4 gives
     * 23 and longer gives 18; for example "1024" gets 23 and "中国" gets 34.
     */
    public void setTextSize(String cardValue) {
        if (cardValue.length() <= 1) {
            cardTV.setTextSize(34f);
            return;
        }
        if (cardValue.length() == 2) {
            cardTV.setTextSize(34);
            return;
        }
        if (cardValue.length() == 3) {
            cardTV.setTextSize(30);
            return;
        }
        if (cardValue.length() == 4) {
            cardTV.setTextSize(23);
            return;
        }
        cardTV.setTextSize(18);
    }

    public void setCardKeyValue(int key, String value) {
        this.cardKey = key;
        this.cardValue = value;
        cardTV.setText(value);
        // Size follows the label, not the key, so the one-character dynasty label for key 1024
        // stays at 34.
        setTextSize(value);
        switch (key) {
            case 0:
                cardTV.setBackgroundResource(R.color.game_0);
                break;
            case 2:
                cardTV.setBackgroundResource(R.color.game_2);
                break;
            case 4:
                cardTV.setBackgroundResource(R.color.game_4);
                break;
            case 8:
                cardTV.setBackgroundResource(R.color.game_8);
                break;
            case 16:
                cardTV.setBackgroundResource(R.color.game_16);
                // Key 16 resets the size to 34 after setTextSize, which already gives 34 to any
                // label of two characters or fewer.
                cardTV.setTextSize(34);
                break;
            case 32:
                cardTV.setBackgroundResource(R.color.game_32);
                break;
            case 64:
                cardTV.setBackgroundResource(R.color.game_64);
                break;
            case 128:
                cardTV.setBackgroundResource(R.color.game_128);
                break;
            case 256:
                cardTV.setBackgroundResource(R.color.game_256);
                break;
            case 512:
                cardTV.setBackgroundResource(R.color.game_512);
                break;
            case 1024:
                cardTV.setBackgroundResource(R.color.game_1024);
                break;
            case 2048:
                cardTV.setBackgroundResource(R.color.game_2048);
                break;
            case 4096:
                cardTV.setBackgroundResource(R.color.game_4096);
                break;
            case 8192:
                cardTV.setBackgroundResource(R.color.game_8192);
                break;
            // Any key outside 0 and the powers of two from 2 to 8192, such as -1, falls back to
            // game_default.
            default:
                cardTV.setBackgroundResource(R.color.game_default);
                break;
        }
    }

}
