package com.github.tvbox.osc.ui.activity;

import com.github.tvbox.osc.base.BaseActivity;

/**
 * Stand-in for the bug screen, which lies outside this code: an empty screen under its manifest
 * label.
 */
public class BugActivity extends BaseActivity {
}
