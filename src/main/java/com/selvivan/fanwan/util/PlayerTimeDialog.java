/*
 * Shows a two-button dialog from R.layout.dialog_player_time, whose message comes only from the
 * layout. Button labels and listeners are kept in fields that onCreate applies when the dialog is
 * first created. The setters also write to the views once they exist, so they work whether called
 * before or after show().
 */
package com.selvivan.fanwan.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.selvivan.fanwan.R;

/**
 * A confirm dialog about the playback timer, its text in the layout. Each of the two buttons
 * calls its listener and leaves dismissing to the caller.
 */
public class PlayerTimeDialog extends Dialog {

    private TextView tvNegative;
    private TextView tvPositive;
    /**
     * Null means the layout's own label is kept when onCreate runs.
     */
    private String negativeText;
    private String positiveText;
    private OnNegativeClickListener negativeListener;
    private OnPositiveClickListener positiveListener;

    public PlayerTimeDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede setContentView, since the window refuses feature requests after content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_player_time);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Outside taps are ignored, but back still cancels the dialog because cancelable stays
        // true.
        setCanceledOnTouchOutside(false);
        tvNegative = findViewById(R.id.tv_cancel);
        tvPositive = findViewById(R.id.tv_sure);
        // These overwrite the layout labels only when a setter gave a non-null text before
        // creation.
        if (negativeText != null) tvNegative.setText(negativeText);
        if (positiveText != null) tvPositive.setText(positiveText);
        tvNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at tap time, so a later setNegativeButton replaces
                // the action, and a null listener leaves the tap doing nothing.
                if (negativeListener != null) negativeListener.onClick();
            }
        });
        tvPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (positiveListener != null) positiveListener.onClick();
            }
        });
    }

    /**
     * Before onCreate only the fields change; after it, the label is set at once, and null text
     * empties it.
     */
    public void setNegativeButton(String text, OnNegativeClickListener listener) {
        this.negativeText = text;
        this.negativeListener = listener;
        if (tvNegative != null) tvNegative.setText(text);
    }

    /**
     * Same as setNegativeButton: the listener field is read at tap time, so it can be changed
     * after show().
     */
    public void setPositiveButton(String text, OnPositiveClickListener listener) {
        this.positiveText = text;
        this.positiveListener = listener;
        if (tvPositive != null) tvPositive.setText(text);
    }

    public interface OnNegativeClickListener {
        void onClick();
    }

    public interface OnPositiveClickListener {
        void onClick();
    }
}
