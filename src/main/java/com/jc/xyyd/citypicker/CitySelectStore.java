/*
 * Keeps the cities picked in multiple mode in one process-wide list shared by the picker and
 * whoever reads the result. The single instance is built lazily on the first getInstance call, and
 * building it sends a meal list request whose reply sets the static limit maxNum. Until that reply
 * comes, the default of 5 applies.
 */
package com.jc.xyyd.citypicker;

import com.jc.xyyd.net.Api;
import com.jc.xyyd.net.HttpWrapper;
import com.jc.xyyd.net.bean.BaseReq;
import com.jc.xyyd.net.callback.MyJsonCallBack;
import com.jc.xyyd.tools.AppData;
import com.jc.xyyd.ui.bean.PayMealResultVO;
import com.jc.xyyd.ui.bean.SelectResultBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Description: 城市选择数据存储器
 */
public class CitySelectStore {

    /**
     * 最多可选择几个城市（默认为5）
     */
    public static int maxNum = 5;

    /**
     * Entries are removed by equals(), so duplicates are only kept out by the check in myFinish.
     */
    private final ArrayList<SelectResultBean> mSelectResultList = new ArrayList<>();

    /**
     * Sends the limit request once, when the holder class first creates the instance.
     */
    private CitySelectStore() {
        getMealList();
    }

    public static CitySelectStore getInstance() {
        return LazyHolder.INSTANCE;
    }

    public void addCity(SelectResultBean selectResultBean) {
        mSelectResultList.add(selectResultBean);
    }

    public void addAll(ArrayList<SelectResultBean> cityList) {
        mSelectResultList.addAll(cityList);
    }

    public ArrayList<SelectResultBean> getCityList() {
        // Returns the live list, so callers that change it change the store.
        return mSelectResultList;
    }

    public void clear() {
        mSelectResultList.clear();
    }

    public int size() {
        return mSelectResultList.size();
    }

    public boolean isEmpty() {
        return mSelectResultList.isEmpty();
    }

    public void remove(SelectResultBean selectResultBean) {
        mSelectResultList.remove(selectResultBean);
    }

    private void getMealList() {
        Map<String, Object> map = new HashMap<>(2);
        map.put("type", "1");
        map.put("userId", AppData.instance().getUserId());
        HttpWrapper.commonRequest(new BaseReq(Api.get_meal_list, map), new MyJsonCallBack<PayMealResultVO>(PayMealResultVO.class) {
            @Override
            public void onTransformSuccess(PayMealResultVO data, String message) {
                // 套餐等级为5时一次性可以选择5个地址，否则只能选择1个
                maxNum = data.getLevel() == 5 ? 5 : 1;
            }
        });
    }

    /**
     * The JVM builds INSTANCE when LazyHolder is first touched, which happens inside getInstance.
     */
    private static class LazyHolder {
        private static final CitySelectStore INSTANCE = new CitySelectStore();
    }
}
