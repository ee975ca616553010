/*
 * Stand-in for OkGo 3.x's CacheMode: the global cache policy. The app uses only NO_CACHE, under
 * which every request goes to the network.
 */
package com.lzy.okgo.cache;

public enum CacheMode {
    NO_CACHE
}
