/*
 * Runs one deferred call chosen by $switching_field. In most cases f$0 is the receiver, and f$1 is
 * either the argument or the object a field is read from. Cases 0 to 7 forward a single value and
 * return Unit. Case 8 drives an Http2Reader and then closes the Http2Connection with error codes
 * that reflect how reading ended. Any other value wraps f$1, cast to String, in a ParsedRequest
 * and hands it to a RequestSink.
 */
package app.navigation;

import app.folder.item.FolderDisplayItem;

import app.flow.SessionEnded;

import app.flow.SessionListener;

import app.flow.SessionStarted;

import app.content.ContentAction;

import app.content.ContentEvent;

import app.events.Event;

import app.http.ParsedRequest;

import app.http.RequestSink;

import okhttp3.internal.http2.ErrorCode;

import okhttp3.internal.http2.Http2Connection;

import okhttp3.internal.http2.Http2Reader;

import app.listen.EventListeners;

import app.sink.StringSinkAdapter;

import app.spec.SpecRecord;

import java.io.IOException;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

public final class ConnectionTask implements Function0 {
    public final int $switching_field;
    public final Object f$0;
    public final Object f$1;

    public ConnectionTask(int i, Object obj, Object obj2) {
        this.$switching_field = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    /**
     * Fixes the case to 8 and stores the reader in f$0 and the connection in f$1, the reverse of
     * the parameter order, which case 8 relies on.
     */
    public ConnectionTask(Http2Connection http2Connection, Http2Reader http2Reader) {
        this.$switching_field = 8;
        this.f$1 = http2Connection;
        this.f$0 = http2Reader;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Stays null unless reading throws an IOException, so a normal end closes the connection
        // with no cause attached.
        IOException iOException = null;
        switch (this.$switching_field) {
            case 0:
                ((Function1) this.f$0).invoke(((FolderDisplayItem) this.f$1).displayId);
                return Unit.INSTANCE;
            case 1:
                ((SessionListener) this.f$0).invoke(((SessionStarted) this.f$1).id);
                return Unit.INSTANCE;
            case 2:
                ((SessionListener) this.f$0).invoke(((SessionEnded) this.f$1).id);
                return Unit.INSTANCE;
            case 3:
                ((EventListeners) this.f$0).onOpen.invoke((ContentEvent) this.f$1);
                return Unit.INSTANCE;
            case 4:
                ((EventListeners) this.f$0).onClose.invoke((ContentAction) this.f$1);
                return Unit.INSTANCE;
            case 5:
                ((StringSinkAdapter) this.f$0).invoke(((SpecRecord) this.f$1).label);
                return Unit.INSTANCE;
            case 6:
                ((StringSinkAdapter) this.f$0).invoke(((SpecRecord) this.f$1).title);
                return Unit.INSTANCE;
            case 7:
                ((Function1) this.f$0).invoke((Event) this.f$1);
                return Unit.INSTANCE;
            case 8:
                Http2Reader http2Reader = (Http2Reader) this.f$0;
                Http2Connection http2Connection = (Http2Connection) this.f$1;
                // These defaults remain if something other than an IOException escapes the try,
                // for example a RuntimeException, in which case both codes are INTERNAL_ERROR and
                // the cause passed is null.
                ErrorCode errorCode = ErrorCode.INTERNAL_ERROR;
                ErrorCode errorCode2 = ErrorCode.INTERNAL_ERROR;
                try {
                    // The first call is made with true, and a false result is turned into an
                    // IOException, which the catch below maps to PROTOCOL_ERROR.
                    if (!http2Reader.c(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    // Keep reading frames until the reader reports the end of the stream.
                    do {
                    } while (http2Reader.c(false, this));
                    // Reached only when the loop ends normally: the first code becomes NO_ERROR
                    // and the second becomes CANCEL.
                    errorCode = ErrorCode.NO_ERROR;
                    errorCode2 = ErrorCode.CANCEL;
                } catch (IOException e) {
                    iOException = e;
                    errorCode = ErrorCode.PROTOCOL_ERROR;
                    errorCode2 = ErrorCode.PROTOCOL_ERROR;
                } finally {
                    // Runs on every exit from the try, so the connection is closed whether reading
                    // ended normally, failed with IOException, or failed otherwise.
                    http2Connection.close$okhttp(errorCode, errorCode2, iOException);
                    gb.b_2.c(http2Reader);
                }
                return Unit.INSTANCE;
            default:
                // Catches every value outside 0 to 8, including negatives, and f$1 must be a
                // String or the cast throws.
                ParsedRequest parsedRequest = new ParsedRequest((String) this.f$1);
                ((RequestSink) this.f$0).accept(parsedRequest);
                return Unit.INSTANCE;
        }
    }
}
