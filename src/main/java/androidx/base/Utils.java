package androidx.base;

import android.content.Intent;
import android.net.Uri;

import com.github.tvbox.osc.base.App;

public class Utils {

    /** Views the uri from the application context, in a new task. */
    public static void openUri(Uri uri) {
        // The application context is not an Activity, so starting from it requires
        // FLAG_ACTIVITY_NEW_TASK.
        App.instance.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** The url to load for the given one: an absolute url is loaded as it is. */
    public static String resolveUrl(String url) {
        // Gives back its argument unchanged, including null.
        return url;
    }
}
