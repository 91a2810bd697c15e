/*
 * A title bar that inflates its own layout and styles it from XML attributes. It has a left icon
 * and text, a centered title, and a right icon and text. Background, texts, colors, sizes and
 * icons are read once in the two-argument constructor. They are applied to the child views, and
 * click listeners are attached that forward to a callback. The callback can be set or replaced at
 * any time because it is only read when a click happens.
 */
package com.yw.ywlibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.yw.ywlibrary.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 自定义标题
 */
public class YwTitleLayout extends FrameLayout {

    private TextView leftText, titleText, rightText;
    private ImageView leftIcon, rightIcon;
    private TitleCallback callback;

    /**
     * Passing null is allowed; clicks are then ignored, because every listener checks for null.
     */
    public void setYwTitleLayoutCallBack(TitleCallback titleCallback) {
        this.callback = titleCallback;
    }

    /**
     * Only the two-argument constructor inflates the layout and finds the child views; this
     * constructor and the last two leave the view empty and the view fields null.
     */
    public YwTitleLayout(@NonNull Context context) {
        super(context);
    }

    public YwTitleLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.YwTitleLayout);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Because the inflated layout is attached to this view, the value returned is this layout
        // itself, so the later lookups search its new children.
        View root = inflater.inflate(R.layout.titlelayout, this);
        applyAttributes(context, a, root);
        // The attribute array must be recycled, and only after applyAttributes has read every
        // value from it.
        a.recycle();
    }

    public YwTitleLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public YwTitleLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private void applyAttributes(Context context, TypedArray typedArray, View contentView) {
        // Black is used when no color is given, and this color only matters if no background
        // resource is set.
        int bgColor = typedArray.getColor(R.styleable.YwTitleLayout_titlelayout_background_color, Color.BLACK);
        int bgResId = typedArray.getResourceId(R.styleable.YwTitleLayout_titlelayout_background_resourceId, 0);

        int leftIconResId = typedArray.getResourceId(R.styleable.YwTitleLayout_leftIcon, 0);
        String leftString = typedArray.getString(R.styleable.YwTitleLayout_leftText);
        // A text color that is not given defaults to 0, which is fully transparent.
        int leftTextColor = typedArray.getColor(R.styleable.YwTitleLayout_leftTextColor, 0);
        // Sizes are read as plain integers, not dimensions, and are later passed to setTextSize,
        // which treats them as sp; 12 is the default.
        int leftTextSize = typedArray.getInteger(R.styleable.YwTitleLayout_leftTextSize, 12);
        typedArray.getDimensionPixelOffset(R.styleable.YwTitleLayout_lefttMarginLeft, 10);

        String centerText = typedArray.getString(R.styleable.YwTitleLayout_titleText);
        int centerTextColor = typedArray.getColor(R.styleable.YwTitleLayout_titleTextColor, 0);
        int centerTextSize = typedArray.getInteger(R.styleable.YwTitleLayout_titleTextSize, 12);

        int rightIconResId = typedArray.getResourceId(R.styleable.YwTitleLayout_rightIcon, 0);
        String rightString = typedArray.getString(R.styleable.YwTitleLayout_rightText);
        int rightTextColor = typedArray.getColor(R.styleable.YwTitleLayout_rightTextColor, 0);
        int rightTextSize = typedArray.getInteger(R.styleable.YwTitleLayout_rightTextSize, 12);
        typedArray.getDimensionPixelOffset(R.styleable.YwTitleLayout_rightMarginRight, 10);

        this.leftText = contentView.findViewById(R.id.titlebar_tv_left);
        this.titleText = contentView.findViewById(R.id.titlebar_tv_title);
        this.rightText = contentView.findViewById(R.id.titlebar_tv_right);
        this.leftIcon = contentView.findViewById(R.id.titlebar_iv_back);
        this.rightIcon = contentView.findViewById(R.id.titlebar_iv_right);

        // A resource id of 0 means the attribute was absent, so the solid color is applied;
        // otherwise the drawable resource wins.
        if (bgResId == 0) {
            contentView.setBackgroundColor(bgColor);
        } else {
            contentView.setBackgroundResource(bgResId);
        }

        this.leftText.setText(leftString);
        this.leftText.setTextColor(leftTextColor);
        this.leftText.setTextSize(leftTextSize);
        this.leftIcon.setImageResource(leftIconResId);


        this.titleText.setText(centerText);
        this.titleText.setTextColor(centerTextColor);
        this.titleText.setTextSize(centerTextSize);

        this.rightText.setText(rightString);
        this.rightText.setTextColor(rightTextColor);
        this.rightText.setTextSize(rightTextSize);
        this.rightIcon.setImageResource(rightIconResId);

        // The icon and the text on each side report to the same callback method and always pass
        // the text view, so the receiver cannot tell which of the two was tapped.
        leftIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.onLeftClick(leftText);
                }
            }
        });
        leftText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.onLeftClick(leftText);
                }
            }
        });
        rightIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.onRightClick(rightText);
                }
            }
        });
        rightText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.onRightClick(rightText);
                }
            }
        });
    }

    /**
     * 设置文字图标
     **/
    public void setTextViewIcon(Context context, int resId, TextView textView) {
        // Compound drawables are drawn only after their bounds are set; here they are fixed at 40
        // by 40 pixels whatever the screen density, and the drawable is placed left of the text.
        Drawable drawable = context.getResources().getDrawable(resId);
        drawable.setBounds(0, 0, 40, 40);
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Callers implement this to react to taps on either side of the bar.
     */
    public interface TitleCallback {
        void onLeftClick(TextView left);

        void onRightClick(TextView right);
    }
}
