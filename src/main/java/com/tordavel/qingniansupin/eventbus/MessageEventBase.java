package com.tordavel.qingniansupin.eventbus;

/**
 * EventBus消息：事件码 + 数据。
 * The code says what happened (see EventCodes) and decides what type data holds.
 */
public class MessageEventBase<T> {

    public int code;
    public T data;

    public MessageEventBase(int code, T data) {
        this.code = code;
        this.data = data;
    }
}
