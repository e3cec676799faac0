package com.jc.xyyd.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

import com.jc.xyyd.bean.UserBean;
import com.jc.xyyd.event.BaseEvent;
import com.jc.xyyd.net.NetProgressListener;
import com.jc.xyyd.tools.AppData;
import com.jc.xyyd.tools.HAlert;
import com.jc.xyyd.tools.RxUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of every screen. The layout passed to the constructor is the content view by the time
 * initUi runs; then come addListeners and initData.
 */
public abstract class YiBaseActivity extends AppCompatActivity implements NetProgressListener {

    /**
     * Page number for screens that load page by page; starts at 1.
     */
    protected int curPage = 1;

    public YiBaseActivity(@LayoutRes int layoutId) {
        super(layoutId);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // AppCompatActivity(layoutId) sets the content view inside super.onCreate.
        super.onCreate(savedInstanceState);
        if (useEvent() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initUi();
        addListeners();
        initData();
    }

    public abstract void initUi();

    public abstract void initData();

    public void addListeners() {
    }

    /**
     * Read from AppData on every access, so it also works during construction and always gives the
     * last saved user. Null when nobody is logged in.
     */
    @Nullable
    public UserBean getUser() {
        return AppData.instance().getUser();
    }

    /**
     * Like getUser, but never null: an empty user when nobody is saved.
     */
    public UserBean getUserOrEmpty() {
        UserBean user = getUser();
        return user != null ? user : new UserBean();
    }

    /**
     * A null user is ignored.
     */
    public void saveUser(@Nullable UserBean user) {
        if (user != null) {
            AppData.instance().saveUser(user);
        }
    }

    public Context getContext() {
        return this;
    }

    public void toast(CharSequence text) {
        HAlert.toast(text);
    }

    public void toast(@StringRes int resId) {
        HAlert.toast(resId);
    }

    @Override
    public void myStart() {
        RxUtils.showProgress(this);
    }

    @Override
    public void myFinish() {
        RxUtils.dismissProgress();
    }

    /**
     * Return true to receive EventBus events in handleEventCallback while the screen exists.
     */
    public boolean useEvent() {
        return false;
    }

    public void handleEventCallback(BaseEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent event) {
        handleEventCallback(event);
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
