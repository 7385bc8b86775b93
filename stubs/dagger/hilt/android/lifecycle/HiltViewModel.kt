// Stand-in for Hilt's dagger.hilt.android.lifecycle.HiltViewModel (hilt-android is served only as
// an AAR): the marker annotation on view models that the app's ViewModelFactory builds.
package dagger.hilt.android.lifecycle

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class HiltViewModel
