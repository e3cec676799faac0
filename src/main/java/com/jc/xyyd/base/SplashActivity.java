package com.jc.xyyd.base;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.annotation.LayoutRes;

/**
 * Start screen: fades its layout in and leaves what follows to the listener of that animation,
 * whose onAnimationEnd runs when the fade is over.
 */
public abstract class SplashActivity extends YiBaseActivity {

    public SplashActivity(@LayoutRes int layoutId) {
        super(layoutId);
    }

    @Override
    public void initUi() {
    }

    @Override
    public void initData() {
        ViewGroup content = findViewById(android.R.id.content);
        View root = content.getChildAt(0);
        AlphaAnimation animation = new AlphaAnimation(0.3f, 1.0f);
        animation.setDuration(1000);
        animation.setAnimationListener(getAnimationListener());
        root.startAnimation(animation);
    }

    public abstract Animation.AnimationListener getAnimationListener();
}
