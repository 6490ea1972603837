package com.tordavel.qingniansupin.eventbus;

/**
 * 选择结果事件数据，被多个选择页复用（工作时间、职位类型、技能、能力、福利）。
 * id: the chosen id(s), also read as getValue(); name: the text shown, also read as getText() and
 * getLabel(); natureId: the job nature (work time type) of a job date. The fourth argument is
 * always "" from the current screens and is not kept.
 */
public class JobDateEventData extends PositionTypeEvent {

    private String natureId;

    public JobDateEventData(String id, String name, String natureId, String extra) {
        super(id, name);
        this.natureId = natureId;
    }

    public String getText() {
        return getName();
    }

    public String getNatureId() {
        return natureId;
    }

    public String getValue() {
        return getId();
    }

    public String getLabel() {
        return getName();
    }
}
