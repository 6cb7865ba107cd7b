/*
 * Base for items that report a text and an index. The empty flag is false until setEmpty changes
 * it.
 */
package unnamed;

/**
 * An item with a text and an index, which can be marked empty.
 */
abstract class ValueItem {
   private boolean empty;

   public final void setEmpty(boolean empty) {
      this.empty = empty;
   }

   public final boolean isEmpty() {
      return this.empty;
   }

   public abstract String getText();

   public abstract int getIndex();
}
