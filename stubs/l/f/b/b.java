// Stand-in for RxHttp's cache modes.
package l.f.b;

/**
 * This stub has only one mode; RxHttp's CacheMode also has others, such as ONLY_NETWORK.
 */
public enum b {
    /** Ask the network; when that fails, answer with the last stored reply. */
    REQUEST_NETWORK_FAILED_READ_CACHE
}
