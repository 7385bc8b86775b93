/*
 * Zero-argument callback over one Compose MutableState that performs one of 28 fixed actions
 * chosen by caseIndex. Most cases write a constant (true, false or null) or flip a Boolean, then
 * return Unit. Three cases only read the state and return a value instead: case 1 the negated
 * Boolean, case 5 the item count and case 13 a search resume screen. Each index must be paired
 * with a state holding the matching type, because the reads cast the value.
 */
package app.ui.model;

import androidx.compose.runtime.MutableState;

import com.x8bit.mivera.data.platform.manager.model.AppResumeScreenData;

import items.ItemsState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import search.SearchState;

public final class StateUpdateAction
implements Function0 {
    /**
     * Values 0 through 27 select a case; any other value, such as 28 or -1, falls to default and
     * writes false.
     */
    public final int caseIndex;
    public final MutableState state;

    public StateUpdateAction(MutableState mutableState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        Object unit;
        switch (this.caseIndex) {
            // Apart from default, false is written by cases 2, 4, 7, 8, 15, 16, 22 through 25 and
            // 27; true by 0, 3, 6, 17 and 26; and null by 9 through 12 and 18 through 20.
            default: {
                this.state.setValue(false);
                unit = Unit.INSTANCE;
                break;
            }
            case 27: {
                this.state.setValue(false);
                unit = Unit.INSTANCE;
                break;
            }
            case 26: {
                this.state.setValue(true);
                unit = Unit.INSTANCE;
                break;
            }
            case 25: {
                this.state.setValue(false);
                unit = Unit.INSTANCE;
                break;
            }
            case 24: {
                this.state.setValue(false);
                unit = Unit.INSTANCE;
                break;
            }
            case 23: {
                this.state.setValue(false);
                unit = Unit.INSTANCE;
                break;
            }
            case 22: {
                this.state.setValue(false);
                unit = Unit.INSTANCE;
                break;
            }
            case 21: {
                MutableState mutableState = this.state;
                // Reads, negates and writes back, so a state of true becomes false; a null value
                // throws NullPointerException on unboxing.
                mutableState.setValue(!(Boolean) mutableState.getValue());
                unit = Unit.INSTANCE;
                break;
            }
            case 20: {
                this.state.setValue(null);
                unit = Unit.INSTANCE;
                break;
            }
            case 19: {
                this.state.setValue(null);
                unit = Unit.INSTANCE;
                break;
            }
            case 18: {
                this.state.setValue(null);
                unit = Unit.INSTANCE;
                break;
            }
            case 17: {
                this.state.setValue(true);
                unit = Unit.INSTANCE;
                break;
            }
            case 16: {
                this.state.setValue(false);
                unit = Unit.INSTANCE;
                break;
            }
            case 15: {
                this.state.setValue(false);
                unit = Unit.INSTANCE;
                break;
            }
            case 14: {
                MutableState mutableState = this.state;
                mutableState.setValue(!(Boolean) mutableState.getValue());
                unit = Unit.INSTANCE;
                break;
            }
            case 13: {
                // Returns the screen without storing anything; the state must hold a SearchState
                // or the cast throws ClassCastException.
                unit = new AppResumeScreenData.SearchScreen(((SearchState)this.state.getValue()).searchTerm);
                break;
            }
            case 12: {
                this.state.setValue(null);
                unit = Unit.INSTANCE;
                break;
            }
            case 11: {
                this.state.setValue(null);
                unit = Unit.INSTANCE;
                break;
            }
            case 10: {
                this.state.setValue(null);
                unit = Unit.INSTANCE;
                break;
            }
            case 9: {
                this.state.setValue(null);
                unit = Unit.INSTANCE;
                break;
            }
            case 8: {
                this.state.setValue(false);
                unit = Unit.INSTANCE;
                break;
            }
            case 7: {
                this.state.setValue(false);
                unit = Unit.INSTANCE;
                break;
            }
            case 6: {
                this.state.setValue(true);
                unit = Unit.INSTANCE;
                break;
            }
            case 5: {
                // Returns the boxed size of the items list, for example 3 for three items, and
                // leaves the state untouched.
                unit = ((ItemsState)this.state.getValue()).items.size();
                break;
            }
            case 4: {
                this.state.setValue(false);
                unit = Unit.INSTANCE;
                break;
            }
            case 3: {
                this.state.setValue(true);
                unit = Unit.INSTANCE;
                break;
            }
            case 2: {
                this.state.setValue(false);
                unit = Unit.INSTANCE;
                break;
            }
            case 1: {
                // Returns the negation of the current value without writing it back, unlike the
                // toggles in cases 14 and 21.
                unit = !(Boolean) this.state.getValue();
                break;
            }
            case 0: {
                this.state.setValue(true);
                unit = Unit.INSTANCE;
            }
        }
        return unit;
    }
}
