/*
 * Starts the program. startApp first points every list at this MIDlet, then builds a
 * SettingsScreen with a DetailsView and copies each application attribute into the screen's field
 * of the same name. An attribute that is not set comes back null from getAppProperty. The screen
 * is laid out and then its view is put on the display. Pausing and ending do nothing.
 */
package unnamed;

import javax.microedition.midlet.MIDlet;

/**
 * The program's start: shows the details screen filled from the application attributes.
 */
public final class Controller extends MIDlet {
   /**
    * Returns the MIDlet-Name attribute.
    */
   public String getTitle() {
      return this.getAppProperty("MIDlet-Name");
   }

   /**
    * Sets each public field of the screen from the attribute of the same name; icon is the first
    * tile of the image that its attribute names.
    */
   protected void startApp() {
      // This must come first, because ScrollList.open and close find the display through this
      // field.
      ScrollList.controller = this;
      SettingsScreen screen = new SettingsScreen(this);
      screen.view = new DetailsView();
      screen.title = this.getAppProperty("title");
      screen.summary = this.getAppProperty("summary");
      screen.website = this.getAppProperty("website");
      screen.firstName = this.getAppProperty("firstName");
      screen.nickname = this.getAppProperty("nickname");
      screen.lastName = this.getAppProperty("lastName");
      screen.city = this.getAppProperty("city");
      screen.notes = this.getAppProperty("notes");
      screen.zipCode = this.getAppProperty("zipCode");
      screen.country = this.getAppProperty("country");
      screen.address = this.getAppProperty("address");
      screen.hostLabel = this.getAppProperty("hostLabel");
      screen.streetLine = this.getAppProperty("streetLine");
      screen.portLabel = this.getAppProperty("portLabel");
      screen.postCode = this.getAppProperty("postCode");
      screen.region = this.getAppProperty("region");
      screen.icon = TileSet.createFrom(this.getAppProperty("icon")).getTile(0);
      screen.show();
      // The view opens after show, so it is already laid out. On the first start nothing is on the
      // display yet, so the view records no previous screen and closing it ends the program.
      screen.view.open();
   }

   protected void pauseApp() {
   }

   protected void destroyApp(boolean unconditional) {
   }
}
