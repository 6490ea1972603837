/*
 * Pairs one intention record with a separate int is_intent. The record holds an id, an int status,
 * a salary label and three string lists.
 */
package com.tordavel.qingniansupin.bean;

import java.util.List;

/**
 * 兼职用户意向岗位详情
 */
public class JobParttimeIntentionDetailBean {

    public intentionEntity intention;
    public int is_intent;

    public class intentionEntity {

        public String id;
        public int status;
        public String salary_label;
        public List<String> position_type;
        public List<String> work_time;
        public List<String> district;
    }
}
