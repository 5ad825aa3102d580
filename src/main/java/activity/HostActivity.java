/*
 * A plain Android Activity subclass that adds no members or overrides of its own.
 */
package activity;

import android.app.Activity;

public class HostActivity extends Activity {}
