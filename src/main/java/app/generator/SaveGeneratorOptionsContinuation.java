/*
 * Keeps the suspended frame of GeneratorRepository.saveGeneratorOptions, including a saved
 * repository and flag. On resume, invokeSuspend stores the result and re-enters that method with
 * null, false and this object.
 */
package app.generator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveGeneratorOptionsContinuation extends ContinuationImpl {
    public GeneratorRepository source;
    public boolean flag;
    public Object result;
    public int label;
    public final GeneratorRepository owner;

    public SaveGeneratorOptionsContinuation(GeneratorRepository generator, ContinuationImpl continuation) {
        super(continuation);
        this.owner = generator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags this continuation as resuming.
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveGeneratorOptions(null, false, this);
    }
}
