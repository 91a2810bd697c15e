package com.selvivan.fanwan.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.selvivan.fanwan.R;

/**
 * Asks the user to confirm: a message with a cancel and a confirm button. Either button closes
 * the dialog, then calls negative() or positive() of the ConfirmListener.
 */
public class ConfirmDialog {

    public void show(Activity activity, String message, ConfirmListener listener) {
        show(activity, message, null, null, listener);
    }

    /**
     * negativeText and positiveText replace the button labels of the layout when not null.
     */
    public void show(Activity activity, String message, String negativeText, String positiveText, final ConfirmListener listener) {
        if (activity == null || activity.isFinishing()) return;
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_confirm);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView tvContent = dialog.findViewById(R.id.tv_content);
        TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
        TextView tvSure = dialog.findViewById(R.id.tv_sure);
        tvContent.setText(message);
        if (negativeText != null) tvCancel.setText(negativeText);
        if (positiveText != null) tvSure.setText(positiveText);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) listener.negative();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) listener.positive();
            }
        });
        dialog.show();
    }

    public interface ConfirmListener {
        void positive();

        void negative();
    }
}
