/*
 * Declares one no-argument, no-result callback method for implementers to supply.
 */
package os;

public interface CancelListener {
    void onCancel();
}
