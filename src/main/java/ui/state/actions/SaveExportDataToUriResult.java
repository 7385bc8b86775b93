/*
 * Immutable export result holding one boolean, with equality, hashing and toString all based on
 * that flag.
 */
package ui.state.actions;

public final class SaveExportDataToUriResult extends ExportResult {
   public final boolean result;

   public SaveExportDataToUriResult(boolean result) {
      this.result = result;
   }

   /**
    * Identity returns true early; otherwise only another SaveExportDataToUriResult with the same
    * flag is equal, and null gives false.
    */
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof SaveExportDataToUriResult)) {
            return false;
         }

         SaveExportDataToUriResult that = (SaveExportDataToUriResult)other;
         if (this.result != that.result) {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // Boolean.hashCode yields 1231 for true and 1237 for false, so equal results share a hash.
      return Boolean.hashCode(this.result);
   }

   public String toString() {
      return androidx.camera.core.impl.e_2.s(new StringBuilder("SaveExportDataToUriResultReceive(result="), this.result, ")");
   }
}
