/*
 * Pairs an id with an amount, both set by the only constructor and stored unparsed.
 */
package com.tordavel.qingniansupin.bean;

/**
 * 收入大厅发薪列表提交的json格式的类
 */
public class PayoffSalarySubmitJsonBean {
    public PayoffSalarySubmitJsonBean(String id, String amount) {
        this.id = id;
        this.amount = amount;
    }

    public String id;
    public String amount;
}
