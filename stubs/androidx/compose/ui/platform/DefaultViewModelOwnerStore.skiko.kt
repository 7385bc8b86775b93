// Stand-in for Compose UI's default view-model owner (androidx.compose.ui.platform, desktop
// `DefaultViewModelOwnerStore.skiko.kt`), which lifecycle-viewmodel-compose's
// LocalViewModelStoreOwner.current falls back to when no owner is provided: the view tree's owner,
// here the activity (or other owner) hosting the composition, found through LocalContext.
@file:JvmName("DefaultViewModelOwnerStore_skikoKt")

package androidx.compose.ui.platform

import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelStoreOwner

@Composable
fun findComposeDefaultViewModelStoreOwner(): ViewModelStoreOwner? {
    var context: Any? = LocalContext.current
    while (context !is ViewModelStoreOwner && context is ContextWrapper) context = context.baseContext
    return context as? ViewModelStoreOwner
}
