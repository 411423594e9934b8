package androidx.base;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * A video with its play sources (flags), each source's episodes, and what is playing.
 */
public class VodInfo implements Serializable {
    /**
     * Every nested type is Serializable too, so the whole record can be serialized.
     */
    public String id;
    public String sourceKey;
    public String playFlag;
    public int playIndex = 0;
    public String playNote = "";
    public HashMap<String, String> playerCfg = new HashMap<>();
    public boolean reverseSort = false;
    public List<SeriesFlag> seriesFlags = new ArrayList<>();
    /**
     * A LinkedHashMap keeps the sources in the order they were added.
     */
    public LinkedHashMap<String, List<Episode>> seriesMap = new LinkedHashMap<>();

    /** Reverses the order of every source's episode list. */
    public void reverse() {
        // Reverses the lists in place, so anyone holding them sees the new order. reverseSort is
        // left as it was.
        for (List<Episode> episodes : seriesMap.values()) {
            Collections.reverse(episodes);
        }
    }

    public static class SeriesFlag implements Serializable {
        public String name;
        public boolean selected;
    }

    public static class Episode implements Serializable {
        public String name;
        public boolean selected;
    }
}
