/*
 * Pairs a job summary with a list of applicant rows, each holding an accountEntity, an applyEntity
 * and an is_choose flag.
 */
package com.tordavel.qingniansupin.bean;

import java.util.List;

public class CompanyParttimeJobDetailApplyBean {

    public jobEntity job;
    public List<itemsEntity> items;

    public class jobEntity {

        public String id;
        public String apply_number_lable;
    }

    public class itemsEntity {

        /**
         * is_choose starts false for each row.
         */
        public boolean is_choose;
        public accountEntity account;
        public applyEntity apply;

        public class accountEntity {

            public String id;
            public String realname;
            public String gender;
            public String gender_label;
            public String mobile;
            public String age;
        }

        public class applyEntity {

            public String id;
            /**
             * apply.status is an int, while account fields, age included, are strings.
             */
            public int status;
        }
    }
}
