/*
 * Orders SortModel entries by their sort letter and places "#" after every letter.
 */
package com.tordavel.qingniansupin.utils;

import com.tordavel.qingniansupin.bean.SortModel;

import java.util.Comparator;

/**
 * 按首字母排序城市，"#"排在最后；同一字母的城市保持原有顺序。
 */
public class PinyinComparator implements Comparator<SortModel> {

    @Override
    public int compare(SortModel o1, SortModel o2) {
        // Equal letters return 0, so a stable sort such as Collections.sort keeps the original
        // order within one letter.
        if (o1.getSortLetters().equals(o2.getSortLetters())) {
            return 0;
        } else if (o1.getSortLetters().equals("#")) {
            return 1;
        } else if (o2.getSortLetters().equals("#")) {
            return -1;
        } else {
            return o1.getSortLetters().compareTo(o2.getSortLetters());
        }
    }
}
