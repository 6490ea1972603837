/*
 * Lists hired rows, each pairing an accountEntity with an applyEntity and an is_choose flag; the
 * shape matches CompanyParttimeJobDetailApplyBean but the types are separate.
 */
package com.tordavel.qingniansupin.bean;

import java.util.List;

public class CompanyParttimeJobDetailEmployedBean {

    public List<itemsEntity> items;

    public class itemsEntity {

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

            public String id;                // id
            /**
             * payoff_amount is a double, unlike the string amounts elsewhere, and is 0.0 when
             * unset.
             */
            public double payoff_amount;     // 结款金额
        }
    }
}
