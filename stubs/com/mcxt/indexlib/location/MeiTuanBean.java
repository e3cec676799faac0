// Stand-in for indexlib's location.MeiTuanBean: a city entry, indexed by the pinyin of its name.
package com.mcxt.indexlib.location;

import com.mcxt.indexlib.indexbar.bean.BaseIndexPinyinBean;

public class MeiTuanBean extends BaseIndexPinyinBean {
    private String city;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    @Override
    public String getTarget() {
        return city;
    }
}
