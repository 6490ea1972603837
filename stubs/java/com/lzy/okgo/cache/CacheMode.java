// Stand-in for OkGo 3.x (com.lzy.okgo.cache.CacheMode): the cache modes that the app uses.
package com.lzy.okgo.cache;

public enum CacheMode {
    /** Always ask the network, never use or store a cache. */
    NO_CACHE,
    /** Use the cache when one exists (onCacheSuccess), else ask the network and store its answer. */
    IF_NONE_CACHE_REQUEST
}
