/*
 * Cuts one loaded image into a row-major grid of equally sized tiles and serves them by index.
 * load builds the grid; createFrom loads with default sizes and keeps an empty set if loading
 * throws an Exception; loadImage returns the raw image or null. Until a load succeeds, the count
 * is 0 and getTile returns null.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Image;

import multime.MultiME;

/**
 * Splits a single image into a sequence of equally sized rectangular tiles.
 */
public final class TileSet {
   private ImageTile[] tiles;
   public int tileWidth = 0;
   public int tileHeight = 0;

   static {
      MultiME.classLoaded("o");
   }

   public final ImageTile getTile(int index) {
      if(index >= 0 && index < this.getTileCount()) {
         return this.tiles[index];
      } else {
         return null;
      }
   }

   public final int getTileCount() {
      return this.tiles == null?0:this.tiles.length;
   }

   public final void load(String path, int tileWidth, int tileHeight) {
      try {
         Image image = MultiME.createImage(path, "o");

         int height = image.getHeight();
         int width = image.getWidth();
         // With -1 the width defaults to the smaller image side and the height to the full height:
         // a 64x16 image gives 16x16 tiles, four in one row at x 0, 16, 32 and 48.
         if(tileWidth == -1) {
            tileWidth = Math.min(height, width);
         }

         if(tileHeight == -1) {
            tileHeight = height;
         }

         this.tileWidth = tileWidth;
         this.tileHeight = tileHeight;
         Vector tiles = new Vector();

         // Rectangles are not clipped, so when the size does not divide the image evenly the last
         // row or column reaches past its edge.
         for(int y = 0; y < height; y += tileHeight) {
            for(int x = 0; x < width; x += tileWidth) {
               tiles.addElement(new ImageTile(image, x, y, tileWidth, tileHeight));
            }
         }

         // The array is replaced only after the whole grid is built, so a failure keeps the
         // previous tiles.
         this.tiles = new ImageTile[tiles.size()];
         tiles.copyInto(this.tiles);
      } catch (Throwable thrown) {
         // The throw only satisfies the compiler, because rethrow itself always throws.
         throw rethrow(thrown);
      }
   }

   public static TileSet createFrom(String path) {
      TileSet tileSet = new TileSet();

      try {
         tileSet.load(path, -1, -1);
      } catch (Exception ignore) {
      }

      return tileSet;
   }

   /**
    * Loads an image.
    * @param path path of the image file.
    * @return newly created image or <code>null</code> if the path could not be loaded.
    */
   public static Image loadImage(String path) {
      try {
         return MultiME.createImage(path, "o");
      } catch (Exception ignore) {
      } catch (OutOfMemoryError tooBad) {
      }

      return null;
   }

   public static void staticClinitSuperClone() {
      MultiME.classLoaded("o");
   }

   public static void staticSuperCleaningRoutine() {}

   /**
    * Throws the given throwable without declaring it.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to the type parameter is unchecked and erased, so the original throwable is
      // thrown unchanged and callers need not declare it.
      throw (T) thrown;
   }
}
