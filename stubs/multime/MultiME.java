/*
 * Stand-in for MultiME, outside code that no registry serves: only the two members that this
 * program calls, written from their callers.
 */
package multime;

import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.lcdui.Image;

public final class MultiME {
   /**
    * Names of the classes that have loaded.
    */
   public static final Hashtable loaded = new Hashtable();

   /**
    * Records that the class named name has loaded.
    */
   public static void classLoaded(String name) {
      loaded.put(name, name);
   }

   /**
    * Loads the image at path; throws as Image.createImage does when the path can't be read.
    */
   public static Image createImage(String path, String owner) throws IOException {
      return Image.createImage(path);
   }
}
