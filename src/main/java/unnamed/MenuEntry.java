/*
 * Tree node that carries a label, an enabled flag, a priority and an icon built from tile 3 of the
 * shared TreeNode.icons set. The text constructor takes an explicit enabled flag; the
 * parent-folder constructor always starts the entry disabled.
 */
package unnamed;

import multime.MultiME;

/**
 * Tree entry with a label, an enabled flag and a fixed icon.
 */
public final class MenuEntry extends TreeNode {
   public boolean enabled;
   public String label;
   public int priority;
   /**
    * Built once per entry at construction and sized to the shared set's tile dimensions.
    */
   public TileImage icon = new TileImage(TreeNode.icons.getTile(3), TreeNode.icons.tileWidth, TreeNode.icons.tileHeight);

   static {
      MultiME.classLoaded("m");
   }

   public MenuEntry(String text, Controller tree, long id, String label, boolean enabled) {
      super(id, tree, text);
      this.label = label;
      this.enabled = enabled;
   }

   public MenuEntry(Controller tree, FolderNode parent, long id, String label) {
      super(id, tree, parent);
      this.label = label;
      this.enabled = false;
   }

   public final String getLabel() {
      return this.label;
   }

   public final ImageTile getIcon() {
      return this.icon;
   }

   public final boolean isEnabled() {
      return this.enabled;
   }

   public static void staticClinitSuperClone() {
      MultiME.classLoaded("m");
   }

   public static void staticSuperCleaningRoutine() {}
}
