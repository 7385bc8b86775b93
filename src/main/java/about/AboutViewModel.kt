package about

import androidx.lifecycle.ViewModel

/** View model of the about screen. */
class AboutViewModel : ViewModel()
