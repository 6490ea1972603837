package com.tordavel.qingniansupin.eventbus;

/**
 * EventBus消息：事件码 + 文本内容。
 * A MessageEventBase whose data is a String, so subscribers of either type receive it.
 */
public class EventMessage extends MessageEventBase<String> {

    public EventMessage(int code, String content) {
        super(code, content);
    }

    public int getCode() {
        return code;
    }

    public String getContent() {
        return data;
    }
}
