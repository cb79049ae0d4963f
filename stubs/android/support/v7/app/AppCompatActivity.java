// Stand-in for the support library's AppCompatActivity (appcompat-v7 is served only as an AAR): a plain Activity.
package android.support.v7.app;

import android.app.Activity;

/**
 * Extends Activity directly, whereas the library class extends FragmentActivity and adds
 * getSupportActionBar.
 */
public class AppCompatActivity extends Activity {
}
