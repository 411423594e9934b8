package androidx.base;

import android.graphics.Bitmap;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads images over HTTP off the main thread into ImageViews. Images of requests with
 * cacheEnabled are kept in memory by url.
 */
public class ImageLoader {
    private static final ImageLoader instance = new ImageLoader();

    /**
     * Shared by every request of this loader. It is synchronized because both pool threads read
     * and write it.
     */
    public final Map<String, Bitmap> cache = Collections.synchronizedMap(new HashMap<String, Bitmap>());
    /**
     * At most two downloads run at once; later requests wait in the queue.
     */
    public final ExecutorService executor = Executors.newFixedThreadPool(2);

    public static ImageLoader getInstance() {
        return instance;
    }

    public ImageRequest load(String url) {
        return new ImageRequest(this, url);
    }
}
