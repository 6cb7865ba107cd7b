/*
 * Wraps a Graphics so callers pick colours by palette index and fonts from a plain-and-bold pair.
 * Text is anchored at its top left. A tile is drawn by clipping the whole source image.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Draws on a Graphics in the program's palette and fonts.
 */
public final class Painter {
   /**
    * Palette: 0 background, 1 text, 2 selection and scroll track, 3 title band and scroll thumb,
    * 4 values, 21 and 22 the message box's fill and its border and text.
    */
   private static final int[] PALETTE = {0xFFFFFF, 0x000000, 0xC8DCFF, 0x30508C, 0x203C78, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0xFFFFE0, 0x000000};

   public final Graphics graphics;

   public Painter(Graphics graphics) {
      this.graphics = graphics;
   }

   /**
    * Returns the plain and the bold system font of a MIDP font size.
    */
   public static Font[] getFonts(int size) {
      // Index 0 is plain and 1 is bold, so a style of 0 or 1 picks the font directly, as
      // fonts[style] does in TextLayout.
      return new Font[] {Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, size), Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, size)};
   }

   public void setColor(byte color) {
      // The byte must be a palette index from 0 to 22, or the lookup throws.
      this.graphics.setColor(PALETTE[color]);
   }

   public void fillRect(int x, int y, int width, int height) {
      this.graphics.fillRect(x, y, width, height);
   }

   public void drawRect(int x, int y, int width, int height) {
      this.graphics.drawRect(x, y, width, height);
   }

   public void drawText(String text, Font font, int x, int y) {
      this.graphics.setFont(font);
      this.graphics.drawString(text, x, y, Graphics.TOP | Graphics.LEFT);
   }

   /**
    * Draws a tile with its top left corner at x, y, clipped to the tile's own rectangle.
    */
   public void drawTile(ImageTile tile, int x, int y) {
      Graphics g = this.graphics;
      int clipX = g.getClipX();
      int clipY = g.getClipY();
      int clipWidth = g.getClipWidth();
      int clipHeight = g.getClipHeight();
      // This narrows the caller's clip to the tile, then draws the image shifted so its point
      // tile.x, tile.y lands on x, y. For example, a tile at x 48 drawn at 10 puts the image's
      // left edge at -38.
      g.clipRect(x, y, tile.width, tile.height);
      g.drawImage(tile.image, x - tile.x, y - tile.y, Graphics.TOP | Graphics.LEFT);
      // The old clip is restored so later drawing is not confined to the tile.
      g.setClip(clipX, clipY, clipWidth, clipHeight);
   }
}
