/*
 * Shows a two-button dialog built from R.layout.dialog_no_content. The setters store the title,
 * labels and listeners in fields, and onCreate copies them into the views when the dialog is first
 * created. Setters called after that also write straight to the views, so calls made before or
 * after show() both take effect.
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
 * A centred dialog with a title and two buttons; each button calls its listener and
 * leaves dismissing to the caller.
 */
public class NoContentDialog extends Dialog {

    /**
     * These stay null until onCreate runs, which is why every setter checks them before writing.
     */
    private TextView tvTitle;
    private TextView tvNegative;
    private TextView tvPositive;
    /**
     * Pending values that onCreate applies; they survive until the views exist.
     */
    private String titleText;
    private String negativeText;
    private String positiveText;
    private OnNegativeClickListener negativeListener;
    private OnPositiveClickListener positiveListener;

    public NoContentDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because the window rejects feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_no_content);
        // Clears the default dialog frame, so only the layout's own background is drawn.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Only taps outside are ignored; the back key can still cancel, since cancelable is left
        // unchanged.
        setCanceledOnTouchOutside(false);
        tvTitle = findViewById(R.id.tv_title);
        tvNegative = findViewById(R.id.tv_cancel);
        tvPositive = findViewById(R.id.tv_sure);
        // A null title clears the text, while null button labels keep the layout's own labels.
        tvTitle.setText(titleText);
        if (negativeText != null) tvNegative.setText(negativeText);
        if (positiveText != null) tvPositive.setText(positiveText);
        tvNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at click time, so a listener set after show() is still used,
                // and a null listener makes the tap do nothing.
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

    public void setTitleText(String titleText) {
        this.titleText = titleText;
        if (tvTitle != null) tvTitle.setText(titleText);
    }

    /**
     * After creation, a null text empties the label rather than restoring the layout's label,
     * unlike onCreate.
     */
    public void setNegativeButton(String text, OnNegativeClickListener listener) {
        this.negativeText = text;
        this.negativeListener = listener;
        if (tvNegative != null) tvNegative.setText(text);
    }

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
