/*
 * Wraps a list of items, each pairing an apply record and an account record with a money string.
 * payoff_amount and money are separate strings with no link enforced between them.
 */
package com.tordavel.qingniansupin.bean;

import java.util.List;

public class PayoffPreviewBean {

    public List<itemEntity> items;

    public class itemEntity {

        public applyEntity apply;
        public accountEntity account;
        public String money;

        public class applyEntity {

            public String id;
            public String payoff_amount;
        }

        public class accountEntity {

            public String id;
            public String realname;
        }
    }
}
