/*
 * Holds a list of received applications, each pairing an applicant's account and education summary
 * with the apply record.
 */
package com.tordavel.qingniansupin.bean;

import java.util.List;

public class ReceivedResumeListBean {

    public List<itemsEntity> items;

    public class itemsEntity {
        public accountEntity account;

        public educationEntity education;

        public applyEntity apply;

        public class educationEntity {
            public String id;
            public String education_id_label;
            public String grade_label;
            public String school_name;
        }

        public class accountEntity {
            public String id;
            public String age;
            public String gender_label;
            public String realname;
        }

        public class applyEntity {
            public String id;
            /**
             * status is an int, so it reads 0 when never set, while the id beside it reads null.
             */
            public int status;
        }
    }
}
