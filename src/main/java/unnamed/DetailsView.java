/*
 * A RichTextView that can hold back repaints while it is being filled, and that owns the menu its
 * keys open. It also records for the screen that filled it whether it was accepted.
 */
package unnamed;

/**
 * The view that SettingsScreen fills, with its command menu.
 */
public final class DetailsView extends RichTextView {
   /**
    * Whether the view was finished accepted, for the screen that opened it.
    */
   public boolean accepted;
   private Menu menu;
   /**
    * While true, invalidate is swallowed, so selection changes made during an update cause no
    * repaint.
    */
   private boolean updating;

   /**
    * Holds back repaints until endUpdate.
    */
   public void beginUpdate() {
      this.updating = true;
   }

   public void endUpdate() {
      this.updating = false;
      // One repaint covers everything changed since beginUpdate.
      this.invalidate();
   }

   public void invalidate() {
      if (!this.updating) {
         super.invalidate();
      }
   }

   /**
    * Keeps the menu and runs its selectedId on select and its defaultId on the default event.
    */
   public void setMenu(Menu menu, int selectedId, int defaultId) {
      this.menu = menu;
      this.setLinkIds(selectedId, defaultId);
   }

   protected Menu getCommandTarget() {
      // Null until setMenu runs.
      return this.menu;
   }

   public void setAccepted(boolean accepted) {
      this.accepted = accepted;
   }

   public void finish() {
      this.close();
   }
}
