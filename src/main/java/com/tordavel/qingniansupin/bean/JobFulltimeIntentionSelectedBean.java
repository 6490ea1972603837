package com.tordavel.qingniansupin.bean;

import java.util.List;

/**
 * Groups one intention record with three lists of selected entries. Industries and types are
 * id/name pairs, and districts are province, city and county id/name sets. All of these are
 * non-static inner classes without methods.
 */
public class JobFulltimeIntentionSelectedBean {

    public intentionEntity intention;
    public List<industryEntity> industry;
    public List<typeEntity> type;
    public List<districtEntity> district;

    public class industryEntity {

        public String id;
        public String name;
    }

    public class districtEntity {

        public String province_id;
        public String city_id;
        public String county_id;
        public String province_name;
        public String city_name;
        public String county_name;
    }

    public class typeEntity {

        public String id;
        public String name;
    }

    public class intentionEntity {

        public String id;
        public String account_id;
        public String salary_min;
        public String salary_max;
        /**
         * status and is_internship are ints, so an unassigned value reads as 0, while the string
         * fields read as null.
         */
        public int status;
        public int is_internship;
    }
}
