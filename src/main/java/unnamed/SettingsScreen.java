/*
 * Fills the assigned view with labelled fields grouped under section headings, then attaches a
 * three-command menu and reacts to its commands. The view field must be set before show is called,
 * because show rebuilds the content from scratch between beginUpdate and endUpdate. Commands 1040
 * and 1041 finish the view, and only 1041 records acceptance; command 1042 closes the view and
 * clears it.
 */
package unnamed;

import multime.MultiME;

/**
 * Fills a details view with labelled values and offers three commands.
 */
public final class SettingsScreen implements MenuListener {
   public String title;
   public String summary;
   public String website;
   public String firstName;
   public String nickname;
   public String lastName;
   public String city;
   public String notes;
   public String zipCode;
   public String country;
   public String address;
   public String hostLabel;
   public String streetLine;
   public String portLabel;
   public String postCode;
   public String region;
   public ImageTile icon;
   public final Controller host;
   public DetailsView view;

   static {
      MultiME.classLoaded("l");
   }

   public SettingsScreen(Controller controller) {
      this.host = controller;
   }

   /**
    * Synchronized so that two rebuilds of the same instance cannot interleave their reset and add
    * calls.
    */
   public final synchronized void show() {
      this.view.beginUpdate();
      this.view.reset();
      // Each pendingPrefix assignment names the heading for the group of items that follows it, up
      // to the next assignment.
      this.view.pendingPrefix = "c1";
      this.view.addItem(this.host.getTitle(), null, this.title);
      this.view.addItem("y1", null, this.summary);
      this.view.addItem("t1", null, this.joinedName());
      this.view.addItem("z0", null, "");
      this.view.addItem("e", null, null);
      this.view.addItem("d0", null, this.hostLabel);
      this.view.addItem("s", null, this.country);
      this.view.addItem("w", null, this.nickname);
      this.view.addItem("J0", null, this.website);
      this.view.addItem("B1", null, this.notes);
      this.view.addItem("V0", null, null);
      this.view.addItem("p3", null, null);
      this.view.pendingPrefix = "K0";
      this.view.addItem("z", null, this.portLabel);
      this.view.addItem("N2", null, this.address);
      this.view.addItem("d", null, this.city);
      this.view.addItem("R1", null, this.zipCode);
      this.view.addItem("o0", null, null);
      this.view.pendingPrefix = "x3";
      this.view.addItem("d3", null, this.streetLine);
      this.view.addItem("60", null, this.postCode);
      this.view.addItem("X1", null, this.region);
      this.view.addItem("z", null, null);
      this.view.addItem("N2", null, null);
      this.view.addItem("d", null, null);
      this.view.addItem("R1", null, null);
      this.view.addItem("o0", null, null);
      this.view.pendingPrefix = "q";
      this.view.addItem(null, this.icon, null);
      this.view.endUpdate();
      // A new menu is built and attached on every call to show.
      Menu menu = new Menu();
      menu.addCommand("M", 1040);
      menu.addCommand("N", 1041);
      menu.addCommand("r", 1042);
      menu.setListener(this);
      this.view.setMenu(menu, 1042, 1040);
   }

   public final void onCommand(Menu menu, int command) {
      switch(command) {
      case 1040:
      case 1041:
         // Both commands end the view the same way; only 1041 marks it accepted before finish.
         this.view.setAccepted(1041 == command);
         this.view.finish();
         break;
      case 1042:
         this.view.close();
         this.view.reset();
      }

   }

   public final String joinedName() {
      // Trims each part, joins them with a space and trims again, so a missing part leaves no
      // stray space: first " x " and last null give "x " and then "x"; both null give "".
      return trimOrEmpty(trimOrEmpty(this.firstName) + " " + trimOrEmpty(this.lastName));
   }

   public static String trimOrEmpty(String value) {
      // Null becomes the empty string, so the concatenation in joinedName never produces the text
      // "null".
      return null == value ? "" : value.trim();
   }

   public static void staticClinitSuperClone() {
      MultiME.classLoaded("l");
   }

   public static void staticSuperCleaningRoutine() {}
}
