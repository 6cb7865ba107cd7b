/*
 * A rectangle within a larger image. Painter.drawTile offsets the whole image by x and y and clips
 * the drawing to width and height.
 */
package unnamed;

import javax.microedition.lcdui.Image;

/**
 * A rectangle of an image.
 */
public class ImageTile {
   public final Image image;
   public final int x;
   public final int y;
   public final int width;
   public final int height;

   public ImageTile(Image image, int x, int y, int width, int height) {
      this.image = image;
      this.x = x;
      this.y = y;
      this.width = width;
      this.height = height;
   }
}
