// Stand-in for MagicIndicator (…commonnavigator.indicators.WrapPagerIndicator): a filled round box
// around the current title's text, sliding with the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public class WrapPagerIndicator extends View implements IPagerIndicator {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int horizontalPadding;
    private int verticalPadding;
    private List<PositionData> positionDataList;

    public WrapPagerIndicator(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
        horizontalPadding = UIUtil.dip2px(context, 10);
        verticalPadding = UIUtil.dip2px(context, 6);
    }

    public void setFillColor(int fillColor) {
        paint.setColor(fillColor);
    }

    public void setHorizontalPadding(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
    }

    public void setVerticalPadding(int verticalPadding) {
        this.verticalPadding = verticalPadding;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The corner radius is always half the box height; MagicIndicator also accepts a fixed
        // radius through setRoundRadius.
        float radius = rect.height() / 2;
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positionDataList == null || positionDataList.isEmpty()) {
            return;
        }
        PositionData current = positionDataList.get(Math.min(Math.max(position, 0), positionDataList.size() - 1));
        PositionData next = positionDataList.get(Math.min(Math.max(position + 1, 0), positionDataList.size() - 1));
        rect.left = current.mContentLeft - horizontalPadding + (next.mContentLeft - current.mContentLeft) * positionOffset;
        rect.right = current.mContentRight + horizontalPadding + (next.mContentRight - current.mContentRight) * positionOffset;
        rect.top = current.mContentTop - verticalPadding;
        rect.bottom = current.mContentBottom + verticalPadding;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positionDataList = dataList;
    }
}
