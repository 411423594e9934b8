/*
 * Common base for the app's screens; adds nothing to Activity itself.
 */
package com.github.tvbox.osc.base;

import android.app.Activity;

public class BaseActivity extends Activity {
}
