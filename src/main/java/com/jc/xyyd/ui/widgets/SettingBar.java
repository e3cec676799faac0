/*
 * Builds a settings row entirely in code. It is a horizontal LinearLayout holding a wrap-content
 * label and a value view that takes the remaining width, with fixed sizes and colours. Both texts
 * are then filled from the SettingBar attributes, and the right text can later be read or replaced
 * from code.
 */
package com.jc.xyyd.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.jc.xyyd.R;

/**
 * One row of a settings list: a label on the left (app:bar_left_text) and a value on the right
 * (app:bar_right_text, or rightText from code).
 */
public class SettingBar extends LinearLayout {

    private final TextView mLeftView;
    private final TextView mRightView;

    public SettingBar(Context context) {
        this(context, null);
    }

    public SettingBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // dp converts density-independent units to pixels for this display. At density 2.0, dp(15)
        // gives 30 px of side padding and dp(50) gives a 100 px minimum height.
        int padding = dp(15);
        setPadding(padding, 0, padding, 0);
        setMinimumHeight(dp(50));

        mLeftView = new TextView(context);
        mLeftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mLeftView.setTextColor(ContextCompat.getColor(context, R.color.color_text_content_level_1));
        addView(mLeftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mRightView = new TextView(context);
        mRightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mRightView.setTextColor(ContextCompat.getColor(context, R.color.color_text_content_level_2));
        mRightView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        mRightView.setSingleLine(true);
        mRightView.setEllipsize(TextUtils.TruncateAt.END);
        // A zero width with weight 1 gives the value all the space left after the label. Together
        // with single line and end ellipsis, a long value is cut short rather than squeezing the
        // label.
        LayoutParams rightParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        rightParams.setMarginStart(padding);
        addView(mRightView, rightParams);

        // The attributes are read only after both views exist. An absent attribute yields null,
        // which leaves that view empty.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SettingBar);
        mLeftView.setText(a.getString(R.styleable.SettingBar_bar_left_text));
        mRightView.setText(a.getString(R.styleable.SettingBar_bar_right_text));
        a.recycle();
    }

    public CharSequence getRightText() {
        return mRightView.getText();
    }

    public void setRightText(CharSequence text) {
        mRightView.setText(text);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
