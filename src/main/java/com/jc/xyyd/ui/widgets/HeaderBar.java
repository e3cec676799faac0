package com.jc.xyyd.ui.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jc.xyyd.R;
import com.jc.xyyd.databinding.LayoutHeaderBarBinding;

/**
 * Title bar of layout_header_bar: a back arrow that acts as the Back key, a title and an optional
 * right text or icon. Title and right item come from app:bar_title, app:bar_right_text and
 * app:bar_right_icon, or from code.
 */
public class HeaderBar extends FrameLayout {

    private final LayoutHeaderBarBinding mBinding;

    public HeaderBar(Context context) {
        this(context, null);
    }

    public HeaderBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mBinding = LayoutHeaderBarBinding.inflate(LayoutInflater.from(context), this, true);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HeaderBar);
        String title = a.getString(R.styleable.HeaderBar_bar_title);
        String rightText = a.getString(R.styleable.HeaderBar_bar_right_text);
        int rightIcon = a.getResourceId(R.styleable.HeaderBar_bar_right_icon, 0);
        a.recycle();

        mBinding.mTitleTv.setText(title);
        // The right item shows only when the layout gives it a text or an icon.
        TextView right = mBinding.mRightTv;
        right.setText(rightText);
        if (rightIcon != 0) {
            right.setCompoundDrawablesRelativeWithIntrinsicBounds(rightIcon, 0, 0, 0);
        }
        right.setVisibility(TextUtils.isEmpty(rightText) && rightIcon == 0 ? View.GONE : View.VISIBLE);

        mBinding.mLeftIv.setOnClickListener(v -> {
            Activity activity = findActivity(getContext());
            if (activity != null) {
                activity.onBackPressed();
            }
        });
    }

    public CharSequence getTitle() {
        return mBinding.mTitleTv.getText();
    }

    public void setTitle(CharSequence title) {
        mBinding.mTitleTv.setText(title);
    }

    public TextView getRightView() {
        return mBinding.mRightTv;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
