/*
 * Holds one chosen item as three public strings set by the constructor, with no checks, so any of
 * them may be null.
 */
package com.tordavel.qingniansupin.bean;

/**
 * 已选择的公共数据项（行业、职位类型等）：id、上级id、名称
 */
public class ChooseCompanyPublicDatasBean {

    public String id;
    public String parent_id;
    public String name;

    public ChooseCompanyPublicDatasBean(String id, String parent_id, String name) {
        this.id = id;
        this.parent_id = parent_id;
        this.name = name;
    }
}
