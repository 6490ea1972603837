/*
 * One saved job search text, stored as a greenDAO entity; greenDAO generates the table and DAO
 * from the annotations and reads and writes the fields through these accessors.
 */
package com.tordavel.qingniansupin.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 职位搜索历史（greenDAO实体），id由数据库自增
 */
@Entity
public class SearchJobsBean {

    /**
     * A Long rather than long, so a new row can carry null and get its key from the database on
     * insert.
     */
    @Id(autoincrement = true)
    private Long id;
    private String txt;

    public SearchJobsBean(Long id, String txt) {
        this.id = id;
        this.txt = txt;
    }

    public SearchJobsBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTxt() {
        return this.txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }
}
