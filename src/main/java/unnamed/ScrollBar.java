/*
 * Draws a scroll track with a thumb whose size and place are in proportion to the visible rows.
 */
package unnamed;

/**
 * The bar along a list's right edge.
 */
public final class ScrollBar {
   public static int width = 4;

   /**
    * Draws the bar at x, from top down height pixels, for count rows of which visible show from
    * first on.
    */
   static void paint(Painter painter, int x, int top, int height, int first, int visible, int count) {
      painter.setColor((byte)2);
      painter.fillRect(x, top, width, height);
      if (count > 0) {
         painter.setColor((byte)3);
         // For example, height 100, count 40, first 10 and visible 8 give a thumb from top + 25
         // that is 20 pixels long. The thumb is never shorter than 1 pixel.
         painter.fillRect(x, top + height * first / count, width, Math.max(1, height * visible / count));
      }
   }
}
