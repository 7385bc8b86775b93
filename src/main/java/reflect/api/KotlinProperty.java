package reflect.api;

import kotlin.jvm.functions.Function0;

/**
 * A member callable whose get returns the current value. It is also a Function0.
 */
public interface KotlinProperty extends KotlinMemberCallable, Function0 {
   Object get();
}
