/*
 * Holds a single Activity so it can be passed around as one value.
 */
package app.activity

import android.app.Activity

public class ActivityHolder(public val activity: Activity)
