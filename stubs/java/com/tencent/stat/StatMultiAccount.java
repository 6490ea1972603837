// Stand-in for Tencent MTA statistics (com.tencent.stat.StatMultiAccount): one account of the
// user (type and id) with its login and expiry times in seconds, as handed to StatService.
package com.tencent.stat;

public class StatMultiAccount {

    public enum AccountType {
        PHONE_NO
    }

    private AccountType type;
    private String id;
    private long lastTimeSec = System.currentTimeMillis() / 1000;
    private long expireTimeSec;

    public StatMultiAccount(AccountType type, String id) {
        this.type = type;
        this.id = id;
    }

    public StatMultiAccount setLastTimeSec(long lastTimeSec) {
        this.lastTimeSec = lastTimeSec;
        return this;
    }

    public StatMultiAccount setExpireTimeSec(long expireTimeSec) {
        this.expireTimeSec = expireTimeSec;
        return this;
    }
}
