package unnamed;

/**
 * Told of the commands that a menu runs.
 */
public interface MenuListener {
   void onCommand(Menu menu, int command);
}
