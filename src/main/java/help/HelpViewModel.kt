package help

import androidx.lifecycle.ViewModel

/** View model of the help screen. */
class HelpViewModel : ViewModel()
