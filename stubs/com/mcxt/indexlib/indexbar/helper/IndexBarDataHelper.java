// Stand-in for indexlib's index data helper: turns each entry's target into pinyin (pinyin4j), sets
// its index tag (A-Z, or # for anything else) and sorts the entries by pinyin.
package com.mcxt.indexlib.indexbar.helper;

import com.mcxt.indexlib.indexbar.bean.BaseIndexPinyinBean;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class IndexBarDataHelper {
    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    public IndexBarDataHelper() {
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    /** Entries that need no pinyin keep their order at the front; the others follow, # last. */
    public IndexBarDataHelper sortSourceDatas(List<? extends BaseIndexPinyinBean> datas) {
        if (datas == null) return this;
        for (BaseIndexPinyinBean bean : datas) {
            if (!bean.isNeedToPinyin()) continue;
            String pinyin = toPinyin(bean.getTarget());
            bean.setBaseIndexPinyin(pinyin);
            char first = pinyin.isEmpty() ? '#' : pinyin.charAt(0);
            bean.setBaseIndexTag(first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#");
        }
        Collections.sort(datas, Comparator.comparingInt(IndexBarDataHelper::group)
                .thenComparing(b -> b.isNeedToPinyin() ? b.getBaseIndexPinyin() : ""));
        return this;
    }

    /** The distinct index tags in list order. */
    public List<String> getSortedIndexDatas(List<? extends BaseIndexPinyinBean> datas) {
        List<String> tags = new ArrayList<>();
        for (BaseIndexPinyinBean bean : datas) {
            String tag = bean.getBaseIndexTag();
            if (tag != null && !tags.contains(tag)) tags.add(tag);
        }
        return tags;
    }

    private static int group(BaseIndexPinyinBean bean) {
        if (!bean.isNeedToPinyin()) return 0;
        return "#".equals(bean.getBaseIndexTag()) ? 2 : 1;
    }

    /** Uses pinyin4j's phrase table first (重庆 CHONGQING), then each character's first reading. */
    private String toPinyin(String text) {
        if (text == null) return "";
        try {
            return PinyinHelper.toHanYuPinyinString(text.trim(), format, "", true).toUpperCase();
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            throw new IllegalStateException(e);
        }
    }
}
