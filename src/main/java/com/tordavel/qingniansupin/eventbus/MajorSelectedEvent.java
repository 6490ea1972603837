package com.tordavel.qingniansupin.eventbus;

/**
 * 专业选择事件数据。A majorId of "0" is a major typed in by the user.
 */
public class MajorSelectedEvent {

    private String majorName;
    private String majorId;

    public MajorSelectedEvent(String majorName, String majorId) {
        this.majorName = majorName;
        this.majorId = majorId;
    }

    public String getMajorName() {
        return majorName;
    }

    public String getMajorId() {
        return majorId;
    }
}
