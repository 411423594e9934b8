package androidx.base;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One image to load: shows the placeholder, downloads and decodes the image on the loader's
 * threads, then sets it on the view and runs the callback on the main thread. A failed load
 * leaves the placeholder.
 */
public class ImageRequest {
    public final ImageLoader loader;
    public final String url;
    /**
     * Off by default. Set it before into, because the pool thread reads it during fetch.
     */
    public boolean cacheEnabled = false;
    /**
     * 0 means no placeholder, so the view keeps what it showed before.
     */
    public int placeholderId = 0;

    public ImageRequest(ImageLoader loader, String url) {
        this.loader = loader;
        this.url = url;
    }

    public ImageRequest placeholder(int drawableId) {
        placeholderId = drawableId;
        return this;
    }

    public void into(final ImageView view, final Runnable callback) {
        if (placeholderId != 0) {
            view.setImageResource(placeholderId);
        }
        loader.executor.execute(new Runnable() {
            @Override
            public void run() {
                // Runs on a loader thread, which keeps the network and the decoding off the main
                // thread.
                final Bitmap bitmap = fetch();
                // On failure the callback never runs and the placeholder stays.
                if (bitmap == null) {
                    return;
                }
                // Views may only be touched on the main thread, so the result is posted there.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        view.setImageBitmap(bitmap);
                        if (callback != null) {
                            callback.run();
                        }
                    }
                });
            }
        });
    }

    /** The decoded image, from the cache when enabled and held, else from the network; null on failure. */
    public Bitmap fetch() {
        Bitmap bitmap = cacheEnabled ? loader.cache.get(url) : null;
        if (bitmap != null) {
            return bitmap;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream()) {
                // decodeStream gives null for data it cannot decode. That null is returned but
                // never cached.
                bitmap = BitmapFactory.decodeStream(in);
            } finally {
                // Runs even when reading or decoding throws.
                connection.disconnect();
            }
        } catch (IOException e) {
            Log.w("ImageRequest", "loading " + url + " failed", e);
            return null;
        }
        if (cacheEnabled && bitmap != null) {
            loader.cache.put(url, bitmap);
        }
        return bitmap;
    }
}
