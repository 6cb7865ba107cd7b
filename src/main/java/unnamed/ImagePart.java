/*
 * One piece of a TextLine. When image is null the part is text. Width and height are its pixel
 * size, which TextLine adds up.
 */
package unnamed;

/**
 * One part of a line: a tile, or a run of text.
 */
public final class ImagePart {
   public final ImageTile image;
   public final String text;
   public final int width;
   public final int height;
   /**
    * Palette colour and font style that a text part is drawn in.
    */
   public byte color;
   public int style;

   public ImagePart(ImageTile image, String text, int width, int height) {
      this.image = image;
      this.text = text;
      this.width = width;
      this.height = height;
   }
}
