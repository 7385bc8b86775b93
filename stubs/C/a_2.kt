// Stand-in for CameraX's capture-intent quirk state under the minified name C.a_2: `a` a record
// template is sent with the preview intent, `b` a video snapshot with the still-capture intent.
package C

class a_2(@JvmField val a: Boolean = false, @JvmField val b: Boolean = false)
