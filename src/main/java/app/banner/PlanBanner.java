/*
 * Supplies a shared banner holder that shows each plan period as a rounded image with its title.
 * Every item uses view type 0 and the layout_plan_banner layout. UpdateUI binds one model into the
 * views the holder created.
 */
package app.banner;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.OpenPlanBean;

import com.cylavio.wenldbanner.helper.ViewHolder;

public class PlanBanner {
    public static com.cylavio.wenldbanner.helper.Holder<OpenPlanBean.DataBean.EatBean.PeriodListBean> planBannerAdapter = new com.cylavio.wenldbanner.helper.Holder<OpenPlanBean.DataBean.EatBean.PeriodListBean>() {
        @Override
        public ViewHolder createView(Context context, ViewGroup viewGroup, int viewType, int position) {
            return ViewHolder.createViewHolder(context, viewGroup, R.layout.layout_plan_banner, getItemViewType(viewType));
        }

        @Override
        public int getItemViewType(int position) {
            return 0;
        }

        // The image path from the model is appended to a fixed server prefix, and Glide shows the
        // img_test placeholder until the image loads.
        @Override
        public void UpdateUI(Context context, ViewHolder vh, int viewType, OpenPlanBean.DataBean.EatBean.PeriodListBean model) {
            RoundedImageView imageView = vh.getView(com.necer.R.id.image);
            TextView tv_title = vh.getView(R.id.tv_title);
            Glide.with(context).load("http://app-server.example" + model.getImage()).placeholder(R.mipmap.img_test).into(imageView);
            tv_title.setText(model.getTitle());
        }
    };
}
