/*
 * Holds popups and a like toggle for the course-hour screen. showQuitDialog lists reasons in a
 * two-column grid. Every way of leaving it dismisses the popup and sends a quit message for aid,
 * with the tapped reason or an empty string. showHourDialog shows an image and QR code card whose
 * share button renders the card to an image and opens the share screen. toggleLike flips a
 * comment's like state on screen, writes the new count and status into the comment list, and
 * reports it through the presenter.
 */
package app.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.HourQuitAdapter;
import com.selvivan.fanwan.base.MyApplication;
import com.selvivan.fanwan.model.GetCommentBean;
import com.selvivan.fanwan.model.HourDetailsBean;
import com.selvivan.fanwan.ui.activity.BadgeShareActivity;

import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.List;

import app.net.api.CoursePresenter;
import app.ui.widget.GridSpaceItemDecoration;
import app.util.ImageUtil;

public class HourPopups {
    public static void showQuitDialog(Activity activity, ArrayList<String> items, String aid, CoursePresenter mPresenter) {
        View contentView = View.inflate(activity, R.layout.layout_dialog_quit, null);
        final PopupWindow popWnd = new PopupWindow(contentView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        //设置PopupWindow显示的位置
        popWnd.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        ImageView img_close = contentView.findViewById(R.id.img_close);
        LinearLayout layout = contentView.findViewById(R.id.layout);
        // Tapping the backdrop counts as quitting without a reason, just like the close icon.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWnd.dismiss();
                mPresenter.sendQuitMessage("1", aid, "");

            }
        });
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWnd.dismiss();
                mPresenter.sendQuitMessage("1", aid, "");

            }
        });
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        // The grid uses 2 columns with spacing values 28 * 2 and 14 * 2. The count check keeps
        // decorations from being added twice to the same RecyclerView.
        if (recyclerView.getItemDecorationCount() == 0)
            recyclerView.addItemDecoration(
                    new GridSpaceItemDecoration(2, 28 * 2, 14 * 2));
        HourQuitAdapter adapter = new HourQuitAdapter(activity);
        recyclerView.setAdapter(adapter);
        adapter.setItems(items);
        adapter.setItemClickListener(new HourQuitAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                popWnd.dismiss();
                // The reason sent is the string at the tapped position of the same list handed to
                // the adapter.
                mPresenter.sendQuitMessage("1", aid, items.get(position));
            }
        });

    }
    public static void showHourDialog(Activity activity, HourDetailsBean.DataBean dataBean) {
        View contentView = View.inflate(activity, R.layout.layout_dialog_hour, null);
        final PopupWindow popWnd = new PopupWindow(contentView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        //设置PopupWindow显示的位置
        popWnd.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        LinearLayout layout = contentView.findViewById(R.id.rl_layout);
        ImageView image = contentView.findViewById(R.id.image);
        TextView tv_title = contentView.findViewById(R.id.tv_title);
        TextView tv_content = contentView.findViewById(R.id.tv_content);
        ImageView img_ma = contentView.findViewById(R.id.img_ma);
        TextView tv_share = contentView.findViewById(R.id.tv_share);
        ImageView img_close = contentView.findViewById(R.id.img_close);
        LinearLayout layout2 = contentView.findViewById(R.id.layout);
        layout2.setOnClickListener(null);
        // The QR code URL is loaded as given, while the main image path below gets the server
        // prefix.
        Glide.with(MyApplication.appContext).load(dataBean.getQrcode_official())
                .placeholder(R.mipmap.ic_default_pic).into(img_ma);
        Glide.with(MyApplication.appContext).load(
                "http://app-server.example" + dataBean.getImage()).into(image);
        tv_title.setText(dataBean.getTitle());
        tv_content.setText(dataBean.getDescribe());
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWnd.dismiss();
            }
        });
        tv_share.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = 21)
            @Override
            public void onClick(View view) {
                // The card is rendered to an image while the popup is still showing, before the
                // dismiss below. The returned name goes to the share screen under "url".
                String imgName = ImageUtil.saveViewAsImage(layout, activity);
                Intent intent = new Intent(activity, BadgeShareActivity.class);
                intent.putExtra("url", imgName);
                intent.putExtra("from", 101);
                activity.startActivity(intent);
                popWnd.dismiss();
            }
        });
    }

    /**
     * i picks how likeNum is read. When i is 1, it already counts this user's like: likeNum 5,
     * selected gives 4, unselected gives 5 and liked. Otherwise it excludes it: unselected gives 6
     * and liked, selected gives 5. likeNum is a local copy, so the new count reaches the caller
     * only through datumList.
     */
    public static void toggleLike(int i, ImageButton imgLike, int likeNum, TextView tv_like,
                                  int position, int position2, int id, List<GetCommentBean.DataBean> datumList,
                                  CoursePresenter mPresenter, int layerNum) {
        // 0 means not liked and 1 means liked; it ends at 1 only on the branches that select the
        // button.
        int status = 0;
        if (i == 1) {
            if (imgLike.isSelected()) {
                imgLike.setSelected(false);
                likeNum--;
                tv_like.setText(likeNum + "");
            } else {
                imgLike.setSelected(true);
                tv_like.setText(likeNum + "");
                status = 1;

            }
        } else {
            if (imgLike.isSelected()) {
                imgLike.setSelected(false);
                tv_like.setText(likeNum + "");
            } else {
                imgLike.setSelected(true);
                likeNum++;
                tv_like.setText(likeNum + "");
                status = 1;
            }
        }
        // Layer 1 updates the top-level comment at position; any other layer updates the child at
        // position2 of that comment, and position2 is ignored for layer 1.
        if (layerNum == 1) {
            datumList.get(position).setLike_num(likeNum);
            datumList.get(position).setIs_like(status);
        } else {
            datumList.get(position).getChild().get(position2).setLike_num(likeNum);
            datumList.get(position).getChild().get(position2).setIs_like(status);

        }
        // Reports the new state as strings under the "comment" type, using the id passed in and
        // the status computed above.
        mPresenter.praise("comment", "" + id, "" + status);
    }
}
