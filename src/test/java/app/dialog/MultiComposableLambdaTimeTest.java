/*
 * Calls a MultiComposableLambda variant directly, without composition, as a two-argument time
 * picker callback taking hours and minutes. The variant holds a MutableLongState for the total and
 * a state with the current time. The test records what the callback sees on each call.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotStateKt;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import org.junit.Test;

public class MultiComposableLambdaTimeTest {

    @Test
    public void timePickerStoresHoursPlusMinutesBeforeReportingTheTime() {
        ZonedDateTime time = ZonedDateTime.of(2026, 1, 2, 3, 4, 0, 0, ZoneOffset.UTC);
        // Starts at -1 so any stored total is told apart from the initial value.
        MutableLongState total = SnapshotLongStateKt.mutableLongStateOf(-1L);
        List<Object> reported = new ArrayList<>();
        // The callback reads the shared total before recording its argument, showing whether the
        // total was stored before the callback ran.
        MultiComposableLambda picker = new MultiComposableLambda(t -> {
            reported.add(total.getLongValue());
            reported.add(t);
            return Unit.INSTANCE;
        }, total, SnapshotStateKt.mutableStateOf(time, SnapshotStateKt.structuralEqualityPolicy()));

        // 1 hour and 30 minutes: 1 * 60 + 30 = 90 minutes; the next call, 0 and 45, gives 45
        // minutes.
        picker.invoke(1, 30);
        picker.invoke(0, 45);
        // The callback already sees the new total: 1h30m, then 45m.
        assertEquals(List.of(DurationKt.toDuration(90, DurationUnit.MINUTES), time, DurationKt.toDuration(45, DurationUnit.MINUTES), time), reported);

        // A missing minute count is refused before anything is stored or reported.
        assertThrows(NullPointerException.class, () -> picker.invoke(2, null));
        assertEquals(DurationKt.toDuration(45, DurationUnit.MINUTES), total.getLongValue());
        assertEquals(4, reported.size());
    }
}
