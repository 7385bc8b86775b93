/*
 * Keeps the suspended frame of GeneratorRepository.generatePassword. On resume, invokeSuspend
 * stores the result and re-enters that method with this object.
 */
package app.generator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GeneratePasswordContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final GeneratorRepository owner;

    public GeneratePasswordContinuation(GeneratorRepository generator, ContinuationImpl continuation) {
        super(continuation);
        this.owner = generator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.generatePassword(null, this);
    }
}
