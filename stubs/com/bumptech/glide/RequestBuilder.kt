/* Stand-in for Glide's RequestBuilder (com.github.bumptech.glide, served only as an AAR): the members this app calls. */
package com.bumptech.glide

/** An image load being set up. */
class RequestBuilder<T> {
    /** The drawable resource shown while loading; 0 for none. */
    var placeholderId: Int = 0
        private set

    fun placeholder(resourceId: Int): RequestBuilder<T> {
        placeholderId = resourceId
        return this
    }
}
