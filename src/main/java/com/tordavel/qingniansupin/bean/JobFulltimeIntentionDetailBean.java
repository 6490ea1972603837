/*
 * Holds one nested intention record plus a separate int is_intent. The record mixes string ids and
 * salaries, an int status and three string lists.
 */
package com.tordavel.qingniansupin.bean;

import java.util.List;

/**
 * 之前已选择的全职意向岗
 */
public class JobFulltimeIntentionDetailBean {

    public intentionEntity intention;
    public int is_intent;

    public class intentionEntity {

        public String id;
        public String account_id;
        public String salary_min;
        public String salary_max;
        public int status;
        public List<String> industry;
        public List<String> position_type;
        public List<String> district;
    }
}
