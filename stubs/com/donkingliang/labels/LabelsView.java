// Stand-in for LabelsView (com.donkingliang.labels.LabelsView): one text label per datum in wrapping
// rows; with multiple choice a tap toggles a label, up to maxSelect (0 = any number) and not below
// minSelect; the chosen data are read back in label order.
package com.donkingliang.labels;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;

public class LabelsView extends FlexboxLayout {

    public enum SelectType {
        /**
         * The library also has a SINGLE_IRREVOCABLY select type, which this stub lacks.
         */
        NONE, SINGLE, MULTI
    }

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    private final List<Object> datas = new ArrayList<>();
    private SelectType selectType = SelectType.NONE;
    private int maxSelect;
    private int minSelect;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlexWrap(FlexWrap.WRAP);
    }

    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        removeAllViews();
        datas.clear();
        if (labels == null) {
            return;
        }
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < labels.size(); i++) {
            T data = labels.get(i);
            datas.add(data);
            final TextView label = new TextView(getContext());
            label.setGravity(Gravity.CENTER);
            label.setPadding(pad, pad / 2, pad, pad / 2);
            label.setText(provider.getLabelText(label, i, data));
            label.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onLabelClick(label);
                }
            });
            mark(label, false);
            addView(label);
        }
    }

    public void setSelectType(SelectType selectType) {
        this.selectType = selectType;
        clearAllSelect();
    }

    public void setMaxSelect(int maxSelect) {
        this.maxSelect = maxSelect;
    }

    public void setMinSelect(int minSelect) {
        this.minSelect = minSelect;
    }

    public void clearAllSelect() {
        for (int i = 0; i < getChildCount(); i++) {
            mark((TextView) getChildAt(i), false);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getSelectLabelDatas() {
        List<T> selected = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).isSelected()) {
                selected.add((T) datas.get(i));
            }
        }
        return selected;
    }

    /**
     * Taps here only change the selection. The library also reports them to its label-click and
     * select-change listeners.
     */
    private void onLabelClick(TextView label) {
        int count = getSelectLabelDatas().size();
        if (selectType == SelectType.NONE) {
            return;
        }
        if (label.isSelected()) {
            if (selectType == SelectType.MULTI && count <= minSelect) {
                return;
            }
            mark(label, false);
        } else if (selectType == SelectType.SINGLE) {
            clearAllSelect();
            mark(label, true);
        } else if (maxSelect <= 0 || count < maxSelect) {
            mark(label, true);
        }
    }

    private static void mark(TextView label, boolean selected) {
        label.setSelected(selected);
        label.setTextColor(selected ? Color.WHITE : Color.DKGRAY);
        // These colours are fixed here. The library takes label text colour and background from
        // the view's attributes, so styled labels look different.
        label.setBackgroundColor(selected ? Color.parseColor("#FF9300") : Color.parseColor("#F2F2F2"));
    }
}
