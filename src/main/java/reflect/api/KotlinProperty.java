package reflect.api;

import xa.a_2;

/**
 * A member callable whose get returns the current value. It is also an xa.a_2.
 */
public interface KotlinProperty extends KotlinMemberCallable, a_2 {
   Object get();
}
