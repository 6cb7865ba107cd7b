/*
 * Base node holding an id, the owning Controller and a text. The parent-linking constructor leaves
 * text null and appends the node to the folder, so the folder must not be null.
 */
package unnamed;

/**
 * The base of the tree's nodes.
 */
public class TreeNode {
   /**
    * The tree's icon strip.
    */
   public static TileSet icons = TileSet.createFrom("/icons.png");

   public final long id;
   public final Controller tree;
   public String text;
   public FolderNode parent;

   public TreeNode(long id, Controller tree, String text) {
      this.id = id;
      this.tree = tree;
      this.text = text;
   }

   /**
    * Links the new node under its parent folder.
    */
   public TreeNode(long id, Controller tree, FolderNode parent) {
      this.id = id;
      this.tree = tree;
      this.parent = parent;
      parent.children.addElement(this);
   }
}
