/*
 * Represents one weekday row with three text slots, each paired with a boolean choose flag.
 */
package com.tordavel.qingniansupin.bean;

public class ChooseWeekDaysBean {

    public String week_name;
    public String week_id;

    public boolean choose1;
    public String txt1;

    public boolean choose2;
    public String txt2;

    public boolean choose3;
    public String txt3;

    /**
     * Arguments come as text-then-flag pairs, unlike the field order, e.g. ("Mon", "1", "a", true,
     * "b", false, "c", false) selects only slot 1.
     */
    public ChooseWeekDaysBean(String week_name, String week_id, String txt1, boolean choose1, String txt2, boolean choose2, String txt3, boolean choose3) {
        this.week_name = week_name;
        this.week_id = week_id;
        this.txt1 = txt1;
        this.choose1 = choose1;
        this.txt2 = txt2;
        this.choose2 = choose2;
        this.txt3 = txt3;
        this.choose3 = choose3;
    }
}
