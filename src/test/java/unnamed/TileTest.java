/*
 * Checks TileSet loading and failure, MenuEntry's two constructors and NullItem's defaults.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

public class TileTest {
   @BeforeClass
   public static void boot() {
      Boot.up();
   }

   @Test
   public void loadCutsTheImageIntoFullSizeTiles() {
      TileSet set = new TileSet();
      set.load("/icons.png", -1, -1);
      // Cutting /icons.png with -1, -1 gives four 16 by 16 tiles at x 0, 16, 32 and 48.
      assertEquals(4, set.getTileCount());
      for (int i = 0; i < 4; ++i) {
         ImageTile tile = set.getTile(i);
         assertEquals(16 * i, tile.x);
         assertEquals(16, tile.width);
         assertEquals(16, tile.height);
      }
      // Loading again replaces the tiles. A width of 24 gives three tiles, the third at x 48 and
      // 24 wide.
      set.load("/icons.png", 24, -1);
      assertEquals(3, set.getTileCount());
      assertEquals(48, set.getTile(2).x);
      assertEquals(24, set.getTile(2).width);
   }

   @Test
   public void aMissingImageGivesAnEmptySetAndNoImage() {
      TileSet set = TileSet.createFrom("/missing.png");
      assertEquals(0, set.getTileCount());
      // A missing image gives null for both the tile and the image, rather than an exception.
      assertNull(set.getTile(0));
      assertNull(TileSet.loadImage("/missing.png"));
   }

   @Test
   public void menuEntriesAreMadeBothWaysWithTileThreeAsIcon() {
      Controller tree = ScrollList.controller;
      MenuEntry entry = new MenuEntry("text", tree, 1, "Open", true);
      assertEquals("Open", entry.getLabel());
      assertTrue(entry.isEnabled());
      FolderNode folder = new FolderNode(2, tree, "folder");
      // The folder constructor links the entry into folder.children and leaves it disabled.
      MenuEntry child = new MenuEntry(tree, folder, 3, "Child");
      assertEquals("Child", child.getLabel());
      assertFalse(child.isEnabled());
      assertTrue(folder.children.contains(child));
      ImageTile icon = child.getIcon();
      // Its icon is the tile at x 48 of the shared icon strip, at the strip's tile size.
      assertEquals(48, icon.x);
      assertEquals(TreeNode.icons.tileWidth, icon.width);
      assertEquals(TreeNode.icons.tileHeight, icon.height);
   }

   @Test
   public void nullItemIsEmptyWithoutTextAtIndexZero() {
      NullItem item = new NullItem();
      assertTrue(item.isEmpty());
      assertNull(item.getText());
      assertEquals(0, item.getIndex());
   }
}
