/*
 * Registered by PrimitiveRegistrar, it reports Aead as both key and primitive class and turns a
 * PrimitiveSet into a WrappedAead; its static logger records WrappedAead's failed prefix-matched
 * decryptions.
 */
package crypto.aead;

import com.google.crypto.tink.Aead;

import cryptocore.KeyManager;

import app.misc.PrimitiveSet;

import java.util.logging.Logger;

public final class AeadKeyTypeManager implements KeyManager {
    public static final AeadKeyTypeManager INSTANCE = new AeadKeyTypeManager();
    public static final Logger logger = Logger.getLogger(AeadKeyTypeManager.class.getName());

    @Override
    public final Class getKeyClass() {
        return Aead.class;
    }

    @Override
    public final Object getPrimitive(PrimitiveSet primitiveSet) {
        return new WrappedAead(primitiveSet);
    }

    @Override
    public final Class getPrimitiveClass() {
        return Aead.class;
    }
}
