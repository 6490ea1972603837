/*
 * A flat id/name pair with an is_choose flag, created only through its three-argument constructor.
 */
package com.tordavel.qingniansupin.bean;

public class JobLimitRecommendBean {
    public String id;
    public String name;
    public boolean is_choose;

    public JobLimitRecommendBean(String id, String name, boolean is_choose) {
        this.id = id;
        this.name = name;
        this.is_choose = is_choose;
    }

}
