/*
 * Builds wrapped lines of styled text. Text is always added to the last line and wrapped at spaces
 * to maxWidth. Each line carries a group number and the character that ended it, so the lines of
 * one item can be found and rejoined.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;

/**
 * Lines of text and tiles, wrapped to a width.
 */
public final class TextLayout {
   /**
    * Must be set before text is added. With 0, every word is cut into single characters.
    */
   public int maxWidth;
   public final Vector lines = new Vector();

   public TextLine getLine(int index) {
      return (TextLine)this.lines.elementAt(index);
   }

   private TextLine lastLine() {
      // Created lazily so the first add has a line to fill.
      if (this.lines.isEmpty()) {
         this.lines.addElement(new TextLine());
      }
      return (TextLine)this.lines.lastElement();
   }

   /**
    * Gives the last line the group, ends it with a newline and starts an empty line.
    */
   public void newLine(int group) {
      TextLine line = this.lastLine();
      line.group = group;
      line.terminator = '\n';
      this.lines.addElement(new TextLine());
   }

   /**
    * Adds text like addText; the lines it fills keep the last line's group.
    */
   public void appendText(Font[] fonts, String text, byte color, int style) {
      this.addText(fonts, text, color, (byte)style, this.lastLine().group);
   }

   /**
    * Adds text to the last line and wraps it into new lines no wider than maxWidth, breaking at the
    * last space that fits; a word wider than a whole line is cut. The lines filled get the group.
    */
   public void addText(Font[] fonts, String text, byte color, byte style, int group) {
      Font font = fonts[style];
      TextLine line = this.lastLine();
      int length = text.length();
      int start = 0;
      while (start < length) {
         line.group = group;
         int room = this.maxWidth - line.getWidth();
         int end = length;
         int next = length;
         char terminator = 0;
         // For example, with 5-pixel characters, maxWidth 50 and an empty line, "alpha beta gamma"
         // is 80 wide. The search backs up to the space at index 10, where "alpha beta" is 50
         // wide. That run fills the line, the space becomes its terminator, and "gamma" starts the
         // next line.
         if (font.substringWidth(text, start, end - start) > room) {
            do {
               end = text.lastIndexOf(' ', end - 1);
            } while (end >= start && font.substringWidth(text, start, end - start) > room);
            if (end >= start) {
               next = end + 1;
               terminator = ' ';
            } else if (line.parts.isEmpty()) {
               // No space fits and the line is empty, so this takes the longest prefix that fits.
               // It takes at least one character even if that is too wide, so the loop always
               // advances.
               for (end = start + 1; end < length && font.substringWidth(text, start, end + 1 - start) <= room; ++end) {
               }
               next = end;
            } else {
               // The line already has parts, so nothing is added here. The line is closed with
               // terminator 0 and the word is retried on the new empty line.
               next = end = start;
            }
         }
         if (end > start) {
            String run = text.substring(start, end);
            ImagePart part = new ImagePart(null, run, font.stringWidth(run), font.getHeight());
            part.color = color;
            part.style = style;
            line.addPart(part, fonts);
         }
         // A run that ends the text exactly leaves the line open for the next add.
         if (next < length || terminator != 0) {
            line.terminator = terminator;
            this.lines.addElement(line = new TextLine());
         }
         start = next;
      }
   }

   public int getHeight() {
      int height = 0;
      for (int i = 0; i < this.lines.size(); ++i) {
         height += this.getLine(i).height;
      }
      return height;
   }
}
