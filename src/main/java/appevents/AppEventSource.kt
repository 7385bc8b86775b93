package appevents

/** App-wide events. */
interface AppEventSource
