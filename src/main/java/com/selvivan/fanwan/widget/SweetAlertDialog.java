/*
 * A dialog styled with R.style.alert_dialog that shows R.layout.alert_dialog and loads
 * R.mipmap.ic_motion_graph into its image view with Glide when it is created. The back key can
 * cancel it, but a touch outside cannot. A cancel sets a flag that stays true until
 * resetCancelled() is called.
 */
package com.selvivan.fanwan.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.selvivan.fanwan.R;

/**
 * @类描述：显示动图的对话框
 */
public class SweetAlertDialog extends Dialog {

    public Context context;

    private ImageView imageView;

    private View contentView;

    private String message;

    /**
     * If the dialog is canceled.
     */
    private boolean cancelled;

    public SweetAlertDialog(Context context) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.setCancelable(true);
        // Touches outside the dialog are ignored, so the dialog can be cancelled but not by
        // tapping past it.
        this.setCanceledOnTouchOutside(false);
    }

    private void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public void resetCancelled() {
        setCancelled(false);
    }

    /**
     * Records the cancel request in the flag and closes the dialog; resetCancelled() clears the
     * flag again.
     */
    @Override
    public void cancel() {
        // The flag is set before super.cancel(), so it is already true when the dialog's own
        // cancel handling runs.
        setCancelled(true);
        super.cancel();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.alert_dialog);

        Window window = this.getWindow();
        // android.R.id.content is the decor view's frame that holds the layout set just above.
        contentView = window.getDecorView().findViewById(android.R.id.content);

        imageView = findViewById(R.id.image);
        // This has to follow setContentView, because findViewById only searches the layout that is
        // already inflated.
        Glide.with(context).load(R.mipmap.ic_motion_graph).into(imageView);
    }
}
