package reflect.api;

import xa.c_2;

/**
 * A member callable that is also an xa.c_2 and declares no members of its own.
 */
public interface KotlinMutableProperty extends KotlinMemberCallable, c_2 {
}
