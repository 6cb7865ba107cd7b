/*
 * Checks RichTextView's item layout, group text, scrolling, group removal and painting on the
 * emulator display started by Boot.
 */
package unnamed;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

public class RichTextViewTest {
   /**
    * Calling Boot.up loads Boot, which starts the emulator the views paint on.
    */
   @BeforeClass
   public static void boot() {
      Boot.up();
   }

   /**
    * Adds count one-line rows of the group.
    */
   private static RichTextView rows(RichTextView view, int group, int count) {
      for (int i = 0; i < count; ++i) {
         view.addStyledText("row", (byte)1, 0, group);
         view.newLine(group);
      }
      return view;
   }

   private static int[] pixels(Image image, int y, int height) {
      int[] pixels = new int[image.getWidth() * height];
      image.getRGB(pixels, 0, image.getWidth(), 0, y, image.getWidth(), height);
      return pixels;
   }

   @Test
   public void addItemWritesTheHeadingOnceAndNumbersShownItems() {
      RichTextView view = new RichTextView();
      // Runs twice to show that reset brings back the same result.
      for (int pass = 0; pass < 2; ++pass) {
         view.reset();
         view.pendingPrefix = "c1";
         view.addItem("y1", null, null);
         view.addItem("y1", null, "one");
         view.addItem(null, null, "two");
         view.addItem("t1", null, "three");
         // The null-valued item writes nothing. Of the five layout lines only four count as items:
         // the heading at group -1 and the values at groups 0 to 2.
         assertEquals(5, view.items.lines.size());
         assertEquals(4, view.getItemCount());
         for (int i = 0; i < 4; ++i) {
            assertEquals(i - 1, view.getItemGroup(i));
         }
         assertEquals("General\nSummary: one\ntwo\nName: three", view.getGroupText(0, true));
      }
   }

   @Test
   public void getGroupTextRejoinsWrappedAndCutLines() {
      RichTextView view = new RichTextView();
      // Just wider than "Summary: alpha", so the rest wraps at spaces and the long value, which
      // has no space, is cut.
      view.items.maxWidth = view.getFonts()[0].stringWidth("Summary: alpha") + 2;
      view.addItem("y1", null, "alpha beta gamma");
      view.addItem("t1", null, "abcdefghijklmnopqrstuvwxyz0123456789");
      assertTrue(view.getItemCount() > 4);
      view.selectGroup(1);
      assertEquals("Name: abcdefghijklmnopqrstuvwxyz0123456789", view.getGroupText(0, false));
      assertEquals("abcdefghijklmnopqrstuvwxyz0123456789", view.getGroupText(1, false));
      // Wrapped lines get their space back and cut pieces are joined with nothing between them,
      // matching the TextLine terminators.
      assertEquals("Summary: alpha beta gamma\nName: abcdefghijklmnopqrstuvwxyz0123456789", view.getGroupText(0, true));
   }

   @Test
   public void scrollMovesHalfAPageAndIntoOneNewGroupAtMost() {
      RichTextView view = rows(new RichTextView(), 0, 40);
      int visible = view.getVisibleCount();
      view.onEvent(0, Canvas.DOWN, 1);
      // With 15 rows visible, DOWN from row 0 lands on 21: the last visible row plus half a page.
      assertEquals(visible - 1 + visible / 2, view.getSelectedIndex());

      view = rows(new RichTextView(), 0, 1);
      // Rows: 0 in group 0, 1 to 3 in group 1, 4 in group 2, and 5 onward in group 3.
      rows(rows(rows(view, 1, 3), 2, 1), 3, 40);
      view.onEvent(0, Canvas.DOWN, 1);
      // DOWN stops at row 3, the end of the next group, rather than entering group 2.
      assertEquals(3, view.getSelectedIndex());
      view.selectGroup(2);
      assertEquals(4, view.getSelectedIndex());
      view.selectGroup(7);
      // An absent group leaves the selection where it was.
      assertEquals(4, view.getSelectedIndex());
   }

   @Test
   public void removeFirstGroupShiftsTheSelectionBack() {
      RichTextView view = rows(rows(new RichTextView(), 0, 5), 1, 10);
      view.setSelectedIndex(7);
      view.removeFirstGroup();
      assertEquals(10, view.getItemCount());
      assertEquals(1, view.getItemGroup(0));
      // Five rows are removed, so the selection moves from 7 to 2.
      assertEquals(2, view.getSelectedIndex());
   }

   @Test
   public void paintMessageCentresItsBox() {
      Image image = Image.createImage(240, 320);
      // A mutable image starts white. The fill 0xFFFFE0 spans columns 24 to 215 of the middle row,
      // leaving 24 white columns on each side.
      RichTextView.paintMessage(new Painter(image.getGraphics()), "Saved", 240, 320);
      int[] row = pixels(image, 160, 1);
      assertEquals(0xFFFFFF, row[23] & 0xFFFFFF);
      assertEquals(0xFFFFE0, row[24] & 0xFFFFFF);
      assertEquals(0xFFFFE0, row[215] & 0xFFFFFF);
      assertEquals(0xFFFFFF, row[216] & 0xFFFFFF);
   }

   @Test
   public void rowsArePaintedAtTheirOwnHeights() {
      RichTextView view = new RichTextView();
      view.addItem("y1", null, "one");
      view.addItem("t1", null, "two");
      view.addItem("s", null, "three");
      Image image = Image.createImage(view.getWidth(), view.getHeight());
      view.paint(image.getGraphics());
      for (int i = 0, y = TitleBar.getHeight(view.getFonts()); i < view.getItemCount(); y += view.getItemHeight(i++)) {
         int[] row = pixels(image, y, view.getItemHeight(i));
         int text = 0;
         for (int j = 0; j < row.length; ++j) {
            // Counts the black text pixels in each row's band.
            text += (row[j] & 0xFFFFFF) == 0 ? 1 : 0;
         }
         // Each band, found by adding the earlier rows' heights below the title, must hold some
         // text.
         assertTrue("row " + i, text > 0);
      }
   }
}
