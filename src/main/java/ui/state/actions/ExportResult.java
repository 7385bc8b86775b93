/*
 * Abstract ResultEvent subtype with no members, extended by SaveExportDataToUriResult.
 */
package ui.state.actions;

public abstract class ExportResult extends ResultEvent {
}
