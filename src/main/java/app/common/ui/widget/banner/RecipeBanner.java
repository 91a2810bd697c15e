/*
 * Supplies the page holder for a plan's meal-period banner: the banner calls createView to inflate
 * item_recipe_banner and UpdateUI to fill it with the PeriodListBean at that position.
 */
package app.common.ui.widget.banner;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cylavio.wenldbanner.helper.Holder;
import com.cylavio.wenldbanner.helper.ViewHolder;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.OpenPlanBean;

/**
 * The page of a plan recipe banner: the dish's picture and name.
 */
public class RecipeBanner {

    /**
     * One shared instance without fields serves every banner that shows these items.
     */
    public static final Holder<OpenPlanBean.DataBean.EatBean.PeriodListBean> HOLDER_CREATOR =
            new Holder<OpenPlanBean.DataBean.EatBean.PeriodListBean>() {
                @Override
                public ViewHolder createView(Context context, ViewGroup parent, int viewType, int position) {
                    return ViewHolder.createViewHolder(context, parent, R.layout.item_recipe_banner, viewType);
                }

                @Override
                public int getItemViewType(int position) {
                    // Every page uses the same layout, so the view type is always 0.
                    return 0;
                }

                @Override
                public void UpdateUI(Context context, ViewHolder viewHolder, int position, OpenPlanBean.DataBean.EatBean.PeriodListBean data) {
                    TextView tvTitle = viewHolder.getView(R.id.tv_title);
                    ImageView image = viewHolder.getView(R.id.image);
                    tvTitle.setText(data.getTitle());
                    // The item's image path is appended to the media host, and the default picture
                    // shows until the load finishes.
                    Glide.with(context)
                            .load("http://media.example" + data.getImage())
                            .placeholder(R.mipmap.ic_default_pic)
                            .into(image);
                }
            };
}
