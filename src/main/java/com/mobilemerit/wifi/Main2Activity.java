package com.mobilemerit.wifi;

import android.app.Activity;

/**
 * The screen that Splash's navigation buttons open.
 */
public class Main2Activity extends Activity {
}
