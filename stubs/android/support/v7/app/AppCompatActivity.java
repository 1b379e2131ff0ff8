// Stand-in for the support library's AppCompatActivity (appcompat-v7 cannot load here): a plain
// android.app.Activity, since the app calls nothing beyond it.
package android.support.v7.app;

import android.app.Activity;

/**
 * The real class throws unless the theme is Theme.AppCompat; this stub checks no theme.
 */
public class AppCompatActivity extends Activity {
}
