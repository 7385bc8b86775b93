// Stand-in for androidx.credentials (an AAR-only library): thrown when a framework bundle does not
// parse into a credentials request.
package androidx.credentials.internal

class FrameworkClassParsingException : Exception()
