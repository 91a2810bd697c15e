/*
 * Builds a loading dialog with a fixed "loading" message that neither the back key nor a tap
 * outside can cancel; a new dialog is built on every call.
 */
package app.dialogs;

import android.content.Context;

import com.android.tu.loadingdialog.LoadingDailog;

public class LoadingDialogFactory {
    
    /**
     * 创建加载中对话框
     * @param context 上下文
     * @return LoadingDailog实例
     */
    public static LoadingDailog createLoadingDialog(Context context) {
        return new LoadingDailog.Builder(context)
                .setMessage("加载中...")
                .setCancelable(false)
                .setCancelOutside(false).create();
    }
}
