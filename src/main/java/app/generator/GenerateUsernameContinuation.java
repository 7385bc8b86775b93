/*
 * Keeps the suspended frame of GeneratorRepository.generateUsername, including a saved repository
 * and name. On resume, invokeSuspend stores the result and re-enters that method with this object.
 */
package app.generator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GenerateUsernameContinuation extends ContinuationImpl {
    public GeneratorRepository source;
    public String name;
    public Object result;
    public int label;
    public final GeneratorRepository owner;

    public GenerateUsernameContinuation(GeneratorRepository generator, ContinuationImpl continuation) {
        super(continuation);
        this.owner = generator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags that this frame is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.generateUsername(null, this);
    }
}
