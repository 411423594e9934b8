/*
 * Serves one small PNG from a local HTTP server and drives ImageLoader against it under
 * Robolectric with native graphics decoding. ImageRequest posts the bitmap and callback to the
 * main looper, so the test idles that looper by hand; the server's hit counter shows when
 * cacheEnabled skipped the network.
 */
package androidx.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.dstukalov.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoaderTest {
    private HttpServer server;
    /**
     * Counts server hits across all paths; JUnit makes a new test instance per test, so it starts
     * at zero in each.
     */
    private final AtomicInteger requests = new AtomicInteger();

    @Before
    public void setUp() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 3×2 image, so the width and height checks below can tell the decoded bitmap from the
        // placeholder.
        ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", png);
        final byte[] body = png.toByteArray();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /** Loads the path into a new view, waits for the callback and returns the view. */
    private ImageView load(String path, boolean cacheEnabled) throws InterruptedException {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        ImageRequest request = ImageLoader.getInstance().load("http://127.0.0.1:" + server.getAddress().getPort() + path);
        request.cacheEnabled = cacheEnabled;
        request.placeholder(R.drawable.img_loading_placeholder);
        boolean[] done = {false};
        request.into(view, () -> done[0] = true);
        assertNotNull(view.getDrawable());
        // Polls for up to 500 rounds of 10 ms, about 5 s, idling the main looper each round so the
        // posted bitmap-and-callback Runnable gets to run.
        for (int i = 0; i < 500 && !done[0]; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // ImageRequest skips the callback when fetch returns null, so a failed download shows up
        // here as a timeout.
        assertTrue(done[0]);
        return view;
    }

    @Test
    public void downloadsDecodesAndSetsImage() throws Exception {
        ImageView view = load("/a", false);
        assertEquals(3, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());
        assertEquals(2, ((BitmapDrawable) view.getDrawable()).getBitmap().getHeight());
    }

    @Test
    public void cacheEnabledReusesDecodedImageForSameUrl() throws Exception {
        // Worked count: the first cached load hits the server (1) and the second is served from
        // the loader's cache (still 1); the two uncached loads hit it each time, 1 + 2 = 3.
        load("/cached", true);
        load("/cached", true);
        assertEquals(1, requests.get());
        load("/uncached", false);
        load("/uncached", false);
        assertEquals(3, requests.get());
    }
}
