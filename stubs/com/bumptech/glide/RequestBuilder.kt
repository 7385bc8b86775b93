/* Stand-in for Glide's RequestBuilder (com.github.bumptech.glide, served only as an AAR): the members this app calls. */
package com.bumptech.glide

import android.graphics.drawable.Drawable

/** An image load being set up. */
class RequestBuilder<T> {
    /** The drawable resource shown while loading; 0 for none. */
    var placeholderId: Int = 0
        private set

    fun placeholder(resourceId: Int): RequestBuilder<T> {
        placeholderId = resourceId
        return this
    }

    /** The drawable shown while loading; null for none. */
    var placeholderDrawable: Drawable? = null
        private set

    fun placeholder(drawable: Drawable?): RequestBuilder<T> {
        placeholderDrawable = drawable
        return this
    }
}
