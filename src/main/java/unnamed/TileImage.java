/*
 * Reuses a tile's image and position with a new size for drawTile to clip to.
 */
package unnamed;

/**
 * A tile's place in its image, taken at another size.
 */
public final class TileImage extends ImageTile {
   public TileImage(ImageTile tile, int width, int height) {
      super(tile.image, tile.x, tile.y, width, height);
   }
}
