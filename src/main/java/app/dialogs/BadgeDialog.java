/*
 * Shows a full-screen popup for a newly earned badge. It uses only the first entry of the list for
 * the image, the description and the target ids. Close dismisses the popup, share opens the share
 * screen with the badge's share URL, and view opens the badge details by id. Share and view start
 * their activity without dismissing the popup.
 */
package app.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.base.MyApplication;
import com.selvivan.fanwan.model.LookBadgeBean;
import com.selvivan.fanwan.ui.activity.BadgeShareActivity;
import com.selvivan.fanwan.ui.activity.LookBadgeActivity;

import java.util.List;

public class BadgeDialog {
    public static void showBadgeDialog(Activity activity, List<LookBadgeBean.DataBean> datalist){
        View contentView = View.inflate(activity, R.layout.layout_dialog_badge, null);
        // MATCH_PARENT in both directions makes the popup cover the whole activity window.
        final PopupWindow popWnd = new PopupWindow(contentView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        //设置PopupWindow显示的位置
        popWnd.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        ImageView image = contentView.findViewById(R.id.image);
        TextView tv_title = contentView.findViewById(R.id.tv_title);
        TextView tv_look = contentView.findViewById(R.id.tv_look);
        TextView tv_share = contentView.findViewById(R.id.tv_share);
        ImageView img_close = contentView.findViewById(R.id.img_close);
        LinearLayout layout = contentView.findViewById(R.id.layout);
        // Setting even a null listener marks the card clickable, so taps on the card are consumed
        // there and do not reach the backdrop.
        layout.setOnClickListener(null);
        // datalist must hold at least one entry; only the first is shown and the rest are ignored.
        LookBadgeBean.DataBean dataBean = datalist.get(0);
        // The bean holds a relative image path, which is prefixed with the fixed server base
        // before loading.
        Glide.with(MyApplication.appContext).load(
                "http://app-server.example" + dataBean.getImage()).into(image);
        tv_title.setText(dataBean.getDescribe());
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWnd.dismiss();
            }
        });
        //分享
        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, BadgeShareActivity.class);
                // The share page gets the absolute share URL under the "url" extra, built with the
                // same server prefix as the image.
                intent.putExtra("url", "http://app-server.example"+dataBean.getShart_url());
                activity.startActivity(intent);
            }
        });
        //查看徽章
        tv_look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, LookBadgeActivity.class);
                // The details page gets only the badge id under the "id" extra.
                intent.putExtra("id", dataBean.getId());
                activity.startActivity(intent);
            }
        });

    }
}
