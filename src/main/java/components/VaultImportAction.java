/*
 * Function2 wrapper that, once invoked with a Composer, forwards the captured importer, name,
 * content, size, options, parser and callback to b0_2.c and returns Unit. The change flags it
 * sends are fixed, so they don't depend on the caller's state.
 */
package components;

import O0.q_2;

import a1.J_2;

import app.compose.util.b0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import parser.ContentParser;

import y0.Z_2;

public final class VaultImportAction implements Function2 {
    public final J_2 importer;
    public final String name;
    public final String content;
    public final long size;
    public final Z_2 options;
    public final ContentParser parser;
    public final q_2 callback;

    public VaultImportAction(J_2 importer,
                       String name, String content, long size,
                       Z_2 options, ContentParser parser, q_2 callback, int i) {
        this.importer = importer;
        this.name = name;
        this.content = content;
        this.size = size;
        this.options = options;
        this.parser = parser;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer currentComposer = (Composer) composer;
        // The change flags are always the constant 1572873 run through updateChangedFlags.
        // Argument order matters: b0_2.c receives the seven captured values first, then the
        // Composer, then the flags.
        b0_2.c(
                importer,
                name,
                content,
                size,
                options,
                parser,
                callback,
                currentComposer,
                RecomposeScopeImplKt.updateChangedFlags(1572873)
        );
        return Unit.INSTANCE;
    }
}
