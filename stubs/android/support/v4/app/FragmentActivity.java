// Stand-in for support-v4's FragmentActivity, named by Glide 3.7's API: empty.
package android.support.v4.app;

import android.app.Activity;

/**
 * Adds nothing to Activity, unlike the library class, which hosts fragments through
 * getSupportFragmentManager.
 */
public class FragmentActivity extends Activity {
}
