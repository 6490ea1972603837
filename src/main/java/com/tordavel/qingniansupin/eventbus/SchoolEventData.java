package com.tordavel.qingniansupin.eventbus;

/**
 * 学校选择事件数据。Ids of "0" are a school typed in by the user. The campus id is also read as
 * the school's extra id.
 */
public class SchoolEventData {

    private String schoolName;
    private String schoolId;
    private String campusId;

    public SchoolEventData(String schoolName, String schoolId, String campusId) {
        this.schoolName = schoolName;
        this.schoolId = schoolId;
        this.campusId = campusId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getCampusId() {
        return campusId;
    }

    public String getSchoolExtraId() {
        return campusId;
    }

    @Override
    public String toString() {
        return "SchoolEventData{" +
                "schoolName='" + schoolName + '\'' +
                ", schoolId='" + schoolId + '\'' +
                ", campusId='" + campusId + '\'' +
                '}';
    }
}
