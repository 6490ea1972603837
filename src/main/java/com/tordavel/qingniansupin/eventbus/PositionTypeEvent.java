/*
 * An id and name pair with no setters; JobDateEventData extends it to carry the results of other
 * selection pages.
 */
package com.tordavel.qingniansupin.eventbus;

/**
 * 职位类型选择事件数据：id + 名称。
 */
public class PositionTypeEvent {

    private String id;
    private String name;

    public PositionTypeEvent(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
