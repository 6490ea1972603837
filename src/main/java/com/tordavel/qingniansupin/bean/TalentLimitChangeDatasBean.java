/*
 * Carries filter values for a talent search: intended province, city and county, intended type and
 * nature, a special flag and a keyword.
 */
package com.tordavel.qingniansupin.bean;

public class TalentLimitChangeDatasBean {
    public String intention_province_id;
    public String intention_city_id;
    public String intention_county_id;
    public String intention_type_id;
    public String intention_nature_id;
    public String is_special;
    public String keyword;

    /**
     * Takes all seven values in declaration order; since every parameter is a String, swapping two
     * arguments still compiles, so callers must keep the order.
     */
    public TalentLimitChangeDatasBean(String intention_province_id, String intention_city_id, String intention_county_id, String intention_type_id, String intention_nature_id, String is_special, String keyword) {
        this.intention_province_id = intention_province_id;
        this.intention_city_id = intention_city_id;
        this.intention_county_id = intention_county_id;
        this.intention_type_id = intention_type_id;
        this.intention_nature_id = intention_nature_id;
        this.is_special = is_special;
        this.keyword = keyword;
    }
}
