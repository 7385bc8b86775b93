package app.ui.text

import android.os.Parcelable

/** The text options a settings event carries; kept with the event's saved state. */
interface TextSettings : Parcelable
