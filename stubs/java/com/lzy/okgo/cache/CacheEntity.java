// Stand-in for OkGo 3.x (com.lzy.okgo.cache.CacheEntity): one cached answer. OkGo keeps these in its
// database; this stand-in keeps the raw answer in memory for the life of the process (cleared by
// OkGo.init) and converts it again on each use.
package com.lzy.okgo.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.MediaType;

public class CacheEntity {
    public static final long CACHE_NEVER_EXPIRE = -1;
    private static final Map<String, CacheEntity> STORE = new ConcurrentHashMap<>();

    public final byte[] data;
    public final MediaType contentType;
    public final long localExpire;

    public CacheEntity(byte[] data, MediaType contentType, long localExpire) {
        this.data = data;
        this.contentType = contentType;
        this.localExpire = localExpire;
    }

    /** The entry for key, or null when there is none or it is older than cacheTime milliseconds. */
    public static CacheEntity get(String key, long cacheTime) {
        CacheEntity entity = STORE.get(key);
        if (entity == null) return null;
        if (cacheTime != CACHE_NEVER_EXPIRE && entity.localExpire + cacheTime < System.currentTimeMillis()) return null;
        return entity;
    }

    public static void put(String key, byte[] data, MediaType contentType) {
        STORE.put(key, new CacheEntity(data, contentType, System.currentTimeMillis()));
    }

    public static void clear() {
        STORE.clear();
    }
}
