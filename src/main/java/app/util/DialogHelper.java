/*
 * Shows the app's custom confirmation dialogs and routes their button clicks to one callback. Each
 * show method builds a new dialog, keeps it in the field for its type, and wires the buttons to
 * call the callback when one is given and then dismiss the dialog held in that field. Dismissal
 * reads the field, not the clicked instance. If a show method runs again on the same helper before
 * the user answers, the older dialog's buttons dismiss the newer one.
 */
package app.util;

import android.content.Context;

import com.selvivan.fanwan.util.FamilyDialog;
import com.selvivan.fanwan.util.NoContentDialog;
import com.selvivan.fanwan.util.OnlySureDialog;
import com.selvivan.fanwan.util.PlayerTimeDialog;

public class DialogHelper {
    private FamilyDialog familyDialog;
    private PlayerTimeDialog playerTimeDialog;
    private OnlySureDialog onlySureDialog;
    private NoContentDialog noContentDialog;

    /**
     * Receives button clicks: positive for the confirm button, negative for the cancel button. A
     * null callback is allowed, and then the buttons only dismiss.
     */
    public interface ActionCallback {
        void positive();
        void negative();
    }

    /**
     * Title-and-message dialog with fixed confirm and cancel labels.
     */
    public void showFamilyDialog(Context mContext, String title, String message, ActionCallback callback) {
        familyDialog = new FamilyDialog(mContext);
        familyDialog.setTitleText(title);
        familyDialog.setMessageText(message);
        familyDialog.setPositiveButton("确定", new FamilyDialog.OnPositiveClickListener() {
            @Override
            public void onClick() {
                if (callback != null) {
                    // The callback runs before dismissal, so the dialog is still showing while it
                    // executes.
                    callback.positive();
                }
                // Dismisses through the static getter, that is, whichever FamilyDialog this helper
                // holds at click time.
                getFamilyDialog(DialogHelper.this).dismiss();
            }
        });
        familyDialog.setNegativeButton("取消", new FamilyDialog.OnNegativeClickListener() {
            @Override
            public void onClick() {
                if (callback != null) {
                    callback.negative();
                }
                getFamilyDialog(DialogHelper.this).dismiss();
            }
        });
        familyDialog.show();
    }

    /**
     * Title-only dialog with fixed labels; showNoContentDialogCustom does the same with labels
     * from the caller.
     */
    public void showNoContentDialog(Context mContext, String title, ActionCallback callback) {
        noContentDialog = new NoContentDialog(mContext);
        noContentDialog.setTitleText(title);
        noContentDialog.setPositiveButton("确定", new NoContentDialog.OnPositiveClickListener() {
            @Override
            public void onClick() {
                if (callback != null) {
                    callback.positive();
                }
                getNoContentDialog(DialogHelper.this).dismiss();
            }
        });
        noContentDialog.setNegativeButton("取消", new NoContentDialog.OnNegativeClickListener() {
            @Override
            public void onClick() {
                if (callback != null) {
                    callback.negative();
                }
                getNoContentDialog(DialogHelper.this).dismiss();
            }
        });
        noContentDialog.show();
    }

    /**
     * Same flow as showNoContentDialog; note the negative label comes before the positive one in
     * the parameters.
     */
    public void showNoContentDialogCustom(Context mContext, String title, String negative, String positive, ActionCallback callback) {
        noContentDialog = new NoContentDialog(mContext);
        noContentDialog.setTitleText(title);
        noContentDialog.setPositiveButton(positive, new NoContentDialog.OnPositiveClickListener() {
            @Override
            public void onClick() {
                if (callback != null) {
                    callback.positive();
                }
                getNoContentDialog(DialogHelper.this).dismiss();
            }
        });
        noContentDialog.setNegativeButton(negative, new NoContentDialog.OnNegativeClickListener() {
            @Override
            public void onClick() {
                if (callback != null) {
                    callback.negative();
                }
                getNoContentDialog(DialogHelper.this).dismiss();
            }
        });
        noContentDialog.show();
    }

    /**
     * Same as showFamilyDialog but with caller-supplied labels, negative label first in the
     * parameters.
     */
    public void showFamilyDialogCustom(Context mContext, String title, String message, String negative, String positive, ActionCallback callback) {
        familyDialog = new FamilyDialog(mContext);
        familyDialog.setTitleText(title);
        familyDialog.setMessageText(message);
        familyDialog.setPositiveButton(positive, new FamilyDialog.OnPositiveClickListener() {
            @Override
            public void onClick() {
                if (callback != null) {
                    callback.positive();
                }
                getFamilyDialog(DialogHelper.this).dismiss();
            }
        });
        familyDialog.setNegativeButton(negative, new FamilyDialog.OnNegativeClickListener() {
            @Override
            public void onClick() {
                if (callback != null) {
                    callback.negative();
                }
                getFamilyDialog(DialogHelper.this).dismiss();
            }
        });
        familyDialog.show();
    }

	/**
	 * No title or message is set here; only the two buttons are configured.
	 */
	public void showPlayerTimeDialog(Context mContext, ActionCallback callback) {
        playerTimeDialog = new PlayerTimeDialog(mContext);
        playerTimeDialog.setPositiveButton("确定", new PlayerTimeDialog.OnPositiveClickListener() {
            @Override
            public void onClick() {
                if (callback != null) {
                    callback.positive();
                }
                getPlayerTimeDialog(DialogHelper.this).dismiss();
            }
        });
        playerTimeDialog.setNegativeButton("取消", new PlayerTimeDialog.OnNegativeClickListener() {
            @Override
            public void onClick() {
                if (callback != null) {
                    callback.negative();
                }
                getPlayerTimeDialog(DialogHelper.this).dismiss();
            }
        });
        playerTimeDialog.show();
    }

    /**
     * Single-button dialog, so this method only ever calls positive(); negative() has no button to
     * trigger it.
     */
    public void showOnlySureDialog(Context mContext, String title, String content, String buttonName, ActionCallback callback) {
		onlySureDialog = new OnlySureDialog(mContext);
        onlySureDialog.setTitleText(title);
        onlySureDialog.setContentText(content);
        onlySureDialog.setSureButton(buttonName, new OnlySureDialog.OnSureClickListener() {
            @Override
            public void onClick() {
                if (callback != null) {
                    callback.positive();
                }
                getOnlySureDialog(DialogHelper.this).dismiss();
            }
        });
        onlySureDialog.show();
	}

    /**
     * Static accessors that take the helper explicitly; the click listeners use them to reach the
     * field's value at click time. Each returns null for a dialog type never shown on this helper.
     */
    public static FamilyDialog getFamilyDialog(DialogHelper dialogHelper){
        return dialogHelper.familyDialog;
    }

    public static OnlySureDialog getOnlySureDialog(DialogHelper dialogHelper){
        return dialogHelper.onlySureDialog;
    }

    public static NoContentDialog getNoContentDialog(DialogHelper dialogHelper){
        return dialogHelper.noContentDialog;
    }

    public static PlayerTimeDialog getPlayerTimeDialog(DialogHelper dialogHelper){
        return dialogHelper.playerTimeDialog;
    }
}
