/*
 * Keeps the suspended frame of GeneratorRepository.generatePassphrase. On resume, invokeSuspend
 * records the result and calls that method again with this object as its continuation.
 */
package app.generator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GeneratePassphraseContinuation extends ContinuationImpl {
    public GeneratorRepository source;
    public Object result;
    public int label;
    public final GeneratorRepository owner;

    public GeneratePassphraseContinuation(GeneratorRepository generator, ContinuationImpl continuation) {
        super(continuation);
        this.owner = generator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the call below as a resume of this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.generatePassphrase(null, this);
    }
}
