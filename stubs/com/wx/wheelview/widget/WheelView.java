// Stand-in for WheelView (com.wx.wheelview.widget.WheelView): a list showing wheelSize rows with the
// selected row in the middle (blank rows pad both ends). Scrolling or tapping a row selects it and
// tells the listener; the selected row's text takes the style's selected colour, the others its text
// colour; the Holo skin draws lines above and below the selected row.
package com.wx.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.wx.wheelview.adapter.BaseWheelAdapter;

import java.util.List;

public class WheelView extends ListView {

    public enum Skin {
        Common, Holo, None
    }

    public static class WheelViewStyle {
        public int textColor = -1;
        public int selectedTextColor = -1;

        public WheelViewStyle() {
        }
    }

    public interface OnWheelItemSelectedListener<T> {
        void onItemSelected(int position, T t);
    }

    private final Paint holoPaint = new Paint();
    private BaseWheelAdapter wheelAdapter;
    private int wheelSize = 3;
    private int selection;
    private Skin skin = Skin.None;
    private WheelViewStyle style = new WheelViewStyle();
    private OnWheelItemSelectedListener listener;
    private final int itemHeight;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemHeight = (int) (45 * context.getResources().getDisplayMetrics().density);
        holoPaint.setColor(Color.LTGRAY);
        holoPaint.setStrokeWidth(2);
        setVerticalScrollBarEnabled(false);
        setDivider(null);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE && getChildCount() > 0) {
                    View first = getChildAt(0);
                    int index = getFirstVisiblePosition() + (-first.getTop() > itemHeight / 2 ? 1 : 0);
                    select(index, true);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int index = position - wheelSize / 2;
                if (wheelAdapter != null && index >= 0 && index < wheelAdapter.getCount()) {
                    select(index, true);
                }
            }
        });
    }

    public void setWheelAdapter(BaseWheelAdapter adapter) {
        wheelAdapter = adapter;
        setAdapter(new PaddedAdapter());
        select(selection, false);
    }

    @SuppressWarnings("unchecked")
    public void setWheelData(List data) {
        if (wheelAdapter != null) {
            wheelAdapter.setData(data);
            refresh();
            select(selection, true);
        }
    }

    public void setWheelSize(int wheelSize) {
        this.wheelSize = wheelSize;
        refresh();
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        invalidate();
    }

    public void setStyle(WheelViewStyle style) {
        this.style = style;
        refresh();
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void setSelection(int position) {
        select(position, true);
    }

    public int getCurrentPosition() {
        return selection;
    }

    @SuppressWarnings("unchecked")
    private void select(int index, boolean notify) {
        int count = wheelAdapter == null ? 0 : wheelAdapter.getCount();
        selection = count == 0 ? Math.max(index, 0) : Math.max(0, Math.min(index, count - 1));
        if (count > 0) {
            super.setSelection(selection);
            refresh();
            if (notify && listener != null) {
                listener.onItemSelected(selection, wheelAdapter.getItem(selection));
            }
        }
    }

    private void refresh() {
        if (getAdapter() instanceof BaseAdapter) {
            ((BaseAdapter) getAdapter()).notifyDataSetChanged();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight * wheelSize, MeasureSpec.EXACTLY));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Only the Holo skin draws anything here, so Common looks the same as None in this stub;
        // in the library, Common gives the wheel its own framed background.
        if (skin == Skin.Holo) {
            float top = itemHeight * (wheelSize / 2);
            canvas.drawLine(0, top, getWidth(), top, holoPaint);
            canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, holoPaint);
        }
    }

    private static TextView firstText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView tv = firstText(group.getChildAt(i));
                if (tv != null) {
                    return tv;
                }
            }
        }
        return null;
    }

    /** The wheel's rows with wheelSize / 2 blank rows before and after them. */
    private class PaddedAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return wheelAdapter.getCount() + wheelSize / 2 * 2;
        }

        @Override
        public Object getItem(int position) {
            int index = position - wheelSize / 2;
            return index >= 0 && index < wheelAdapter.getCount() ? wheelAdapter.getItem(index) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return getItem(position) == null ? 1 : 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int index = position - wheelSize / 2;
            View view;
            if (index < 0 || index >= wheelAdapter.getCount()) {
                view = convertView != null ? convertView : new View(parent.getContext());
            } else {
                view = wheelAdapter.getView(index, convertView, parent);
                TextView text = firstText(view);
                int color = index == selection ? style.selectedTextColor : style.textColor;
                if (text != null && color != -1) {
                    text.setTextColor(color);
                }
            }
            view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, itemHeight));
            return view;
        }
    }
}
