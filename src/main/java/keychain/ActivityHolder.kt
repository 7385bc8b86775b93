/*
 * Wraps an Activity, which choosePrivateKey uses to show the key alias picker.
 */
package keychain

import android.app.Activity

class ActivityHolder(val activity: Activity)
