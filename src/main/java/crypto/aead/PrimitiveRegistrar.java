/*
 * Runs once at class load to register AEAD support with Registry. It first checks a one-entry
 * primitive map for duplicate primitive classes, then registers AeadKeyTypeManager and, only when
 * FIPS mode is off, a key factory. A GeneralSecurityException from either registration aborts
 * loading of the class.
 */
package crypto.aead;

import parcel.ParcelUtils;

import cryptocore.AeadPrimitive;
import cryptocore.Registry;

import keytypes.KeyTypeEntry;
import keytypes.KeyTypeWrapper;

import fips.FipsCheck;

import proto.ProtoConstants;
import proto.ProtoMessage;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;

public abstract class PrimitiveRegistrar {
    public static final int VERSION;

    static {
        VERSION = 0;
        // Builds and validates the primitive-to-entry map; the result is not kept.
        KeyTypeEntry[] entries = {new KeyTypeEntry(AeadPrimitive.class, 9)};
        HashMap primitiveToEntryMap = new HashMap();
        KeyTypeEntry entry = entries[0];
        boolean containsKey = primitiveToEntryMap.containsKey(entry.primitiveClass);
        Class primitiveClass = entry.primitiveClass;
        if (containsKey) {
            String message = ParcelUtils.appendClassName(primitiveClass,
                    new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive "));
            throw new IllegalArgumentException(message);
        }
        primitiveToEntryMap.put(primitiveClass, entry);
        Class firstPrimitiveClass = entries[0].primitiveClass;
        Collections.unmodifiableMap(primitiveToEntryMap);
        int configNameFieldNumber = ProtoConstants.CONFIG_NAME_FIELD_NUMBER;
        try {
            Registry.registerKeyTypeManager(AeadKeyTypeManager.INSTANCE);
            // In FIPS mode the key factory registration is skipped and only the manager registered
            // above remains.
            if (!FipsCheck.isFipsEnabled()) {
                Registry.registerKeyFactory(new KeyTypeWrapper(ProtoMessage.class, new KeyTypeEntry[]{new KeyTypeEntry(AeadPrimitive.class, 9)}, 8), true);
            }
        } catch (GeneralSecurityException e) {
            // Rethrown as ExceptionInInitializerError because a static initializer cannot throw
            // checked exceptions; later uses of the class then fail with NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
    }
}
