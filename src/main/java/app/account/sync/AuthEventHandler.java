/*
 * Declares nothing beyond AuthEventSink, whose members it inherits unchanged.
 */
package app.account.sync;

import events.AuthEventSink;

public interface AuthEventHandler extends AuthEventSink {}
