/*
 * Plain holder for cached content: a key, a version string and raw bytes.
 */
package com.obbelix.generic.rpc.client;

public class CacheInfo {
    public String key;
    public String version;
    public byte[] content;
}
