package com.jc.xyyd.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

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
 * Base of every fragment. The layout passed to the constructor is the fragment's view; once it
 * exists initUi and then initData run.
 */
public abstract class YiBaseFragment extends Fragment implements NetProgressListener {

    public YiBaseFragment(@LayoutRes int layoutId) {
        super(layoutId);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Events are taken only while the view exists, as the handlers work on it.
        if (useEvent() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initUi();
        initData();
    }

    public abstract void initUi();

    public abstract void initData();

    /**
     * Read from AppData on every access; null when nobody is logged in.
     */
    @Nullable
    public UserBean getUser() {
        return AppData.instance().getUser();
    }

    /**
     * A null user is ignored.
     */
    public void saveUser(@Nullable UserBean user) {
        if (user != null) {
            AppData.instance().saveUser(user);
        }
    }

    public void toast(CharSequence text) {
        HAlert.toast(text);
    }

    @Override
    public void myStart() {
        RxUtils.showProgress(getActivity());
    }

    @Override
    public void myFinish() {
        RxUtils.dismissProgress();
    }

    /**
     * Return true to receive EventBus events in handleEventCallback while the view exists.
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
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }
}
