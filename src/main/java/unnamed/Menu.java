/*
 * A popup list of commands, where labels and ids are parallel vectors indexed by row. FIRE passes
 * the selected row's id to execute, which hands it to the listener. Arrow keys move the selection
 * as in ScrollList.
 */
package unnamed;

import java.util.Vector;

/**
 * A list of commands that opens over the current screen.
 */
public final class Menu extends ScrollList implements Popup {
   private final Vector labels = new Vector();
   private final Vector ids = new Vector();
   private MenuListener listener;

   /**
    * Adds a row labelled with the key's text that runs the command id.
    */
   public void addCommand(String key, int id) {
      // Both vectors grow together, so a row's label and its id always sit at the same index.
      this.labels.addElement(Resources.getText(key));
      this.ids.addElement(new Integer(id));
   }

   public void setListener(MenuListener listener) {
      this.listener = listener;
   }

   /**
    * Closes the menu if it is showing, then tells the listener.
    */
   public void execute(int id) {
      // The guard matters because execute also runs for commands fired while the menu is hidden.
      // Calling close on a menu with no previous screen would end the program.
      if (this.isShown()) {
         this.close();
      }
      // The listener must be set by now.
      this.listener.onCommand(this, id);
   }

   /**
    * FIRE runs the selected row's command; the right soft key closes the menu.
    */
   public void onEvent(int key, int event, int type) {
      if (event == 0x100001) {
         this.execute(((Integer)this.ids.elementAt(this.getSelectedIndex())).intValue());
      } else if (event == 0x100003) {
         this.close();
      } else {
         super.onEvent(key, event, type);
      }
   }

   protected void paintItem(Painter graphics, int index, int posX, int posY, int width) {
      graphics.setColor((byte)1);
      graphics.drawText((String)this.labels.elementAt(index), this.getFonts()[0], posX + 2, posY + 1);
   }

   public int getItemHeight(int index) {
      // A row is the font height plus 2, which leaves 1 pixel above and below the text drawn at
      // posY + 1.
      return this.getFonts()[0].getHeight() + 2;
   }

   public int getItemCount() {
      return this.labels.size();
   }
}
