/*
 * Both fields start null and are filled only through the setters; nothing here checks that the
 * letter has the expected form.
 */
package com.tordavel.qingniansupin.bean;

/**
 * 城市列表项：城市名 + 排序首字母（A-Z或"#"）
 */
public class SortModel {

    private String name;
    private String sortLetters;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
