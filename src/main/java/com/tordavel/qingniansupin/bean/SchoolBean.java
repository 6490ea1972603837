/*
 * Holds a list of schools, each pairing a school id and name with a campus id and name.
 */
package com.tordavel.qingniansupin.bean;

import java.io.Serializable;
import java.util.List;

public class SchoolBean implements Serializable {

    public List<School> schools;

    public class School implements Serializable {
        public String school_id;
        public String school_name;
        public String school_campus_id;
        public String school_campus_name;

        /**
         * Builds a readable form of all four fields; an unset field is written as null, for
         * example school_campus_name='null'.
         */
        @Override
        public String toString() {
            return "School{" +
                    "school_id='" + school_id + '\'' +
                    ", school_name='" + school_name + '\'' +
                    ", school_campus_id='" + school_campus_id + '\'' +
                    ", school_campus_name='" + school_campus_name + '\'' +
                    '}';
        }
    }
}
