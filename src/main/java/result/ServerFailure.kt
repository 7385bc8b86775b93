package result

/** A request the server refused; [message] is the server's own text, when it gave one. */
class ServerFailure(message: String?, cause: Throwable?) : Exception(message, cause)
