/*
 * Implemented by screens that open over the current one, such as Menu.
 */
package unnamed;

/**
 * What opens over the current screen.
 */
public interface Popup {
   void open();
}
