/*
 * Describes one cash record under cash, with a nested related_dataEntity for the record it refers
 * to; neither inner class is Serializable.
 */
package com.tordavel.qingniansupin.bean;

public class BalanceDetailBean {

    public cashLog cash;

    public class cashLog {

        public String id;
        public related_dataEntity related_data;
        public int item;
        /**
         * item and type are ints, while amount is a string here and again in related_dataEntity,
         * so numeric comparisons need parsing.
         */
        public int type;
        public String amount;
        public String serial_number;
        public String created_at_label;
        public String title;

        public class related_dataEntity {

            public String id;
            public String remark;
            public int status;
            public String amount;
            public String charge_amount;
            public String account_number;
            public String organization_id;
        }
    }
}
