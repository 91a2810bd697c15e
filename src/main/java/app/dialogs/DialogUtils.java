/*
 * Builds two dialogs. downloadFile shows a full-screen, non-cancelable progress dialog, starts a
 * download into a "fw_file" folder under external storage, and closes itself with a toast when the
 * progress reaches 100. showShareDialog shows a bottom sheet titled for materials, with a cancel
 * button and its peek height set to the full content height.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.DatumBean;
import com.selvivan.fanwan.net.OkHttp3Utils;
import com.selvivan.fanwan.widget.CircleProgress;

import java.util.ArrayList;
import java.util.List;

import app.util.ToastHelper;

public class DialogUtils {

    private List<String> items = new ArrayList<>();

    public static void downloadFile(Context context, final String url, final String fileName) {
        // A new dialog is created on every call; none is reused across downloads.
        final Dialog sbd = new Dialog(context, R.style.FullDialog);
        RelativeLayout layout = (RelativeLayout) View.inflate(context, R.layout.loading_dialog_view, null);
        ImageView img_close = layout.findViewById(R.id.img_close);
        final CircleProgress bar = layout.findViewById(R.id.progress_bar);
        TextView tv_bg = layout.findViewById(R.id.tv_bg);
        tv_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the backdrop only hides the dialog; closeDownload is not called, so the
                // download goes on.
                sbd.dismiss();
            }
        });
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sbd.dismiss();
                // The close icon both hides the dialog and stops the transfer through
                // OkHttp3Utils.closeDownload.
                OkHttp3Utils.closeDownload();
            }
        });

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.MATCH_PARENT);
        sbd.setContentView(layout, params);
        //设置最大记录
        bar.setMaxProgress(100);
        //设置圆形进度监听（可选）
        bar.setOnCircleProgressListener(new CircleProgress.OnCircleProgressListener() {
            @Override
            public void onProgressChanged(int progress) {
                // The progress is shown as a percentage; with the max of 100 a progress of 42
                // reads "42%".
                bar.setCircleText(progress + "%");
                // Exact equality with 100 marks completion; this matches the max set above.
                if (progress == 100) {
                    ToastHelper.showToastCentered("下载完成");
                    sbd.dismiss();
                }

            }
        });
        // Target folder is the external storage root plus "/fw_file", and the saved file name is
        // the one passed in.
        OkHttp3Utils.download(url, Environment.getExternalStorageDirectory().getPath() + "/fw_file", fileName);
        // Not cancelable, so the back key does not close it; only the backdrop, the close icon or
        // reaching 100 does.
        sbd.setCancelable(false);
        sbd.show();
    }

    public static void showShareDialog(Activity activity, List<DatumBean.DataBean> datumList){
        BottomSheetDialog bottomDialog = new BottomSheetDialog(activity, R.style.DialogTheme);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.hour_share_dialog, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);
        TextView tv_title = contentView.findViewById(R.id.tv_title);
        bottomDialog.setContentView(contentView);
        tv_title.setText("资料");
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });
        // contentView has a parent only after setContentView, so this lookup must stay after that
        // call.
        BottomSheetBehavior mDialogBehavior = BottomSheetBehavior.from((View) contentView.getParent());
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Peek height equals the full measured content height, so the sheet opens showing all of
        // its content.
        mDialogBehavior.setPeekHeight(contentView.getMeasuredHeight());
        bottomDialog.show();
    }

}
