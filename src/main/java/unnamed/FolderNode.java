/*
 * A tree node whose children vector is filled by TreeNode's parent-linking constructor.
 */
package unnamed;

import java.util.Vector;

/**
 * A tree node that holds the nodes made under it.
 */
public final class FolderNode extends TreeNode {
   public final Vector children = new Vector();

   public FolderNode(long id, Controller tree, String text) {
      super(id, tree, text);
   }
}
