/*
 * A row of parts laid side by side. Its height is that of its tallest part, and its terminator
 * lets joined text put back what wrapping removed.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;

/**
 * One line of parts, with its group and the character that ended it.
 */
public final class TextLine {
   public int group;
   public final Vector parts = new Vector();
   public int height;
   /**
    * ' ' where a wrap dropped a space, 10 where newLine ended the line, 0 where a word was cut.
    */
   public char terminator;

   public ImagePart getPart(int index) {
      return (ImagePart)this.parts.elementAt(index);
   }

   public int getWidth() {
      int width = 0;
      for (int i = 0; i < this.parts.size(); ++i) {
         width += this.getPart(i).width;
      }
      return width;
   }

   public void addPart(ImagePart part, Font[] fonts) {
      this.parts.addElement(part);
      // Height only grows, so it always equals the tallest part; a line with no parts has height
      // 0.
      this.height = Math.max(this.height, part.height);
   }

   /**
    * Paints the parts from x on, each standing on the line's bottom edge.
    */
   public void paint(Font[] fonts, int x, int y, Painter painter) {
      for (int i = 0; i < this.parts.size(); ++i) {
         ImagePart part = this.getPart(i);
         // Parts are bottom-aligned: in a 16-pixel line, a 12-pixel part is drawn 4 pixels down.
         int top = y + this.height - part.height;
         if (part.image != null) {
            painter.drawTile(part.image, x, top);
         } else {
            painter.setColor(part.color);
            painter.drawText(part.text, fonts[part.style], x, top);
         }
         x += part.width;
      }
   }
}
