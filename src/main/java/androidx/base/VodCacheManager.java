package androidx.base;

import com.orhanobut.hawk.Hawk;

/**
 * Keeps each video's play record in Hawk, under "vod_<source key>_<id>".
 */
public class VodCacheManager {

    /** Stores the record; a null sourceKey means the vod's own. */
    public static void save(String sourceKey, VodInfo vodInfo) {
        // Example: sourceKey null, vod source "a" and id "7" give the key "vod_a_7".
        Hawk.put("vod_" + (sourceKey == null ? vodInfo.sourceKey : sourceKey) + "_" + vodInfo.id, vodInfo);
    }
}
