/*
 * Wraps an Android Dialog built from the R.layout.dialog layout behind a chainable builder, where
 * each setter returns this so calls can be strung together before show. The constructor hides the
 * title, the message and all three buttons; each setter makes its view visible and fills it, so
 * only configured parts appear. A button click does not close the dialog by itself: the listener
 * receives the Dialog and has to dismiss it. The views are held in fields, so a setter called
 * after show still updates the visible dialog.
 */
package com.lorletec.tzfe.util;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lorletec.tzfe.R;

/**
 * Dialog with an optional title, message and up to three buttons.
 */
public class CustomDialog {

    private Dialog dialog = null;
    private TextView titleTV;
    private TextView msgTV;

    private Button rightButton;

    private Button middleButton;

    private Button leftButton;

    public CustomDialog(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog, null);
        titleTV = view.findViewById(R.id.dialog_title);
        msgTV = view.findViewById(R.id.dialog_msg);
        leftButton = view.findViewById(R.id.dialog_left_button);
        middleButton = view.findViewById(R.id.dialog_middle_button);
        rightButton = view.findViewById(R.id.dialog_right_button);
        // Everything starts hidden; if no setter is called, the dialog shows an empty frame.
        titleTV.setVisibility(View.GONE);
        msgTV.setVisibility(View.GONE);
        leftButton.setVisibility(View.GONE);
        middleButton.setVisibility(View.GONE);
        rightButton.setVisibility(View.GONE);

        dialog = new Dialog(context, R.style.dialog);
        // Not cancelable by default, so the back key and touches outside do not close it until
        // setCancelable(true) is called.
        dialog.setCancelable(false);
        dialog.setContentView(view);
    }

    /**
     * Calling this again replaces both the label and the listener; the left and middle setters
     * follow the same pattern.
     */
    public CustomDialog setRightButton(String title, final DialogOnclick onClickListener) {
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setText(title);
        rightButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Passes the wrapped Dialog rather than this wrapper, so the handler can dismiss
                // it directly.
                onClickListener.click(dialog);
            }
        });
        return this;
    }

    /**
     * titleId is a string resource id, which TextView.setText(int) resolves.
     */
    public CustomDialog setRightButton(int titleId, final DialogOnclick onClickListener) {
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setText(titleId);
        rightButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onClickListener.click(dialog);
            }
        });
        return this;
    }

    public CustomDialog setMiddleButton(String title, final DialogOnclick onClickListener) {
        middleButton.setVisibility(View.VISIBLE);
        middleButton.setText(title);
        middleButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onClickListener.click(dialog);
            }
        });
        return this;
    }

    public CustomDialog setMiddleButton(int titleId, final DialogOnclick onClickListener) {
        middleButton.setVisibility(View.VISIBLE);
        middleButton.setText(titleId);
        middleButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onClickListener.click(dialog);
            }
        });
        return this;
    }

    public CustomDialog setLeftButton(String title, final DialogOnclick onClickListener) {
        leftButton.setVisibility(View.VISIBLE);
        leftButton.setText(title);
        leftButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onClickListener.click(dialog);
            }
        });
        return this;
    }

    public CustomDialog setLeftButton(int titleId, final DialogOnclick onClickListener) {
        leftButton.setVisibility(View.VISIBLE);
        leftButton.setText(titleId);
        leftButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onClickListener.click(dialog);
            }
        });
        return this;
    }

    public CustomDialog setMsg(String msg) {
        msgTV.setVisibility(View.VISIBLE);
        msgTV.setText(msg);
        return this;
    }

    /**
     * msgId is a string resource id, which TextView.setText(int) resolves.
     */
    public CustomDialog setMsg(int msgId) {
        msgTV.setVisibility(View.VISIBLE);
        msgTV.setText(msgId);
        return this;
    }

    public CustomDialog setTitle(String title) {
        titleTV.setVisibility(View.VISIBLE);
        titleTV.setText(title);
        return this;
    }

    public CustomDialog setTitle(int titleId) {
        titleTV.setVisibility(View.VISIBLE);
        titleTV.setText(titleId);
        return this;
    }

    /**
     * Overrides the non-cancelable default set in the constructor.
     */
    public CustomDialog setCancelable(boolean flag) {
        dialog.setCancelable(flag);
        return this;
    }

    public void show() {
        dialog.show();
    }

    /**
     * Shared callback type for all three buttons; the Dialog it receives is the one this wrapper
     * shows.
     */
    public interface DialogOnclick {
        public void click(Dialog dialog);
    }
}
