/*
 * Turns a fixed event choice into a no-argument callback. invoke looks up the singleton selected
 * by kind, passes it to the EventSink's emit and returns Unit. Kinds 0 to 28 each have their own
 * object, and every other value emits Event29. Nothing is cached or de-duplicated, so each call
 * emits again.
 */
package app.navigation2;

public final class CallbackAction implements kotlin.jvm.functions.Function0 {
    /**
     * Set once in the constructor and never changed; only 0 to 28 have dedicated cases.
     */
    public final int kind;
    /**
     * Receives every emitted object; a null sink fails only when invoke runs, not at construction.
     */
    public final EventSink viewModel;

    /**
     * The arguments come sink first, then kind. Kind is not range-checked, so an unknown value
     * falls through to the default case.
     */
    public CallbackAction(EventSink eventSink, int i) {
        this.kind = i;
        this.viewModel = eventSink;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Event0 event0 = Event0.INSTANCE;
                this.viewModel.emit(event0);
                return kotlin.Unit.INSTANCE;
            case 1:
                Event1 event1 = Event1.INSTANCE;
                this.viewModel.emit(event1);
                return kotlin.Unit.INSTANCE;
            case 2:
                Event2 event2 = Event2.INSTANCE;
                this.viewModel.emit(event2);
                return kotlin.Unit.INSTANCE;
            case 3:
                Event3 event3 = Event3.INSTANCE;
                this.viewModel.emit(event3);
                return kotlin.Unit.INSTANCE;
            case 4:
                Event4 event4 = Event4.INSTANCE;
                this.viewModel.emit(event4);
                return kotlin.Unit.INSTANCE;
            case 5:
                Event5 event5 = Event5.INSTANCE;
                this.viewModel.emit(event5);
                return kotlin.Unit.INSTANCE;
            // Kind 6 emits CipherApi.INSTANCE rather than an EventN object; emit receives it the
            // same way.
            case 6:
                CipherApi cipherApi = CipherApi.INSTANCE;
                this.viewModel.emit(cipherApi);
                return kotlin.Unit.INSTANCE;
            case 7:
                Event7 event7 = Event7.INSTANCE;
                this.viewModel.emit(event7);
                return kotlin.Unit.INSTANCE;
            case 8:
                Event8 event8 = Event8.INSTANCE;
                this.viewModel.emit(event8);
                return kotlin.Unit.INSTANCE;
            case 9:
                Event9 event9 = Event9.INSTANCE;
                this.viewModel.emit(event9);
                return kotlin.Unit.INSTANCE;
            // Kind 10 emits ColorKt.INSTANCE through the same emit call.
            case 10:
                ColorKt colorKt = ColorKt.INSTANCE;
                this.viewModel.emit(colorKt);
                return kotlin.Unit.INSTANCE;
            case 11:
                Event11 event11 = Event11.INSTANCE;
                this.viewModel.emit(event11);
                return kotlin.Unit.INSTANCE;
            case 12:
                Event12 event12 = Event12.INSTANCE;
                this.viewModel.emit(event12);
                return kotlin.Unit.INSTANCE;
            case 13:
                Event13 event13 = Event13.INSTANCE;
                this.viewModel.emit(event13);
                return kotlin.Unit.INSTANCE;
            case 14:
                Event14 event14 = Event14.INSTANCE;
                this.viewModel.emit(event14);
                return kotlin.Unit.INSTANCE;
            // Kind 15 emits AuthApi.INSTANCE, which AnimatedVisibilityContent places in the
            // NavEvents bundle.
            case 15:
                AuthApi authApi = AuthApi.INSTANCE;
                this.viewModel.emit(authApi);
                return kotlin.Unit.INSTANCE;
            case 16:
                Event16 event16 = Event16.INSTANCE;
                this.viewModel.emit(event16);
                return kotlin.Unit.INSTANCE;
            case 17:
                Event17 event17 = Event17.INSTANCE;
                this.viewModel.emit(event17);
                return kotlin.Unit.INSTANCE;
            case 18:
                Event18 event18 = Event18.INSTANCE;
                this.viewModel.emit(event18);
                return kotlin.Unit.INSTANCE;
            case 19:
                Event19 event19 = Event19.INSTANCE;
                this.viewModel.emit(event19);
                return kotlin.Unit.INSTANCE;
            case 20:
                Event20 event20 = Event20.INSTANCE;
                this.viewModel.emit(event20);
                return kotlin.Unit.INSTANCE;
            case 21:
                Event21 event21 = Event21.INSTANCE;
                this.viewModel.emit(event21);
                return kotlin.Unit.INSTANCE;
            case 22:
                Event22 event22 = Event22.INSTANCE;
                this.viewModel.emit(event22);
                return kotlin.Unit.INSTANCE;
            case 23:
                Event23 event23 = Event23.INSTANCE;
                this.viewModel.emit(event23);
                return kotlin.Unit.INSTANCE;
            case 24:
                Event24 event24 = Event24.INSTANCE;
                this.viewModel.emit(event24);
                return kotlin.Unit.INSTANCE;
            case 25:
                Event25 event25 = Event25.INSTANCE;
                this.viewModel.emit(event25);
                return kotlin.Unit.INSTANCE;
            case 26:
                Event26 event26 = Event26.INSTANCE;
                this.viewModel.emit(event26);
                return kotlin.Unit.INSTANCE;
            case 27:
                Event27 event27 = Event27.INSTANCE;
                this.viewModel.emit(event27);
                return kotlin.Unit.INSTANCE;
            case 28:
                Event28 event28 = Event28.INSTANCE;
                this.viewModel.emit(event28);
                return kotlin.Unit.INSTANCE;
            // Reached for kind 29 and for every value outside 0 to 28, such as 30 or -1; all of
            // them emit Event29.
            default:
                Event29 event29 = Event29.INSTANCE;
                this.viewModel.emit(event29);
                return kotlin.Unit.INSTANCE;
        }
    }
}
