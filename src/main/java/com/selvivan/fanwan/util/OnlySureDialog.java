/*
 * Shows a one-button notice built from R.layout.dialog_only_sure. The title, content, label and
 * listener are kept in fields that onCreate applies on first creation. Setters called later also
 * update the views directly, so they work before or after show().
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
 * A centred notice with a title, a content text and one button, which calls its listener and
 * leaves dismissing to the caller.
 */
public class OnlySureDialog extends Dialog {

    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvSure;
    /**
     * Held until onCreate finds the views; all three may be null.
     */
    private String titleText;
    private String contentText;
    private String sureText;
    private OnSureClickListener sureListener;

    public OnlySureDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, which would otherwise make the request fail.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_only_sure);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Tapping outside does not close it, but the back key still cancels it.
        setCanceledOnTouchOutside(false);
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        tvSure = findViewById(R.id.tv_sure);
        // Null title or content shows an empty text; a null label keeps the layout's text.
        tvTitle.setText(titleText);
        tvContent.setText(contentText);
        if (sureText != null) tvSure.setText(sureText);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looked up on each tap, so changing the listener later takes effect; with none
                // set the tap is ignored.
                if (sureListener != null) sureListener.onClick();
            }
        });
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
        if (tvTitle != null) tvTitle.setText(titleText);
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
        if (tvContent != null) tvContent.setText(contentText);
    }

    /**
     * Once the dialog is created, passing null text blanks the button instead of keeping the
     * layout label.
     */
    public void setSureButton(String text, OnSureClickListener listener) {
        this.sureText = text;
        this.sureListener = listener;
        if (tvSure != null) tvSure.setText(text);
    }

    public interface OnSureClickListener {
        void onClick();
    }
}
