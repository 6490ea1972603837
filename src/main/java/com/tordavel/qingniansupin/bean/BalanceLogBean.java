/*
 * Holds income and expense totals as strings plus a list of cashLog rows whose amount, unlike the
 * totals, is a double.
 */
package com.tordavel.qingniansupin.bean;

import java.util.List;

public class BalanceLogBean {

    public String statistics_income;
    public String statistics_expend;
    public List<cashLog> cashs;

    public class cashLog {

        public String id;
        public String type;
        public double amount;
        public String remark;
        public String title;
        public String created_at_label;
    }
}
