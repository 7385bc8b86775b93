/*
 * Abstract event base extending CipherItem; IconLoadingSettingReceive is one subclass.
 */
package app.ui.events;

public abstract class ScreenEvent extends CipherItem {
}
