package credentials

/** Copies values to the clipboard. */
interface ClipboardService
