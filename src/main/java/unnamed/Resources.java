/*
 * Looks up display texts by key from a UTF-8 resource. The resource is parsed on first use and
 * kept in a static table.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Hashtable;

/**
 * The program's texts, read once from the key=text lines of /texts.txt.
 */
public final class Resources {
   private static Hashtable texts;

   /**
    * Returns the text for the key; a string that is no key comes back as it is.
    */
   public static synchronized String getText(String key) {
      if (texts == null) {
         // The table is assigned before reading, so if reading fails it keeps what was read and is
         // never loaded again.
         texts = new Hashtable();
         try {
            InputStreamReader reader = new InputStreamReader(Resources.class.getResourceAsStream("/texts.txt"), "UTF-8");
            StringBuffer line = new StringBuffer();
            // The loop keeps going after the stream ends while a line is pending, so a last line
            // with no newline is still stored.
            for (int c; (c = reader.read()) != -1 || line.length() > 0; ) {
               if (c == '\n' || c == -1) {
                  String entry = line.toString();
                  int split = entry.indexOf('=');
                  // A line with no '=' or starting with one is skipped. The text may itself
                  // contain '=', so "a=b=c" stores "b=c" under "a". A repeated key keeps its last
                  // text.
                  if (split > 0) {
                     texts.put(entry.substring(0, split), entry.substring(split + 1));
                  }
                  line.setLength(0);
               } else if (c != '\r') {
                  // Carriage returns are dropped, so CRLF files give the same texts.
                  line.append((char)c);
               }
            }
            reader.close();
         } catch (IOException e) {
         }
      }
      String text = (String)texts.get(key);
      return text == null ? key : text;
   }
}
