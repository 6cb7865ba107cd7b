/*
 * Drives SettingsScreen and its DetailsView on the emulator. It covers the screen startApp built
 * from details.jad, the layout of a hand-filled screen, name joining, and the menu and key
 * commands. Each check confirms the display returns to the screen it found.
 */
package unnamed;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;

public class SettingsScreenTest {
   private static Controller controller;

   @BeforeClass
   public static void boot() {
      controller = Boot.up();
   }

   /**
    * Shows a screen with a name, a city and a picture, opened over the current screen.
    */
   private static SettingsScreen open() {
      // Untouched fields stay null and must produce no lines, and the spaces around the first name
      // test trimming.
      SettingsScreen screen = new SettingsScreen(controller);
      screen.view = new DetailsView();
      screen.firstName = " Jane ";
      screen.lastName = "Doe";
      screen.city = "Uppsala";
      screen.icon = TreeNode.icons.getTile(0);
      screen.show();
      screen.view.open();
      // Waits for the view to be on the display before the test touches it.
      Boot.settle();
      return screen;
   }

   @Test
   public void theStartShowsTheDetailsFromTheAttributes() {
      // The other tests end on the screen they found, so this is still the view that startApp
      // opened.
      String text = ((RichTextView)Boot.current()).getGroupText(0, true);
      assertTrue(text, text.startsWith("General\nDetails: Weekly backup server\nSummary: Keeps"));
      assertTrue(text, text.indexOf("\nName: Jane Doe\n") > 0);
      assertTrue(text, text.endsWith("\nRegion: Uppsala County\nPicture"));
   }

   @Test
   public void showLaysOutOnlyTheValuesThatAreSet() {
      SettingsScreen screen = open();
      // A second show must rebuild rather than append, so the count stays 6.
      screen.show();
      DetailsView view = screen.view;
      assertEquals("General\nName: Jane Doe\nAddress\nCity: Uppsala\nPicture", view.getGroupText(0, true));
      assertEquals(6, view.getItemCount());
      // The sixth row holds the picture tile and no text.
      assertSame(screen.icon, view.items.getLine(5).getPart(0).image);
      view.close();
   }

   @Test
   public void joinedNameTrimsEachPartAndTheJoin() {
      SettingsScreen screen = new SettingsScreen(controller);
      screen.lastName = " Doe ";
      assertEquals("Doe", screen.joinedName());
      screen.lastName = null;
      assertEquals("", screen.joinedName());
   }

   @Test
   public void menuCommandsFinishOrEmptyTheView() {
      Object before = Boot.current();
      int[] ids = {1040, 1041, 1042};
      for (int row = 0; row < 3; ++row) {
         DetailsView view = open().view;
         // Preset to true so that row 0's command is seen to clear it.
         view.accepted = true;
         Menu menu = view.getCommandTarget();
         menu.open();
         Boot.settle();
         menu.setSelectedIndex(row);
         menu.keyPressed(menu.getKeyCode(Canvas.FIRE));
         assertSame(before, Boot.current());
         // Row 0 (1040) leaves accepted false and the other rows leave it true; only row 2 (1042)
         // empties the view.
         assertEquals(ids[row] != 1040, view.accepted);
         assertEquals(ids[row] == 1042 ? 0 : 6, view.getItemCount());
      }
   }

   @Test
   public void keysOpenTheMenuAndRunTheLinkedCommands() {
      Object before = Boot.current();
      DetailsView view = open().view;
      view.keyPressed(-6);
      assertSame(view.getCommandTarget(), Boot.current());
      view.getCommandTarget().keyPressed(-7);
      assertSame(view, Boot.current());
      // FIRE on the view runs its linked select command, with the same effect as menu row 2.
      view.keyPressed(view.getKeyCode(Canvas.FIRE));
      assertSame(before, Boot.current());
      assertEquals(0, view.getItemCount());

      view = open().view;
      view.accepted = true;
      // '#' runs the default command, which acts like menu row 0.
      view.keyPressed('#');
      assertSame(before, Boot.current());
      assertFalse(view.accepted);
      assertEquals(6, view.getItemCount());

      // Runs for -1 and 5. With no menu set, FIRE still takes the plain view off the display.
      for (int selectedId = -1; selectedId <= 5; selectedId += 6) {
         RichTextView plain = new RichTextView();
         plain.setLinkIds(selectedId, -1);
         plain.open();
         Boot.settle();
         plain.keyPressed(plain.getKeyCode(Canvas.FIRE));
         assertSame(before, Boot.current());
      }
   }
}
