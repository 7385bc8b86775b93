package app.navigation2

/*
 * The fixed events that CallbackAction sends to the item form's EventSink, one per kind (the
 * kinds AnimatedVisibilityContent wires to its controls). Kinds 6, 10 and 15 send CipherApi,
 * ColorKt and AuthApi.
 */
object Event0 : NavigationEvent()

object Event1 : NavigationEvent()

object Event2 : NavigationEvent()

object Event3 : NavigationEvent()

object Event4 : NavigationEvent()

object Event5 : NavigationEvent()

object CipherApi : NavigationEvent()

object Event7 : NavigationEvent()

object Event8 : NavigationEvent()

object Event9 : NavigationEvent()

object ColorKt : NavigationEvent()

object Event11 : NavigationEvent()

object Event12 : NavigationEvent()

object Event13 : NavigationEvent()

object Event14 : NavigationEvent()

object AuthApi : NavigationEvent()

object Event16 : NavigationEvent()

object Event17 : NavigationEvent()

object Event18 : NavigationEvent()

object Event19 : NavigationEvent()

object Event20 : NavigationEvent()

object Event21 : NavigationEvent()

object Event22 : NavigationEvent()

object Event23 : NavigationEvent()

object Event24 : NavigationEvent()

object Event25 : NavigationEvent()

object Event26 : NavigationEvent()

object Event27 : NavigationEvent()

object Event28 : NavigationEvent()

object Event29 : NavigationEvent()
