// Stand-in for indexlib's indexbar.bean.BaseIndexPinyinBean: a list entry with an index letter
// (set from the pinyin of its target) and a section title (its suspension tag).
package com.mcxt.indexlib.indexbar.bean;

public abstract class BaseIndexPinyinBean {
    private String baseIndexTag;
    private String baseIndexPinyin;

    /** The text whose pinyin decides the index letter and the sort order. */
    public abstract String getTarget();

    /** False for entries that keep the index tag they were given. */
    public boolean isNeedToPinyin() {
        return true;
    }

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public void setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
    }

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public void setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
    }

    public String getSuspensionTag() {
        return baseIndexTag;
    }

    public boolean isShowSuspension() {
        return true;
    }
}
