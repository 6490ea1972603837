/*
 * Holds one application and the resume attached to it as plain public fields with no logic of
 * their own. The resume groups a single account and a single intention with lists of education,
 * experience, skill and project entries. Every nested class is a non-static inner class, so in
 * Java code an instance can only be created through an instance of its enclosing class.
 */
package com.tordavel.qingniansupin.bean;

import java.util.List;

public class ReceivedResumeDetailBean {
    /**
     * Object fields start as null, and nothing in this class fills them, so readers must check
     * apply and resume before reaching into them.
     */
    public applyEntity apply;
    public resumeEntity resume;

    public class applyEntity {
        public String id;
        public String job_title;
        /**
         * Kept as an int, unlike the string fields around it, so it reads 0 rather than null when
         * never set.
         */
        public int status;
    }

    public class resumeEntity {
        public accountEntity account;

        /**
         * Education, experience, skill and project are lists, while account and intention are
         * single objects; any of them may be null or empty when unset.
         */
        public List<educationEntity> education;

        public List<experienceEntity> experience;

        public List<skillEntity> skill;

        public intentionEntity intention;

        public List<projectEntity> project;

        public class skillEntity {
            public String id;
            public String name;
        }

        public class projectEntity {
            public String id;
            public String name;
            public String start;
            public String end;
            public String position;
            public String content;
        }

        public class intentionEntity {
            public expectEntity expect;
            /**
             * type, industry and district hold bare strings rather than entity objects, so each
             * entry has no nested fields.
             */
            public List<String> type;
            public List<String> industry;
            public List<String> district;

            public class expectEntity {
                public String intention_id;
                public String salary_min;
                public String salary_max;
                /**
                 * Held as a string like the salary bounds, so any numeric use needs parsing by the
                 * reader.
                 */
                public String is_internship;
            }
        }

        public class experienceEntity {
            public String id;
            public String company_name;
            public String entry_label;
            public String departure_label;
            public String position;
            public String content;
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
            //学历
            public String education_name;
        }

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
    }
}
