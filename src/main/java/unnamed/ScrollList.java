/*
 * Base of the full-screen lists. Subclasses supply the row count, row heights and row painting.
 * This class keeps the selection and the first shown row, pages through rows of any height, turns
 * key codes into events, and paints the title band, rows and scroll bar. open remembers the screen
 * it covers and close returns to it; both use the static controller, which must be set before
 * either runs.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * A full-screen list of rows under the title bar, with a selection and a scroll bar.
 */
public abstract class ScrollList extends Canvas {
   /**
    * The running program, whose display the lists are shown on.
    */
   static Controller controller;
   private static final Font[] FONTS = Painter.getFonts(Font.SIZE_SMALL);

   /**
    * Index of the top row shown. setSelectedIndex moves it only as far as needed to keep the
    * selection visible.
    */
   public int firstVisible = 0;
   private int selectedIndex = 0;
   /**
    * The screen this list covered when opened. It is null when the list is not open, and then
    * close ends the program.
    */
   private Displayable previous;

   protected ScrollList() {
      this.setFullScreenMode(true);
   }

   protected abstract void paintItem(Painter graphics, int index, int posX, int posY, int width);

   public abstract int getItemHeight(int index);

   public abstract int getItemCount();

   /**
    * Runs when the screen is shown.
    */
   protected void initHeader() {
   }

   protected void scroll(int direction) {
      this.setSelectedIndex(this.getSelectedIndex() + direction);
   }

   public int getContentWidth() {
      return this.getWidth();
   }

   public Font[] getFonts() {
      return FONTS;
   }

   public final int getSelectedIndex() {
      return this.selectedIndex;
   }

   /**
    * Selects the index, kept within the items, and scrolls it into view.
    */
   public final void setSelectedIndex(int index) {
      // On an empty list this clamps to 0: min gives -1 and max lifts it to 0.
      index = Math.max(0, Math.min(index, this.getItemCount() - 1));
      this.selectedIndex = index;
      if (index < this.firstVisible) {
         this.firstVisible = index;
      }
      // This moves down one row at a time because rows may differ in height, and stops once the
      // selected row fits entirely.
      while (this.firstVisible < index && !this.isLineVisible(index)) {
         ++this.firstVisible;
      }
      this.invalidate();
   }

   /**
    * Counts the rows from firstVisible on that fit below the title bar.
    */
   public final int getVisibleCount() {
      int count = 0;
      int space = this.getHeight() - TitleBar.getHeight(FONTS);
      // Space is charged before the check, so only rows that fit whole are counted. For example,
      // 300 pixels of room with 20-pixel rows counts 15.
      for (int i = this.firstVisible; i < this.getItemCount() && (space -= this.getItemHeight(i)) >= 0; ++i) {
         ++count;
      }
      return count;
   }

   public final boolean isLineVisible(int index) {
      return index >= this.firstVisible && index < this.firstVisible + this.getVisibleCount();
   }

   public void invalidate() {
      this.repaint();
   }

   /**
    * Shows this list over the current screen.
    */
   public void open() {
      Display display = Display.getDisplay(controller);
      this.previous = display.getCurrent();
      display.setCurrent(this);
   }

   /**
    * Goes back to the screen this list opened over; closing the first screen ends the program.
    */
   public void close() {
      if (this.previous == null) {
         controller.notifyDestroyed();
      } else {
         Display.getDisplay(controller).setCurrent(this.previous);
         // Cleared so that a second close without a new open ends the program.
         this.previous = null;
      }
   }

   protected void showNotify() {
      // This runs on every showing, so a subclass can set up the shared title band each time the
      // list comes back into view.
      this.initHeader();
   }

   /**
    * Left soft key: menu; FIRE: select; right soft key: 0x100003; '#': default; else the game action.
    */
   protected void keyPressed(int key) {
      int event = key == -6 ? 0x100000 : key == -7 ? 0x100003 : key == '#' ? 0x10000D : this.getGameAction(key);
      // FIRE is turned into 0x100001 after the game-action lookup, so any key whose game action is
      // FIRE gives that event. The type passed is always 1.
      this.onEvent(key, event == FIRE ? 0x100001 : event, 1);
   }

   public void onEvent(int key, int event, int type) {
      switch (event) {
      case UP:
         this.scroll(-1);
         break;
      case DOWN:
         this.scroll(1);
         break;
      case LEFT:
         // LEFT and RIGHT page by the number of rows now shown; setSelectedIndex clamps the
         // result.
         this.scroll(-this.getVisibleCount());
         break;
      case RIGHT:
         this.scroll(this.getVisibleCount());
      }
   }

   protected void paint(Graphics g) {
      Painter painter = new Painter(g);
      int width = this.getWidth();
      int height = this.getHeight();
      int top = TitleBar.getHeight(FONTS);
      int rowWidth = this.getContentWidth() - ScrollBar.width;
      painter.setColor((byte)0);
      painter.fillRect(0, 0, width, height);
      TitleBar.paint(painter, FONTS, width);
      // Painting stops once y reaches the bottom. A last row that only partly fits is still
      // painted and clipped, though getVisibleCount leaves it out.
      for (int i = this.firstVisible, y = top; i < this.getItemCount() && y < height; ++i) {
         int rowHeight = this.getItemHeight(i);
         if (i == this.selectedIndex) {
            painter.setColor((byte)2);
            painter.fillRect(0, y, rowWidth, rowHeight);
         }
         this.paintItem(painter, i, 0, y, rowWidth);
         y += rowHeight;
      }
      ScrollBar.paint(painter, width - ScrollBar.width, top, height - top, this.firstVisible, this.getVisibleCount(), this.getItemCount());
   }
}
