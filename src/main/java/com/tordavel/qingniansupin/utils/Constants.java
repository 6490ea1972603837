package com.tordavel.qingniansupin.utils;

/**
 * 全职人才筛选页使用的事件码，与发送方使用的EventCodes取值相同。
 */
public class Constants {

    /** Posted by the talent search screen with a TalentLimitChangeDatasBean. */
    public static final int SEARCH_TALENT_SUBMIT = EventCodes.TALENT_LIMIT_CHANGE;
    /** Posted by the full-time position type chooser (a JobDateEventData, read as PositionTypeEvent). */
    public static final int POSITION_TYPE_SELECTED = EventCodes.CHOOSE_FULLTIME_POSITION_TYPE;
    /** Posted by the talent industry chooser with one datasItemEntity. */
    public static final int INDUSTRY_SELECTED = EventCodes.INDUSTRY_SELECTED;
}
