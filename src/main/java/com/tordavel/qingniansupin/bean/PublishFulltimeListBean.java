/*
 * Wraps a list of job entries, held in the field job.
 */
package com.tordavel.qingniansupin.bean;

import java.util.List;

public class PublishFulltimeListBean {

    public List<jobEntity> job;

    /**
     * Each entry stores raw ids such as education_id and city_id alongside ready-made labels, and
     * nothing here keeps ids and labels in step.
     */
    public class jobEntity {

        public String id;
        public String title;
        public String salary_min;
        public String salary_max;
        public String education_id;
        public String city_id;
        public String nedd_experence;
        public String status;
        public String city_label;
        public String education_label;
        public String need_experience_label;
    }
}
