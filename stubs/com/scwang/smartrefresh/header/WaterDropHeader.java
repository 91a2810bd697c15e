// Stand-in for SmartRefreshHeader 1.x (com.scwang.smartrefresh.header.WaterDropHeader): a round
// drop drawn above the content while the layout refreshes.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class WaterDropHeader extends View implements RefreshHeader {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WaterDropHeader(Context context) {
        super(context);
        paint.setColor(Color.GRAY);
        setMinimumHeight((int) (60 * context.getResources().getDisplayMetrics().density));
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The circle is fixed at a quarter of the smaller side and does not stretch with the pull,
        // unlike the library's header, which draws a drop that stretches as the layout is pulled.
        float r = Math.min(getWidth(), getHeight()) / 4f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, paint);
    }
}
