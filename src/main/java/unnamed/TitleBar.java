/*
 * Paints the header band that every ScrollList draws. The state is static, so set changes it for
 * all lists. Keys pass through Resources, so a string that is not a key shows as written.
 */
package unnamed;

import javax.microedition.lcdui.Font;

/**
 * The header band above the lists: a title, an icon and a text on the right.
 */
public final class TitleBar {
   private static String title = "";
   private static ImageTile icon;
   private static String right = "";

   public static void set(String titleKey, ImageTile icon, String rightKey) {
      TitleBar.title = Resources.getText(titleKey);
      TitleBar.icon = icon;
      TitleBar.right = Resources.getText(rightKey);
   }

   static int getHeight(Font[] fonts) {
      // Bold font height plus 2 pixels above and below the text, which is drawn at y 2.
      return fonts[1].getHeight() + 4;
   }

   static void paint(Painter painter, Font[] fonts, int width) {
      int height = getHeight(fonts);
      int x = 2;
      painter.setColor((byte)3);
      painter.fillRect(0, 0, width, height);
      if (icon != null) {
         // The icon is centred vertically, and the title then starts 2 pixels to its right.
         painter.drawTile(icon, x, (height - icon.height) / 2);
         x += icon.width + 2;
      }
      painter.setColor((byte)0);
      painter.drawText(title, fonts[1], x, 2);
      painter.drawText(right, fonts[0], width - 2 - fonts[0].stringWidth(right), 2);
   }
}
