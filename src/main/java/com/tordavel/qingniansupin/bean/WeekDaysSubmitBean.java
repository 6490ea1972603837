/*
 * Pairs one week id with the array of day ids chosen for it.
 */
package com.tordavel.qingniansupin.bean;

public class WeekDaysSubmitBean {
    public String week_id;
    public String[] day_ids;

    /**
     * Stores the given array reference itself, so later changes the caller makes to that array
     * show through day_ids.
     */
    public WeekDaysSubmitBean(String week_id, String[] day_ids) {
        this.week_id = week_id;
        this.day_ids = day_ids;
    }

    public void setWeek_id(String week_id) {
        this.week_id = week_id;
    }

    public void setDay_ids(String[] day_ids) {
        this.day_ids = day_ids;
    }

    @Override
    public String toString() {
        return "WeekDaysSubmitBean{" +
                "week_id='" + week_id + '\'' +
                ", day_ids='" + day_ids + '\'' +
                '}';
    }
}
