/*
 * Holds a resume in a different shape from ReceivedResumeDetailBean. Account and intention are
 * single objects and education is a direct list, while experience, skill and project are each a
 * wrapper object whose items field holds the list. Readers therefore reach entries through
 * experience.items, skill.items and project.items, and either the wrapper or its list may be null.
 * There is no logic, and every object field defaults to null.
 */
package com.tordavel.qingniansupin.bean;

import java.util.List;

public class ReceivedResumeDetailForTalentBean {

    public accountEntity account;
    public experienceEntity experience;

    public intentionEntity intention;

    public skillEntity skill;

    public projectEntity project;

    /**
     * Unlike the three wrapped sections, education sits on this class directly as a list.
     */
    public List<educationEntity> education;

    public class educationEntity {
        public String id;
        public String education_id_label;
        public String major_id_label;
        public String school_name;
        public String grade;
        public String graduation;
        public String title;
        public String campus_name;
        public String is_graduation;
    }

    public class accountEntity {
        public String id;
        public String reaname;
        public String mobile;
        public String email;
        public String gender;
        public String gender_label;
        public String avatar_url;
        public String city_name;
        public String education_name;
    }

    public class experienceEntity {
        public List<itemsEntity> items;

        public class itemsEntity {
            public String id;
            public String company_name;
            public String entry_label;
            public String departure_label;
            public String position;
            public String content;
        }
    }

    public class intentionEntity {
        public expectEntity expect;
        public List<String> type;
        public List<String> industry;
        public List<String> district;

        public class expectEntity {
            public String intention_id;
            public String salary_min;
            public String salary_max;
            public String is_internship;
        }
    }

    public class skillEntity {
        public List<itemsEntity> items;

        /**
         * Each wrapper declares its own itemsEntity, so an experience item, a skill item and a
         * project item are distinct types even where their fields overlap.
         */
        public class itemsEntity {
            public String name;
            public String id;
        }
    }

    public class projectEntity {
        public List<itemsEntity> items;

        public class itemsEntity {
            public String id;
            public String name;
            public String start;
            public String end;
            public String position;
            public String content;
        }
    }
}
