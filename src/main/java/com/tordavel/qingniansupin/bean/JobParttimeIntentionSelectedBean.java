/*
 * Collects an intention record with four lists: nature id/name pairs, position types, districts
 * and weekly time slots. Every entry class is a non-static inner class. The week and time classes
 * sit inside week_timeEntity and hold a reference to it.
 */
package com.tordavel.qingniansupin.bean;

import java.util.List;

/**
 * 兼职意向岗
 */
public class JobParttimeIntentionSelectedBean {

    public intentionEntity intention;
    public List<job_natureEntity> job_nature;
    public List<position_typeEntity> position_type;
    public List<districtEntity> district;
    public List<week_timeEntity> week_time;

    public class job_natureEntity {

        public String job_nature_id;
        public String job_nature_name;
    }

    public class position_typeEntity {

        public String id;
        public String name;
    }

    /**
     * Couples one week object with a list of time entries, each carrying only a day_time_id, so
     * one weekday can hold several time slots.
     */
    public class week_timeEntity {

        public weekEntity week;
        public List<timeEntity> time;

        public class weekEntity {

            public String week_day_id;
            public String week_day_lable;
        }

        public class timeEntity {

            public String day_time_id;
        }
    }


    public class districtEntity {

        public String province_id;
        public String city_id;
        public String county_id;
        public String province_name;
        public String city_name;
        public String county_name;
    }

    public class intentionEntity {

        public String id;
        public String salary_min;
        public String salary_max;
    }
}
