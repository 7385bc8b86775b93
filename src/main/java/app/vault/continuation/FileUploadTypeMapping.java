/*
 * Builds a table from FileUploadType ordinals to fixed case numbers, DIRECT to 1 and AZURE to 2,
 * so a switch over the enum does not depend on the order of its constants.
 */
package app.vault.continuation;

import com.x8bit.mivera.data.vault.datasource.network.model.FileUploadType;

public abstract class FileUploadTypeMapping {
    public static final int[] $SwitchMap$com$x8bit$mivera$data$vault$datasource$network$model$FileUploadType;

    static {
        int[] mapping = new int[FileUploadType.values().length];
        try {
            // If this constant is absent from the FileUploadType present at runtime,
            // NoSuchFieldError is caught and its slot stays 0, the default case.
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
