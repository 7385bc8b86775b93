/*
 * Builds its own table from FileUploadType ordinals to case numbers, DIRECT to 1 and AZURE to 2,
 * for switches over that enum.
 */
package app.vault.continuation;

import com.x8bit.mivera.data.vault.datasource.network.model.FileUploadType;

public abstract class FileUploadTypeMappingAlt {
    public static final int[] $SwitchMap$com$x8bit$mivera$data$vault$datasource$network$model$FileUploadType;

    static {
        // Sized to the number of enum constants, so every ordinal is a valid index and any
        // constant not listed reads 0.
        int[] mapping = new int[FileUploadType.values().length];
        try {
            mapping[FileUploadType.DIRECT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[FileUploadType.AZURE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$x8bit$mivera$data$vault$datasource$network$model$FileUploadType = mapping;
    }
}
