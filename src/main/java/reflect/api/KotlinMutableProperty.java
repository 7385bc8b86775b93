package reflect.api;

import kotlin.jvm.functions.Function1;

/**
 * A member callable that is also a Function1 and declares no members of its own.
 */
public interface KotlinMutableProperty extends KotlinMemberCallable, Function1 {
}
