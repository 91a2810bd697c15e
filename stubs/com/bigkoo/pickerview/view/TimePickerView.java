// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.TimePickerView): a bottom panel over
// the screen with one wheel (NumberPicker) per shown field of the date, kept inside the range;
// confirming hands the chosen date to the listener, cancelling just closes it.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final PickerOptions options;
    private final NumberPicker[] pickers = new NumberPicker[6];
    private FrameLayout rootView;

    public TimePickerView(PickerOptions options) {
        this.options = options;
    }

    public void show() {
        ViewGroup decor = options.decorView;
        if (decor == null) {
            decor = (ViewGroup) ((Activity) options.context).getWindow().getDecorView().findViewById(android.R.id.content);
        }
        if (rootView == null) {
            rootView = createView(options.context);
        }
        if (rootView.getParent() == null) {
            setTime(options.date != null ? options.date : Calendar.getInstance());
            decor.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public boolean isShowing() {
        return rootView != null && rootView.getParent() != null;
    }

    /**
     * This stub removes the panel at once, while the library's picker first slides it out with an
     * animation.
     */
    public void dismiss() {
        if (isShowing()) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    private FrameLayout createView(Context context) {
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(0x60000000);
        root.setClickable(true);
        root.setOnClickListener(v -> dismiss());
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setClickable(true);
        root.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(context, 12);
        TextView cancel = new TextView(context);
        cancel.setText(options.textContentCancel);
        cancel.setPadding(pad, pad, pad, pad);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = new TextView(context);
        title.setText(options.textContentTitle);
        title.setGravity(Gravity.CENTER);
        TextView submit = new TextView(context);
        submit.setText(options.textContentConfirm);
        submit.setPadding(pad, pad, pad, pad);
        submit.setOnClickListener(v -> {
            if (options.timeSelectListener != null) {
                options.timeSelectListener.onTimeSelect(selectedTime().getTime(), v);
            }
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        panel.addView(bar);
        View divider = new View(context);
        divider.setBackgroundColor(options.dividerColor);
        panel.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        for (int i = 0; i < 6; i++) {
            NumberPicker picker = new NumberPicker(context);
            picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.textSizeContent,
                    context.getResources().getDisplayMetrics()));
            pickers[i] = picker;
            if (!options.type[i]) {
                continue;
            }
            final String label = options.labels[i] == null ? "" : options.labels[i];
            final int field = i;
            picker.setFormatter(value -> (field == 1 ? value + 1 : value) + (options.isCenterLabel ? "" : label));
            picker.setOnValueChangedListener((p, oldVal, newVal) -> clamp());
            wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            if (options.isCenterLabel && !label.isEmpty()) {
                TextView labelView = new TextView(context);
                labelView.setText(label);
                wheels.addView(labelView);
            }
        }
        panel.addView(wheels);
        return root;
    }

    private void setTime(Calendar time) {
        for (int i = 0; i < 6; i++) {
            pickers[i].setMinValue(time.getActualMinimum(FIELDS[i]));
            pickers[i].setMaxValue(time.getActualMaximum(FIELDS[i]));
            pickers[i].setValue(time.get(FIELDS[i]));
        }
        pickers[0].setMinValue(options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900);
        pickers[0].setMaxValue(options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100);
        pickers[0].setValue(time.get(Calendar.YEAR));
        clamp();
    }

    /** Keeps the day within its month and the whole date within the range. */
    private void clamp() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(pickers[0].getValue(), pickers[1].getValue(), 1);
        pickers[2].setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
        Calendar time = selectedTime();
        Calendar bound = null;
        if (options.startDate != null && time.before(options.startDate)) {
            bound = options.startDate;
        } else if (options.endDate != null && time.after(options.endDate)) {
            bound = options.endDate;
        }
        if (bound != null) {
            for (int i = 0; i < 6; i++) {
                pickers[i].setValue(bound.get(FIELDS[i]));
            }
        }
    }

    private Calendar selectedTime() {
        Calendar time = Calendar.getInstance();
        time.clear();
        time.set(pickers[0].getValue(), pickers[1].getValue(), Math.min(pickers[2].getValue(), pickers[2].getMaxValue()),
                pickers[3].getValue(), pickers[4].getValue(), pickers[5].getValue());
        return time;
    }

    private static int dp(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }
}
