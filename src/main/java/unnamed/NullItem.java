/*
 * Value item that is flagged empty on construction and reports no text and a fixed index of 0.
 */
package unnamed;

import multime.MultiME;

/**
 * An empty item without text and with index 0.
 */
final class NullItem extends ValueItem {
   static {
      MultiME.classLoaded("n");
   }

   public final String getText() {
      return null;
   }

   NullItem() {
      this.setEmpty(true);
   }

   public final int getIndex() {
      return 0;
   }

   public static void staticClinitSuperClone() {
      MultiME.classLoaded("n");
   }

   public static void staticSuperCleaningRoutine() {}
}
