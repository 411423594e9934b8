package androidx.base;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class ViewUtils {

    /** Gives the clicked item focus. */
    public static void handleItemClick(View itemView) {
        itemView.requestFocus();
    }

    /** Opens Alipay's scanner on the url, through its public alipays link. */
    public static void openAlipay(Activity activity, String url) {
        // The url is encoded so that its own ? and & stay inside the qrcode parameter.
        Uri uri = Uri.parse("alipays://platformapi/startapp?saId=10000007&qrcode=" + Uri.encode(url));
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
